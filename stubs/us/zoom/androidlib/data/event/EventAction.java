// Stand-in for the meeting UI library's EventAction (not served): an action run on a UI element.
package us.zoom.androidlib.data.event;

import us.zoom.androidlib.data.IUIElement;

public abstract class EventAction {
    public EventAction(String name) {
    }

    public EventAction() {
    }

    public abstract void run(IUIElement element);
}

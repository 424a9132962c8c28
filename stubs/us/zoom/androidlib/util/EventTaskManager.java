// Stand-in for the meeting UI library's EventTaskManager (not served): runs each pushed action on its UI
// element at once.
package us.zoom.androidlib.util;

import us.zoom.androidlib.data.IUIElement;
import us.zoom.androidlib.data.event.EventAction;

public class EventTaskManager {
    private final IUIElement element;

    public EventTaskManager(IUIElement element) {
        this.element = element;
    }

    public void push(String taskId, EventAction action) {
        action.run(element);
    }

    public void pushLater(String taskId, EventAction action) {
        action.run(element);
    }

    public void pushLater(EventAction action) {
        action.run(element);
    }
}

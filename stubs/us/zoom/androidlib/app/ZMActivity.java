// Stand-in for the meeting UI library's ZMActivity (not served): the base of the meeting activities.
package us.zoom.androidlib.app;

import androidx.fragment.app.FragmentActivity;

import us.zoom.androidlib.data.IUIElement;
import us.zoom.androidlib.util.EventTaskManager;

public class ZMActivity extends FragmentActivity implements IUIElement {
    private final EventTaskManager eventTaskManager = new EventTaskManager(this);

    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    public EventTaskManager getEventTaskManager() {
        return eventTaskManager;
    }

    public EventTaskManager getNonNullEventTaskManagerOrThrowException() {
        return eventTaskManager;
    }
}

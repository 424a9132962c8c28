// Stand-in for the meeting UI library's ZMDialogFragment (not served): the base of the meeting dialogs.
package us.zoom.androidlib.app;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.androidlib.data.IUIElement;
import us.zoom.androidlib.util.EventTaskManager;

public class ZMDialogFragment extends DialogFragment implements IUIElement {
    private final EventTaskManager eventTaskManager = new EventTaskManager(this);

    public static boolean shouldShow(FragmentManager fragmentManager, String tag, Object args) {
        return fragmentManager.findFragmentByTag(tag) == null;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void finishFragment(boolean animate) {
        dismissAllowingStateLoss();
    }

    public EventTaskManager getEventTaskManager() {
        return eventTaskManager;
    }

    public EventTaskManager getNonNullEventTaskManagerOrThrowException() {
        return eventTaskManager;
    }
}

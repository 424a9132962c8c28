// Stand-in for the meeting UI library's ListenerList (not served): an ordered set of listeners.
package us.zoom.androidlib.data;

import us.zoom.androidlib.util.IListener;

import java.util.ArrayList;

public class ListenerList {
    private final ArrayList<IListener> listeners = new ArrayList<>();

    public synchronized void add(IListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void remove(IListener listener) {
        listeners.remove(listener);
    }

    public synchronized void clear() {
        listeners.clear();
    }

    public synchronized IListener[] getAll() {
        return listeners.toArray(new IListener[0]);
    }
}

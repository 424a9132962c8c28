// Stand-in for the meeting UI library's IListener (not served): the marker type of listeners kept in a ListenerList.
package us.zoom.androidlib.util;

public interface IListener {
}

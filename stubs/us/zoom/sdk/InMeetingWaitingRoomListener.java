// Stand-in for the meeting SDK's public API (not served): InMeetingWaitingRoomListener.
package us.zoom.sdk;

import us.zoom.androidlib.util.IListener;

public interface InMeetingWaitingRoomListener extends IListener {
    void onWatingRoomUserJoin(long userId);

    void onWatingRoomUserLeft(long userId);
}

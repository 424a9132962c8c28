// Stand-in for the meeting SDK's public API (not served): MeetingServiceListener.
package us.zoom.sdk;

import us.zoom.androidlib.util.IListener;

public interface MeetingServiceListener extends IListener {
    void onMeetingStatusChanged(MeetingStatus status, int meetingError, int internalMeetingErrorCode);
}

// Stand-in for the meeting SDK's public API (not served): InMeetingShareListener.
package us.zoom.sdk;

import us.zoom.androidlib.util.IListener;

public interface InMeetingShareListener extends IListener {
    void onShareActiveUser(long n2);

    void onShareUserReceivingStatus(long n2);
}

// Stand-in for the meeting SDK's public API (not served): InMeetingRemoteControlListener.
package us.zoom.sdk;

import us.zoom.androidlib.util.IListener;

public interface InMeetingRemoteControlListener extends IListener {
    void onUserGetRemoteControlPrivilege(long userId);

    void remoteControlStarted(long userId);
}

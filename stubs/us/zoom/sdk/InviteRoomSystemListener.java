// Stand-in for the meeting SDK's public API (not served): InviteRoomSystemListener.
package us.zoom.sdk;

import us.zoom.androidlib.util.IListener;

public interface InviteRoomSystemListener extends IListener {

    void onCallOutRoomSystemStatusChanged(CallOutRoomSystemStatus callOutRoomSystemStatus);

    void onParingRoomSystemResult(PairingRoomSystemResult pairingRoomSystemResult, long meetingNumber);
}

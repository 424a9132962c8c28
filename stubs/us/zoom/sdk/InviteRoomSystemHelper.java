// Stand-in for the meeting SDK's public API (not served): InviteRoomSystemHelper.
package us.zoom.sdk;

import java.util.List;

public interface InviteRoomSystemHelper {
    void addEventListener(InviteRoomSystemListener listener);

    boolean callOutRoomSystem(RoomSystemDevice roomSystemDevice);

    boolean cancelCallOutRoomSystem();

    String[] getH323Address();

    String getH323Password();

    List<RoomSystemDevice> getRoomDevices();

    void removeEventListener(InviteRoomSystemListener listener);

    boolean sendMeetingPairingCode(long meetingNumber, String pairingCode);
}

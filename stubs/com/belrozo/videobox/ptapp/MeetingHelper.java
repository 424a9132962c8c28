// Plain stand-in for the native meeting engine's MeetingHelper (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

import java.util.List;

public class MeetingHelper {
    public boolean cancelRoomDevice() { return false; }

    public boolean getRoomDevices(List<RoomDevice> devices) { return false; }

    public boolean sendMeetingParingCode(long meetingNumber, String pairingCode) { return false; }

    public boolean callOutRoomSystem(String address, int deviceType, int encrypt) { return false; }

    public void setAlwaysMobileVideoOn(boolean videoOn) {
    }

    public void setAlwaysUsePMI(boolean usePmi) {
    }
}

// Plain stand-in for the native meeting engine's PTApp (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.ptapp.mm.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

public class PTApp {
    private static final PTApp INSTANCE = new PTApp();

    public static PTApp getInstance() { return INSTANCE; }

    public String getH323Password() { return null; }

    public boolean isSdkNeedWaterMark() { return false; }

    public static boolean isEnableFullLog;

    public MeetingInfoProtos.MeetingInfoProto getActiveMeetingItem() { return null; }

    public boolean isSdkEnableCustomizedUI() { return false; }

    public void configSdkDSCP(int dscpRole, int dscpValue, boolean isP2PDSCPValue) {
    }

    public int getCallOutStatus() { return 0; }

    public boolean isCallOutInProgress(String number) { return false; }

    public boolean cancelCallOut() { return false; }

    public boolean inviteCallOutUser(String phoneNumber, String displayName) { return false; }

    public long getActiveMeetingNo() { return 0; }

    public String getActiveCallId() { return null; }

    public boolean handleZoomWebUrl(String url) { return false; }

    public void disableAutoShowSelectJoinAudioDlgWhenJoinMeeting(boolean disable) {
    }

    public boolean disableConfidentialWatermark(boolean value) { return false; }

    public void enableForceAutoStartMyVideoWhenJoinMeeting(boolean enable) {
    }

    public void enableForceAutoStopMyVideoWhenJoinMeeting(boolean enable) {
    }

    public PTSettingHelper getSettingHelper() { return null; }

    public void enableHideFullPhoneNumber4PureCallinUser(boolean hide) {
    }

    public boolean isWebSignedOn() { return false; }

    public int getPresentToRoomStatus() { return 0; }

    public PTUserProfile getCurrentUserProfile() { return null; }

    public int getAltHostCount() { return 0; }

    public MeetingInfoProtos.AlterHost getAltHostAt(int i) { return null; }

    public boolean isCNMeetingON() { return false; }

    public boolean isSignedInUserMeetingOn() { return false; }

    public boolean isSpecifiedDomainsMeetingOn() { return false; }

    public MeetingHelper getMeetingHelper() { return null; }

    public String getH323Gateway() { return null; }

    public void VTLSConfirmAcceptCertItem(VerifyCertEvent verifyEvent, boolean b, boolean b2) {
    }

    public void userInputUsernamePasswordForProxy(String proxyHost, int proxyPort, String username, String password, boolean b) {
    }

    public boolean presentToRoom(int i, String pairingCode, long meetingNumber, boolean b) { return false; }

    public ZoomMessenger getZoomMessenger() { return null; }

    public String getUrlAction() { return null; }

    public void startMeetingBySpecialMode(int i) {
    }

    public MMFileContentMgr getZoomFileContentMgr() { return null; }

    public int getCallStatus() { return 0; }
}

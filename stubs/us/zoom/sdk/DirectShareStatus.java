// Stand-in for the meeting SDK's public API (not served): DirectShareStatus.
package us.zoom.sdk;

public enum DirectShareStatus {
    DirectShare_Unknown, DirectShare_Connecting, DirectShare_In_Direct_Share_Mode, DirectShare_Need_MeetingID_Or_PairingCode, DirectShare_Need_Input_New_ParingCode, DirectShare_NetWork_Error, DirectShare_WrongMeetingID_Or_SharingKey, DirectShare_Ended, DirectShare_Prepared, DirectShare_Other_Error;
}

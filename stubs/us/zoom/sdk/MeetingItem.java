// Stand-in for the meeting SDK's public API (not served): MeetingItem.
package us.zoom.sdk;

public class MeetingItem {
    public enum AudioType {
        AUDIO_TYPE_VOIP, AUDIO_TYPE_TELEPHONY, AUDIO_TYPE_VOIP_AND_TELEPHONEY, AUDIO_TYPE_THIRD_PARTY_AUDIO
    }

    public enum AutoRecordType {
        AutoRecordType_Disabled, AutoRecordType_LocalRecord, AutoRecordType_CloudRecord
    }
}

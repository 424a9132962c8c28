// Plain stand-in for the native meeting engine's PTUserProfile (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

public class PTUserProfile {
    public String getEmail() { return null; }

    public String getUserName() { return null; }

    public MeetingInfoProtos.AvailableDialinCountry getAvailableDiallinCountry() { return null; }

    public boolean isDisablePSTN() { return false; }

    public boolean alwaysUseTelephonyAsDefaultAudio() { return false; }

    public boolean alwaysUseBothAsDefaultAudio() { return false; }

    public boolean alwaysUse3rdPartyAsDefaultAudio() { return false; }

    public boolean isDefaultEnableRecording() { return false; }

    public boolean isDefaultEnableCloudRecording() { return false; }

    public String getRestrictJoinUserDomains() { return null; }

    public String getMyTelephoneInfo() { return null; }

    public boolean isEnableCloudRecording() { return false; }

    public boolean alwaysEnableJoinBeforeHostByDefault() { return false; }

    public boolean isEnableLocalRecording() { return false; }

    public boolean hasSelfTelephony() { return false; }

    public boolean alwaysTurnOnAttendeeVideoByDefault() { return false; }

    public boolean alwaysTurnOnHostVideoByDefault() { return false; }
}

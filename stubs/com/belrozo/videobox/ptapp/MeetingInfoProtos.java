// Plain stand-in for the native meeting engine's MeetingInfoProtos (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

public class MeetingInfoProtos {
    public static class AlterHost {
        public long getPmi() { return 0; }

        public String getPicUrl() { return null; }

        public String getLastName() { return null; }

        public String getFirstName() { return null; }

        public String getEmail() { return null; }
    }

    public static class AvailableDialinCountry {
        public List<String> getSelectedCountriesList() { return new ArrayList<>(); }

        public List<String> getAllCountriesList() { return new ArrayList<>(); }

        public boolean getIncludedTollfree() { return false; }

        public String getHash() { return null; }
    }

    public static class CountryCode {
        public String getNumber() { return null; }

        public String getCode() { return null; }

        public String getName() { return null; }

        public String getId() { return null; }
    }

    public static class CountryCodes {
        public List<MeetingInfoProtos.CountryCode> getCountryCodesList() { return new ArrayList<>(); }
    }

    public static class MeetingInfoProto {
        public String getJoinMeetingUrl() { return null; }

        public int getSupportCallOutType() { return 0; }

        public boolean getTelephonyOff() { return false; }

        public boolean getIsH323Enabled() { return false; }
    }
}

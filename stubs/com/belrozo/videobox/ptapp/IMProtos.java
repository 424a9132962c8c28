// Plain stand-in for the native meeting engine's IMProtos (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

public class IMProtos {
    public static class FileFilterSearchResult {
        public String getFileId() { return null; }

        public Object getMatchInfosList() { return null; }
    }

    public static class FileFilterSearchResults {
        public int getTotalSize() { return 0; }

        public List<IMProtos.FileFilterSearchResult> getSearchResultList() { return new ArrayList<>(); }
    }

    public static class FileIntegrationShareInfo {
    }

    public static class FileIntegrationInfo {
        public String getFileName() { return null; }
    }

    public static class LocalStorageTimeInterval {
        public long getYear() { return 0; }

        public long getMonth() { return 0; }

        public long getDay() { return 0; }
    }

    public static class MessageInfo {
        public String getGuid() { return null; }
    }

    public static class PinMessageInfo {
        public IMProtos.MessageInfo getMessage() { return null; }

        public String getPinner() { return null; }

        public boolean getIsTopPin() { return false; }
    }

    public static class zGroupProperty {
        public boolean getIsPublic() { return false; }

        public boolean getIsRestrictSameOrg() { return false; }

        public boolean getIsNewMemberCanSeeMessageHistory() { return false; }

        public boolean getIsMuc() { return false; }

        public boolean getIsExternalUsersCanAddExternalUsers() { return false; }

        public int getAnnounceType() { return 0; }

        public List<String> getAnnouncersList() { return new ArrayList<>(); }
    }
}

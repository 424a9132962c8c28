// Plain stand-in for the native meeting engine's ZoomMessenger (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp.mm;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ThreadDataProvider;

import java.util.ArrayList;
import java.util.List;

public class ZoomMessenger {
    public List<String> getSendFailedMessages(String sessionId) { return new ArrayList<>(); }

    public ZoomChatSession findSessionById(String sessionId) { return null; }

    public ZoomChatSession getSessionById(String sessionId) { return null; }

    public ZoomBuddy getMyself() { return null; }

    public ZoomGroup getGroupById(String groupId) { return null; }

    public boolean isAllowAddExternalContactToPublicRoom() { return false; }

    public ThreadDataProvider getThreadDataProvider() { return null; }

    public ZoomBuddy getBuddyWithJID(String sessionId) { return null; }

    public IMProtos.LocalStorageTimeInterval getLocalStorageTimeInterval() { return null; }

    public boolean modifyGroupProperty(String groupId, String groupName, String groupDesc, boolean isPublic, boolean isRestrictSameOrg, boolean isNewMemberCanSeeMessageHistory, boolean isMuc, boolean isExternalUsersCanAddExternalUsers, int announceType, List<String> announcersList) { return false; }

    public boolean isStarMessage(String sessionId, long serverTime) { return false; }

    public void e2eTryDecodeMessage(String sessionId, String guid) {
    }
}

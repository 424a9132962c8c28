// Plain stand-in for the native meeting engine's BOController (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.bo;

import us.zoom.sdk.IBOAttendeeEvent;

import java.util.ArrayList;
import java.util.List;

public class BOController {
    public interface IBOUIListener {
    }

    public static class SimpleBOUIListener implements IBOUIListener {
        public void onHasCreatorRightsNotification(long userID) {
        }

        public void onHasAdminRightsNotification(long userID) {
        }

        public void onHasAssistantRightsNotification(long userID) {
        }

        public void onHasAttendeeRightsNotification(long userID) {
        }

        public void onHasDataHelperRightsNotification(long userID) {
        }

        public void onLostAdminRightsNotification() {
        }

        public void onLostAssistantRightsNotification(boolean isTransfering) {
        }

        public void onLostAttendeeRightsNotification(boolean isTransfering) {
        }

        public void onLostDataHelperRightsNotification() {
        }

        public void onLostCreatorRightsNotification() {
        }

        public void onHostJoinedThisBOMeeting() {
        }

        public void onHostLeaveThisBOMeeting() {
        }

        public void onHelpRequestReceived(String strUserID) {
        }

        public void onHelpRequestHandleResultReceived(IBOAttendeeEvent.ATTENDEE_REQUEST_FOR_HELP_RESULT result) {
        }

        public void onNewBroadcastMessageReceived(String strMessage) {
        }

        public void onBOMeetingAdded(String strBOMeetingID) {
        }

        public void onBOInfoUpdated(String strBOMeetingID) {
        }

        public void onBOMeetingRemoved(String strBOMeetingID) {
        }

        public void onUnAssignedUserUpdated() {
        }
    }

    private static final BOController INSTANCE = new BOController();

    public static BOController getInstance() { return INSTANCE; }

    public long getBOMeetingByID(String strBOID, long nativeHandle) { return 0; }

    public List<String> getBOMeetingIDList(long nativeHandle) { return new ArrayList<>(); }

    public String getBOUserName(String strUserID, long nativeHandle) { return null; }

    public int getBOUserStatus(String strUserID, long nativeHandle) { return 0; }

    public String getCurrentBoName(long nativeHandle) { return null; }

    public List<String> getUnassginedUserList(long nativeHandle) { return new ArrayList<>(); }

    public boolean isBOUserMyself(long nativeHandle, String strUserID) { return false; }

    public void addListener(BOController.IBOUIListener boUIListener) {
    }

    public boolean isBOEnabled() { return false; }

    public boolean isBOStarted() { return false; }

    public boolean isInBOMeeting() { return false; }

    public String getBOName(long nativeHandle) { return null; }

    public boolean isHostInThisBO(long nativeHandle) { return false; }

    public boolean joinBO(long nativeHandle) { return false; }

    public boolean leaveBO(long nativeHandle) { return false; }

    public boolean requestForHelp(long nativeHandle) { return false; }

    public boolean assignUserToBO(String str, String str2, long nativeHandle) { return false; }

    public String createBO(String strBOName, long nativeHandle) { return null; }

    public boolean removeBO(String strBOID, long nativeHandle) { return false; }

    public boolean removeUserFromBO(String str, String str2, long nativeHandle) { return false; }

    public boolean updateBOName(String str, String str2, long nativeHandle) { return false; }

    public boolean joinBOById(String strBOID, long nativeHandle) { return false; }

    public boolean leaveBOByID(long nativeHandle) { return false; }

    public boolean assignNewUserToRunningBO(String str, String str2, long nativeHandle) { return false; }

    public boolean broadcastMessage(long nativeHandle, String strMessage) { return false; }

    public boolean canStartBO(long nativeHandle) { return false; }

    public boolean ignoreUserHelpRequest(long nativeHandle, String strUserID) { return false; }

    public boolean joinBOByUserRequest(long nativeHandle, String strUserID) { return false; }

    public boolean startBO(long nativeHandle) { return false; }

    public boolean stopBO(long nativeHandle) { return false; }

    public boolean switchAssignedUserToRunningBO(String str, String str2, long nativeHandle) { return false; }
}

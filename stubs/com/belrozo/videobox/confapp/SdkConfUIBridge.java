// Plain stand-in for the native meeting engine's SdkConfUIBridge (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

import java.util.ArrayList;
import java.util.List;

public class SdkConfUIBridge {
    public interface ISDKConfUIListener {
    }

    public static class SimpleSDKConfUIListener implements ISDKConfUIListener {
        public boolean onConfStatusChanged2(int confStatus, long arg1) { return false; }

        public void notifyConnectStart() {
        }

        public void notifyConnectResult(boolean isSuccess) {
        }

        public void onReceiveQuestion(String questionId) {
        }

        public void onUserLivingReply(String questionId) {
        }

        public void onUserEndLiving(String questionId) {
        }

        public void onUserComposing(String questionId) {
        }

        public void onUserEndComposing(String questionId) {
        }

        public void onReopenQuestion(String questionId) {
        }

        public void onQuestionMarkedAsDismissed(String questionId) {
        }

        public void onUserDeleteQuestions(List<String> questionIds) {
        }

        public void onUserDeleteAnswers(List<String> answerIds) {
        }

        public void onAddAnswer(String questionId, boolean success) {
        }

        public void onUpvoteQuestion(String questionId, boolean success) {
        }

        public void onAddQuestion(String questionId, boolean success) {
        }

        public void onReceiveAnswer(String questionId) {
        }

        public void onAnswerSenderNameChanged(String answerId, String senderName) {
        }

        public void onRevokeUpvoteQuestion(String questionId, boolean success) {
        }

        public void onRefreshQAUI() {
        }

        public boolean onUserStatusChanged(int status, long nodeId, int result) { return false; }

        public void onEmojiReactionReceived(long senderID, String label) {
        }

        public void onEmojiReactionReceived(long senderID, int emojiListIndex, int skinToneIndex) {
        }

        public void onAttendeeAudioUnencryptedStatusChanged(long nodeId, boolean isUnencrypted) {
        }

        public boolean onConfStatusChanged(int status) { return false; }

        public void onJoinConfConfirmPasswordValidateResult(boolean isSuccess, boolean needWait) {
        }

        public void onAnnotateStartedUp(boolean shutDown, long n) {
        }

        public void onAnnotateShutDown() {
        }

        public boolean onUserEvent(int type, long userid, long aid, int arg1) { return false; }

        public boolean onUserJoinEvent(List<Long> list) { return false; }

        public boolean onUserLeftEvent(List<Long> list) { return false; }

        public boolean onWaitingRoomUserJoinEvent(long userId) { return false; }

        public boolean onWaitingRoomUserLeftEvent(long userId) { return false; }
    }

    private static final SdkConfUIBridge INSTANCE = new SdkConfUIBridge();

    public static SdkConfUIBridge getInstance() { return INSTANCE; }

    public void addListener(SdkConfUIBridge.ISDKConfUIListener confUiListener) {
    }

    public void removeListener(SdkConfUIBridge.ISDKConfUIListener confUiListener) {
    }

    public List<Long> geWatingRoomList() { return new ArrayList<>(); }

    public void onAudioSourceTypeChanged(int audioSourceType) {
    }

    public static void incrementGLRunTaskCount() {
    }

    public static void decrementGLRunTaskCount() {
    }
}

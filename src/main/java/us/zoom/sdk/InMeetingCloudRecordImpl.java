/*
 * Wraps the conference record manager as the SDK's cloud-recording controller. Each query checks
 * that the meeting is ready and that a record manager exists, returning false otherwise, and then
 * forwards one call. Each command runs the same readiness check, then requires the local user to
 * be host or co-host before it touches the record manager, and maps the outcome to an SDK error
 * code. No state is kept between calls: every method fetches the conference manager singleton
 * afresh.
 */
package us.zoom.sdk;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.sdk.ConfUiHelper;
import com.belrozo.videobox.sdk.SdkConfState;

public final class InMeetingCloudRecordImpl implements InMeetingCloudRecordController {
    public InMeetingCloudRecordImpl() {
    }

    /**
     * True only when the local user exists, is host or co-host, and is not a breakout-room
     * moderator, so a co-host who is also a moderator gets false. Every command below uses this as
     * its role gate.
     */
    public static boolean isSelfHostOrCoHost() {
        CmmUser myself = ConfMgr.getInstance().getMyself();
        if (myself == null || !(myself.isHost() || myself.isCoHost()) || myself.isBOModerator()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isCloudRecordEnabled() {
        // A false result can mean either that recording is not possible or that the meeting or
        // record manager is not available yet; callers cannot tell these apart, and the same holds
        // for every query below.
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
        if (recordMgr == null) {
            return false;
        }
        // Reports canStartCMR, the same check startCloudRecord uses as its permission gate.
        return recordMgr.canStartCMR();
    }

    @Override
    public final boolean isCloudRecordInProgress() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
        if (recordMgr == null) {
            return false;
        }
        return recordMgr.isCMRInProgress();
    }

    @Override
    public final boolean isCloudRecordPaused() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
        if (recordMgr == null) {
            return false;
        }
        return recordMgr.isCMRPaused();
    }

    @Override
    public final boolean isMeetingBeingRecording() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
        if (recordMgr == null) {
            return false;
        }
        return recordMgr.theMeetingisBeingRecording();
    }

    @Override
    public final boolean isRecordingMeetingOnCloud() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
        if (recordMgr == null) {
            return false;
        }
        return recordMgr.recordingMeetingOnCloud();
    }

    @Override
    public final MobileRTCSDKError pauseCloudRecord() {
        // Checks run in a fixed order and the first failure decides the code: an unready meeting
        // gives WRONG_USEAGE, a non-host role gives NO_PERMISSION, a missing record manager gives
        // WRONG_USEAGE, and only then is the record manager asked whether control is allowed.
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!isSelfHostOrCoHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
        if (recordMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!recordMgr.canControlCMR()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        // OTHER_ERROR is returned only when every precondition passed but the record manager
        // reported failure.
        if (recordMgr.pauseCMR()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public final MobileRTCSDKError resumeCloudRecord() {
        // Same gate order as pauseCloudRecord; only the final call differs.
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!isSelfHostOrCoHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
        if (recordMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!recordMgr.canControlCMR()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (recordMgr.resumeCMR()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public final MobileRTCSDKError startCloudRecord() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!isSelfHostOrCoHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
        if (recordMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // The start permission comes from canStartCMR rather than the canControlCMR check used by
        // pause and resume.
        if (!recordMgr.canStartCMR()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        if (confContext == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // With the built-in UI and a pending recording disclaimer, the activity is dismissed and
        // SUCCESS is returned without calling startCMR, so success here does not mean recording
        // has begun. With a customized UI the disclaimer check is skipped and startCMR runs
        // directly.
        if (!ConfUiHelper.isCustomizedSdkUi() && confContext.needPromptStartRecordingDisclaimer()) {
            SdkConfState.getInstance().dismissActivity();
            return MobileRTCSDKError.SDKERR_SUCCESS;
        } else if (recordMgr.startCMR()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        } else {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
    }

    @Override
    public final MobileRTCSDKError stopCloudRecord() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!isSelfHostOrCoHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
        if (recordMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // Passes whether cloud recording is currently running as the flag to stopRecord. There is
        // no canControlCMR check here, so the role check above is the only permission gate.
        if (recordMgr.stopRecord(recordMgr.isCMRInProgress())) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }
}

/*
 * Answers audio questions and carries out audio actions for the local meeting user. Each call
 * reads the conference singletons (ConfMgr, its AudioSessionMgr, the local CmmUser and that user's
 * CmmAudioStatus), and the class keeps no state of its own. Most methods first check
 * InMeetingStateUtil.isMeetingReady, passing true in the methods that act on other attendees or on
 * meeting settings and false elsewhere. They then walk from the conference manager to the audio
 * manager, the local user and its audio status, stopping with false or SDKERR_WRONG_USEAGE at the
 * first null. Actions turn the lower layer's boolean result into MobileRTCSDKError, with
 * SDKERR_OTHER_ERROR on failure. setLoudSpeakerStatus calls canSwitchAudioOutput, so changing that
 * check also changes when the speaker can be set.
 */
package us.zoom.sdk;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.state.AudioStatusMgr;
import com.belrozo.videobox.conference.state.ConfStatusDispatcher;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos.CmmAudioStatus;
import com.belrozo.videobox.confapp.ConfMgr;

import org.webrtc.voiceengine.VoiceEngineCompat;

import us.zoom.androidlib.util.HeadsetUtil;

public final class InMeetingAudioControllerImpl implements InMeetingAudioController {

    /**
     * Returns true only when all of these hold: the meeting is ready and connected, the status
     * dispatcher doesn't disable switching, the local audio status is known, the engine state
     * check passes, the device has telephony or a wired or Bluetooth headset, and the audio type
     * is 0 or a call is in progress. Any missing object yields false.
     */
    @Override
    public final boolean canSwitchAudioOutput() {
        if(!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        if (!ConfMgr.getInstance().isConfConnected() ||
                ConfStatusDispatcher.getInstance().isSwitchAudioDisabled()) {
            return false;
        }
        CmmUser my = ConfMgr.getInstance().getMyself();
        if (my == null) {
            return false;
        }

        CmmAudioStatus audioStatus = my.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }
        long audioType = audioStatus.getAudiotype();

        // switching is allowed for engine state 0, or for a negative state while in a call
        boolean canSwitchAudioToSpeaker = true;
        int state = org.webrtc.voiceengine.a.a();
        // Example: state 1 always fails, state -1 passes only while AudioStatusMgr reports a call,
        // and state 0 always passes this step.
        if (state != 0 && (state >= 0 || !AudioStatusMgr.getInstance().isInCall())) {
            canSwitchAudioToSpeaker = false;
        }
        boolean hasTelephonyFeature = VoiceEngineCompat.isFeatureTelephonySupported(VideoBoxApplication.getInstance());
        boolean hasHeadset = HeadsetUtil.getInstance().isBluetoothHeadsetOn() || HeadsetUtil.getInstance().isWiredHeadsetOn();
        // Example: with a wired headset, no telephony and audio type 1, the result is true only if
        // a call is in progress, while audio type 0 needs no call.
        if (canSwitchAudioToSpeaker && (hasTelephonyFeature || hasHeadset) &&
                (audioType == 0L || AudioStatusMgr.getInstance().isInCall())) {
            return true;
        }
        return false;
    }

    /**
     * View-only webinar users need both the can-talk permission on their user object and the
     * conference's unmute permission; everyone else depends only on the latter. A null local user
     * in view-only mode gives false.
     */
    @Override
    public final boolean canUnmuteMyAudio() {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            CmmUser user = ConfMgr.getInstance().getMyself();

            return user != null && user.isViewOnlyUserCanTalk() && ConfMgr.getInstance().canUnmuteMyself();
        }
        return ConfMgr.getInstance().canUnmuteMyself();
    }

    /**
     * In view-only webinar mode, a user without talk permission gets SDKERR_NO_PERMISSION. If the
     * local user is null at that point the check is skipped, and the later null check returns
     * SDKERR_WRONG_USEAGE instead.
     */
    @Override
    public final MobileRTCSDKError connectAudioWithVoIP() {
        if(!InMeetingStateUtil.isMeetingReady(false)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            CmmUser user = ConfMgr.getInstance().getMyself();

            if (user != null && !user.isViewOnlyUserCanTalk()) {
                return MobileRTCSDKError.SDKERR_NO_PERMISSION;
            }

        }
        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmUser mySelf = ConfMgr.getInstance().getMyself();

        if (mySelf == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmAudioStatus audioStatus = mySelf.getAudioStatusObj();
        if (audioStatus == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        long audioType = audioStatus.getAudiotype();

        // Audio type 0 ends the call with SDKERR_OTHER_ERROR before the session is touched.
        if(0L == audioType){
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        // For audio type 1 the current call is hung up first and the result of hangUp is ignored,
        // so the session is turned on below even if the hang-up fails. Any other type goes
        // straight to turning the session on.
        if (1L == audioType) {
            CmmConfStatus status = ConfMgr.getInstance().getConfStatusObj();
            if (status != null) {
                status.hangUp();
            }
        }

        if (audioMgr.turnOnOffAudioSession(true)) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    /**
     * Runs the same permission and null checks as connectAudioWithVoIP, then picks the action by
     * audio type: type 0 turns the audio session off and type 1 hangs up through the conference
     * status object. Any other type, or a failed action, yields SDKERR_OTHER_ERROR.
     */
    @Override
    public final MobileRTCSDKError disconnectAudio() {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            CmmUser user = ConfMgr.getInstance().getMyself();

            if (user != null && !user.isViewOnlyUserCanTalk()) {
                return MobileRTCSDKError.SDKERR_NO_PERMISSION;
            }

        }
        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmUser mySelf = ConfMgr.getInstance().getMyself();
        if (mySelf == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmAudioStatus audioStatus = mySelf.getAudioStatusObj();
        if (audioStatus == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        long audioType = audioStatus.getAudiotype();
        if (0L == audioType) {
            if (audioMgr.turnOnOffAudioSession(false)) {
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
        } else if (1L == audioType) {
            CmmConfStatus status = ConfMgr.getInstance().getConfStatusObj();
            if (status != null && status.hangUp()) {
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    /**
     * Unlike most methods here it skips the meeting-ready check and needs only the audio manager,
     * reporting false without one.
     */
    @Override
    public final boolean getLoudSpeakerStatus() {
        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return false;
        }
        return audioMgr.getLoudSpeakerStatus();
    }

    /**
     * Connected means any audio type except 2: types 0 and 1 give true, type 2 gives false. Any
     * missing object along the chain also gives false.
     */
    @Override
    public final boolean isAudioConnected() {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return false;
        }
        CmmUser mySelf = ConfMgr.getInstance().getMyself();
        if (mySelf == null) {
            return false;
        }
        CmmAudioStatus audioStatus = mySelf.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }
        long audioType = audioStatus.getAudiotype();
        if (2L != audioType) {
            return true;
        }
        return false;
    }

    /**
     * Skips the meeting-ready check and reports false when there is no audio manager.
     */
    @Override
    public final boolean isMuteOnEntryOn() {
        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return false;
        }
        return audioMgr.isMuteOnEntryOn();
    }

    /**
     * Reports muted (true) while the meeting isn't ready, but false when the audio manager, local
     * user or audio status is missing. Otherwise it returns the muted flag from the local audio
     * status.
     */
    @Override
    public final boolean isMyAudioMuted() {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return true;
        }
        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return false;
        }
        CmmUser mySelf = ConfMgr.getInstance().getMyself();

        if (mySelf == null) {
            return false;
        }
        CmmAudioStatus audioStatus = mySelf.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }
        return audioStatus.getIsMuted();
    }

    /**
     * Requires a conference context and a local user who is host, co-host or BO moderator. User
     * command 55 is sent first with user id 0 and its result is ignored, so success depends only
     * on conference command 88 for mute or 89 for unmute.
     */
    @Override
    public final MobileRTCSDKError muteAllAttendeeAudio(boolean mute) {
        if(!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmUser mySelf = ConfMgr.getInstance().getMyself();
        CmmConfContext context = ConfMgr.getInstance().getConfContext();
        if (context == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (mySelf == null || !(mySelf.isHost() || mySelf.isCoHost() || mySelf.isBOModerator())) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }

        ConfMgr.getInstance().handleUserCmd(55, 0L);
        if (mute) {
            if(ConfMgr.getInstance().handleConfCmd(88)){
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
        } else {
            if(ConfMgr.getInstance().handleConfCmd(89)){
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    /**
     * The target user is looked up before permission is checked, so an unknown id gives
     * SDKERR_WRONG_USEAGE even to a caller without rights. Only a host or co-host gets past the
     * next check; user command 53 mutes and 54 unmutes the given id.
     */
    @Override
    public final MobileRTCSDKError muteAttendeeAudio(boolean mute, long userid) {
        if(!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (ConfMgr.getInstance().getUserById(userid) == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmUser mySelf = ConfMgr.getInstance().getMyself();

        if (mySelf == null || !(mySelf.isHost() || mySelf.isCoHost())) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }

        if (mute) {
            if(ConfMgr.getInstance().handleUserCmd(53, userid)){
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
        } else {
            if(ConfMgr.getInstance().handleUserCmd(54, userid)){
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    /**
     * The self-mute flag is set before audio is stopped or started. If that step fails, the flag
     * is restored from the context's old flag for the current conf option, so flag and audio state
     * stay in step.
     */
    @Override
    public final MobileRTCSDKError muteMyAudio(boolean mute) {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmConfContext context = ConfMgr.getInstance().getConfContext();
        // A missing context returns SDKERR_OTHER_ERROR rather than SDKERR_WRONG_USEAGE. It is
        // checked before either branch because both branches need it to restore the flag.
        if (context == null) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        long confOption = context.getConfOption();

        if (mute) {
            audioMgr.setMutebySelfFlag(mute);
            if (audioMgr.stopAudio()) {
                return MobileRTCSDKError.SDKERR_SUCCESS;
            } else {
                audioMgr.setMutebySelfFlag(context.getOldMuteMyselfFlag(confOption));
                return MobileRTCSDKError.SDKERR_OTHER_ERROR;
            }
        } else {
            // Unmuting needs the conference's unmute permission. View-only webinar users also need
            // a non-null local user with talk permission, and all these checks run before the flag
            // is changed.
            if (ConfMgr.getInstance().canUnmuteMyself()) {
                if (InMeetingStateUtil.isWebinarViewOnly()) {
                    CmmUser user = ConfMgr.getInstance().getMyself();

                    if (user == null) {
                        return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
                    }
                    if (!user.isViewOnlyUserCanTalk()) {
                        return MobileRTCSDKError.SDKERR_NO_PERMISSION;
                    }

                }
                audioMgr.setMutebySelfFlag(mute);

                if (audioMgr.startAudio()) {
                    return MobileRTCSDKError.SDKERR_SUCCESS;
                } else {
                    audioMgr.setMutebySelfFlag(context.getOldMuteMyselfFlag(confOption));
                    return MobileRTCSDKError.SDKERR_OTHER_ERROR;
                }
            } else {
                return MobileRTCSDKError.SDKERR_NO_PERMISSION;
            }
        }
    }

    /**
     * Turning the speaker off is refused while Bluetooth SCO audio is on and SCO is supported. The
     * preference is stored as 1 or 0, and updateAudioRoute is called only after that, so the route
     * update sees the new preference.
     */
    @Override
    public final MobileRTCSDKError setLoudSpeakerStatus(boolean on) {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!canSwitchAudioOutput()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if(!on
                && HeadsetUtil.getInstance().isBluetoothScoAudioOn()
                && VoiceEngineCompat.isBluetoothScoSupported())
        {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        audioMgr.setPreferedLoudSpeakerStatus(on ? 1 : 0);
        AudioStatusMgr.getInstance().updateAudioRoute();
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /**
     * Allowed only for a host or co-host who is not a BO moderator. The value goes straight to the
     * audio manager, which returns no result, so success is always reported once the checks pass.
     */
    @Override
    public final MobileRTCSDKError setMuteOnEntry(boolean muteOnEntry) {
        if(!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmUser mySelf = ConfMgr.getInstance().getMyself();

        if (mySelf == null || !(mySelf.isHost() || mySelf.isCoHost()) || mySelf.isBOModerator()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        audioMgr.setMuteOnEntry(muteOnEntry);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /**
     * Uses the same permission rules as muteAllAttendeeAudio, but the result rests on a single
     * user command 56 sent with user id -1.
     */
    @Override
    public final MobileRTCSDKError unmuteAllAttendeeAudio() {
        if(!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmUser mySelf = ConfMgr.getInstance().getMyself();
        CmmConfContext context = ConfMgr.getInstance().getConfContext();
        if (context == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (mySelf == null || !(mySelf.isHost() || mySelf.isCoHost() || mySelf.isBOModerator())) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }

        if(ConfMgr.getInstance().handleUserCmd(56, -1L)){
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }
}

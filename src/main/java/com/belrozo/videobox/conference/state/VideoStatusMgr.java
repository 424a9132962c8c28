/*
 * Caches video state from command results and ConfMgr queries: whether my video is sending, the
 * active user and video speaker ids, and whether audio-only handling has run. handleVideoCmd
 * handles three command codes, and onMyVideoDeviceRun refreshes rendering for device-run results.
 * When my video starts sending, the video session is notified. If the conference context enables
 * it, the device is also switched on through turnKubiDeviceOnOFF and KubiMgr. reset zeroes every
 * field.
 */
package com.belrozo.videobox.conference.state;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.context.ConfContextMgr;
import com.belrozo.videobox.conference.model.event.CmdResult;
import com.belrozo.videobox.conference.model.event.MyVideoDeviceRunResult;
import com.belrozo.videobox.conference.model.message.ConfUICmdMsg;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.kubi.KubiMgr;
import com.belrozo.videobox.utils.meeting.MeetingVideoUtils;

public final class VideoStatusMgr {
    public static VideoStatusMgr INSTANCE = new VideoStatusMgr();
    /**
     * 0 means no active user has been recorded yet.
     */
    public long activeUserId = 0;
    public long videoSpeakerId = 0;
    /**
     * Once set, handleAudioOnlyCmd skips its work until reset clears it.
     */
    public boolean audioOnlyHandled = false;
    public boolean myVideoSending = false;

    public static VideoStatusMgr getInstance() {
        return INSTANCE;
    }

    private void updateMyVideoStatus() {
        CmmUser myself = ConfMgr.getInstance().getMyself();
        // A missing user or video status leaves myVideoSending unchanged and sends no UI command.
        if (myself == null) {
            return;
        }
        ConfAppProtos.CmmVideoStatus videoStatusObj = myself.getVideoStatusObj();
        if (videoStatusObj == null) {
            return;
        }
        boolean isSending = videoStatusObj.getIsSending();
        this.myVideoSending = isSending;
        // The UI is notified on every status read, whether or not video is sending.
        ConfContextMgr.getInstance().sendUICmd(new ConfUICmdMsg(ZmConfUICmdType.MY_VIDEO_STATUS_CHANGED, null));
        if (isSending) {
            VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
            if (videoObj == null) {
                return;
            }
            videoObj.onMyVideoStarted();
            CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
            // Turning the device on needs a context with isKubiEnabled; a null KubiMgr still
            // leaves the session-side turn-on done.
            if (confContext == null || !confContext.isKubiEnabled()) {
                return;
            }
            videoObj.turnKubiDeviceOnOFF(true);
            KubiMgr kubiMgr = KubiMgr.getInstance(VideoBoxApplication.getInstance());
            if (kubiMgr == null) {
                return;
            }
            kubiMgr.setDeviceOn(true);
        }
    }

    public final boolean isMyVideoSending() {
        return this.myVideoSending;
    }

    public final long getActiveUserId() {
        return this.activeUserId;
    }

    public final boolean isAudioOnlyHandled() {
        return this.audioOnlyHandled;
    }

    public final void markAudioOnlyHandled() {
        this.audioOnlyHandled = true;
    }

    public final long getVideoSpeakerId() {
        return this.videoSpeakerId;
    }

    public final void reset() {
        this.activeUserId = 0L;
        this.videoSpeakerId = 0L;
        this.audioOnlyHandled = false;
        this.myVideoSending = false;
    }

    public static void onMyVideoDeviceRun(MyVideoDeviceRunResult myVideoDeviceRunResult) {
        // Run type 2 is ignored; any other run type updates the render with the value from
        // getHWnd.
        if (myVideoDeviceRunResult.getRunType() == 2) {
            return;
        }
        MeetingVideoUtils.updateVideoRender(myVideoDeviceRunResult.getHWnd());
    }

    public final boolean handleVideoCmd(int cmd, long userId, boolean isMyself) {
        // Returns true for the codes handled here (5, 7 and 11) and false otherwise, whether or
        // not any state changed.
        if (cmd == 5) {
            // Code 5 repeats updateMyVideoStatus for the local user; for another user it only
            // reports the command as handled.
            if (isMyself) {
                CmmUser myself = ConfMgr.getInstance().getMyself();
                if (myself == null) {
                    return true;
                }
                ConfAppProtos.CmmVideoStatus videoStatusObj = myself.getVideoStatusObj();
                if (videoStatusObj == null) {
                    return true;
                }
                boolean isSending = videoStatusObj.getIsSending();
                this.myVideoSending = isSending;
                ConfContextMgr.getInstance().sendUICmd(new ConfUICmdMsg(ZmConfUICmdType.MY_VIDEO_STATUS_CHANGED, null));
                if (isSending) {
                    VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
                    if (videoObj == null) {
                        return true;
                    }
                    videoObj.onMyVideoStarted();
                    CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
                    if (confContext == null) {
                        return true;
                    }
                    if (confContext.isKubiEnabled()) {
                        videoObj.turnKubiDeviceOnOFF(true);
                        KubiMgr kubiMgr = KubiMgr.getInstance(VideoBoxApplication.getInstance());
                        if (kubiMgr == null) {
                            return true;
                        }
                        kubiMgr.setDeviceOn(true);
                        return true;
                    }
                }
            }
            return true;
        } else if (cmd != 7) {
            if (cmd != 11) {
                return false;
            }
            // Code 11 sets the active user unconditionally.
            this.activeUserId = userId;
            return true;
        } else {
            // Code 7 always records the video speaker but moves the active user only while ConfMgr
            // reports that nobody is sending video; for example, with userId 42 and no senders
            // both ids become 42, and with a sender only videoSpeakerId does.
            if (ConfMgr.getInstance().noOneIsSendingVideo()) {
                this.activeUserId = userId;
            }
            this.videoSpeakerId = userId;
            return true;
        }
    }

    private boolean handleAudioOnlyCmd(CmdResult cmdResult) {
        // Only code 17 is handled here; true means handled, even when the context is missing.
        if (cmdResult.getCmd() != 17) {
            return false;
        }
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        if (confContext == null) {
            return true;
        }
        // Runs at most once until reset, and only while someone is sending video; the guard is set
        // before the audio-only check, so a meeting that is not audio-only also uses it up.
        // Audio-only meetings get loudspeaker preference -1 and an audio route update.
        if (!this.audioOnlyHandled && !ConfMgr.getInstance().noOneIsSendingVideo()) {
            this.audioOnlyHandled = true;
            if (confContext.isAudioOnlyMeeting()) {
                AudioSessionMgr audioObj = ConfMgr.getInstance().getAudioObj();
                if (audioObj == null) {
                    return true;
                }
                audioObj.setPreferedLoudSpeakerStatus(-1);
                AudioStatusMgr.getInstance().updateAudioRoute();
            }
        }
        return true;
    }
}

/*
 * Keeps the conference audio of a single shared instance in step with phone calls, headsets, audio
 * focus and ringer mode. Telephony callbacks flip inCall; in a connected conference, an off-hook
 * call stops playout (and unmuted audio of type 0), and going idle restarts playout. pauseAudio
 * and resumeAudio do the same for a user pause, using their own flags. updateAudioRoute and
 * onHeadsetTypeChanged choose between loudspeaker, Bluetooth and wired output, and
 * updateAudioSourceType then derives audioSourceType and loudSpeakerRoute. initAudioListeners
 * registers the listeners, releaseAudio drops the call and focus ones, and reset clears the state.
 */
package com.belrozo.videobox.conference.state;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.broadcast.ZmPtBroadCastReceiver;
import com.belrozo.videobox.broadcast.model.BroadcastMessage;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos.CmmAudioStatus;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.conference.context.ConfContextMgr;
import com.belrozo.videobox.conference.model.event.CmdResult;
import com.belrozo.videobox.conference.model.message.ConfNativeMsg;
import com.belrozo.videobox.conference.model.message.ConfUICmdMsg;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.utils.meeting.MeetingAudioHelper;

import org.webrtc.voiceengine.VoiceEngineCompat;

import us.zoom.androidlib.util.HeadsetUtil;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmDeviceWhitelistUtils;
import us.zoom.androidlib.utils.ZmOsUtils;
import us.zoom.androidlib.utils.ZmUIUtils;
import us.zoom.videomeetings.R;

public final class AudioStatusMgr implements HeadsetUtil.IHeadsetConnectionListener {
    public static final String TAG = "ZmAudioStatusMgr";
    /**
     * Set true by onConfStatusEvent for command 5 and cleared by reset; the call, pause and
     * microphone paths do nothing to audio while it is false.
     */
    public boolean inConf = false;
    /**
     * Seeded from getCallState when listening starts, then set by onPhoneCallOffHook (also reached
     * on ringing in the basic listener) and cleared on idle.
     */
    public boolean inCall = false;
    /**
     * Marks that playout was stopped during a call; onPhoneCallIdle only restarts audio when it is
     * set, and pauseAudio does nothing while it is set.
     */
    public boolean audioStoppedByCallOffHook = false;
    /**
     * Set when unmuted local audio was stopped; the idle path and onUserAudioTypeChanged read it
     * to decide whether to call startAudio.
     */
    public boolean audioNeedsRestart = false;
    /**
     * Records that silenceRinger switched the ringer to vibrate, so restoreRinger only reverts a
     * change this class made.
     */
    public boolean ringerModeChanged = false;
    public boolean audioSessionActive = false;
    /**
     * Cleared when audio focus is lost; while it is false, updateAudioRoute never starts a
     * Bluetooth headset by itself.
     */
    public boolean autoRouteEnabled = true;
    /**
     * Last type from onHeadsetTypeChanged; -1 until one arrives, and updateAudioRoute treats -1
     * like 3 when deciding on Bluetooth.
     */
    public int lastHeadsetType = -1;
    /**
     * Derived by updateAudioSourceType as 0, 1, 2 or 3; a change is dispatched as
     * MY_AUDIO_SOURCE_TYPE_CHANGED.
     */
    public int audioSourceType = 0;
    /**
     * Also derived by updateAudioSourceType: -1 when audio is not in use, otherwise 0, 1 or 2.
     */
    public int loudSpeakerRoute = 0;

    public PhoneStateListener phoneStateListener;
    /**
     * The no-argument Handler binds to the Looper of the thread that first initializes this class,
     * so the delayed route updates run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Set when pauseAudio stopped unmuted audio of type 0, so that resumeAudio knows audio has to
     * be started again.
     */
    public boolean audioStoppedByPause = false;
    /**
     * Set by pauseAudio only inside a conference; resumeAudio returns at once unless it is set.
     */
    public boolean audioPausedByUser = false;

    /**
     * Created when the class loads, and it creates handler as it does so.
     */
    public static AudioStatusMgr INSTANCE = new AudioStatusMgr();

    /**
     * Created and registered for voice-call focus in initAudioListeners; releaseAudio abandons it
     * and sets it back to null.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = null;

    public static AudioStatusMgr getInstance() {
        return INSTANCE;
    }

    /**
     * Static accessors let AudioFocusListener reach the flag and the handler; the setter returns
     * the value it stored.
     */
    public static boolean setAutoRouteEnabled(AudioStatusMgr mgr, boolean enabled) {
        mgr.autoRouteEnabled = enabled;
        return enabled;
    }

    public static Handler getHandler(AudioStatusMgr mgr) {
        return mgr.handler;
    }

    private void setInConf(boolean inConf) {
        this.inConf = inConf;
    }

    private boolean isInConf() {
        return inConf;
    }

    public boolean isAudioSessionActive() {
        return audioSessionActive;
    }

    public void setAudioSessionActive(boolean audioSessionActive) {
        this.audioSessionActive = audioSessionActive;
    }

    public int getAudioSourceType() {
        return audioSourceType;
    }

    public int getLoudSpeakerRoute() {
        return loudSpeakerRoute;
    }

    public boolean isInCall() {
        return inCall;
    }

    public boolean isAutoRouteEnabled() {
        return autoRouteEnabled;
    }

    /**
     * Returns null while the global context is unavailable, so every caller checks the result.
     */
    public static AudioManager getAudioManager() {
        Context context = VideoBoxApplication.getGlobalContext();
        if (context != null) {
            return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        return null;
    }

    /**
     * Only switches a normal ringer to vibrate, and leaves the ringer alone when a wired headset
     * is on; any exception from the audio service is logged and swallowed.
     */
    private void silenceRinger() {
        if (HeadsetUtil.getInstance().isWiredHeadsetOn()) {
            return;
        }

        try {
            AudioManager audioManager = getAudioManager();
            if (audioManager != null
                    && audioManager.getRingerMode()
                    == AudioManager.RINGER_MODE_NORMAL) {
                ringerModeChanged = true;
                audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                ZMLog.d(TAG, "Set ringer mode to: 1");
            }
        } catch (Exception e) {
            ZMLog.e(TAG, e.toString());
        }
    }

    /**
     * Reverts to normal only if the mode is still vibrate; if the user picked another mode
     * meanwhile, the flag stays set and nothing changes.
     */
    private void restoreRinger() {
        if (!ringerModeChanged) {
            return;
        }

        try {
            AudioManager audioManager = getAudioManager();
            if (audioManager != null
                    && audioManager.getRingerMode()
                    == AudioManager.RINGER_MODE_VIBRATE) {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                ZMLog.d(TAG, "Revert ringer mode to: 2");
                ringerModeChanged = false;
            }
        } catch (Exception e) {
            ZMLog.e(TAG, e.toString());
        }
    }

    private void listenPhoneState() {
        if (ZmOsUtils.isAtLeastP()
                && ZmDeviceWhitelistUtils.isInRingerModeWhiteList()) {
            listenPhoneStateWithRinger();
        } else {
            listenPhoneStateBasic();
        }
    }

    /**
     * Used below Android P or on devices outside the ringer whitelist. Idle restarts audio, and
     * ringing pauses it. Off-hook also pauses it unless NotificationMgr reports that off-hook is
     * to be ignored.
     */
    private void listenPhoneStateBasic() {
        TelephonyManager tm = (TelephonyManager) VideoBoxApplication.getInstance()
                .getSystemService(Context.TELEPHONY_SERVICE);

        if (tm != null) {
            // Seeds inCall from the current state, so a call already in progress at registration
            // is known before any callback arrives.
            inCall = tm.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK;
            phoneStateListener = new PhoneStateListener() {
                // Data connection changes are subscribed to but produce no action.
                @Override
                public void onDataConnectionStateChanged(int state, int networkType) {
                }

                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    super.onCallStateChanged(state, incomingNumber);

                    switch (state) {
                        case TelephonyManager.CALL_STATE_IDLE:
                            onPhoneCallIdle();
                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            if (!NotificationMgr.isCallOffHookIgnored()) {
                                onPhoneCallOffHook();
                            }
                            break;
                        case TelephonyManager.CALL_STATE_RINGING:
                            onPhoneCallOffHook();
                            break;
                        default:
                            break;
                    }
                }
            };

            // listen may throw; the error is only logged, and phoneStateListener stays referenced
            // though it was never registered.
            try {
                tm.listen(phoneStateListener,
                        PhoneStateListener.LISTEN_CALL_STATE
                                | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
            } catch (Exception e) {
                ZMLog.e(TAG, e, null);
            }
        }
    }

    /**
     * Used on Android P and later for whitelisted devices. Ringing only silences the ringer, and
     * idle or off-hook first restore the ringer before the usual handling, so audio pauses on
     * off-hook rather than on ringing.
     */
    private void listenPhoneStateWithRinger() {
        TelephonyManager tm = (TelephonyManager) VideoBoxApplication.getInstance()
                .getSystemService(Context.TELEPHONY_SERVICE);

        if (tm != null) {
            inCall = tm.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK;
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onDataConnectionStateChanged(int state, int networkType) {
                }

                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    super.onCallStateChanged(state, incomingNumber);

                    switch (state) {
                        case TelephonyManager.CALL_STATE_IDLE:
                            restoreRinger();
                            onPhoneCallIdle();
                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            restoreRinger();
                            onPhoneCallOffHook();
                            break;
                        case TelephonyManager.CALL_STATE_RINGING:
                            silenceRinger();
                            break;
                        default:
                            break;
                    }
                }
            };

            try {
                tm.listen(phoneStateListener,
                        PhoneStateListener.LISTEN_CALL_STATE
                                | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
            } catch (Exception e) {
                ZMLog.e(TAG, e, null);
            }
        }
    }

    /**
     * Returns quietly if no listener was ever created; the field itself is kept and is cleared
     * only by reset.
     */
    public final void unlistenPhoneState() {
        if (phoneStateListener == null) {
            return;
        }
        TelephonyManager tm = (TelephonyManager) VideoBoxApplication.getInstance()
                .getSystemService(Context.TELEPHONY_SERVICE);

        if (tm != null) {
            try {
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            } catch (Exception e) {
                ZMLog.e(TAG, e, null);
            }
        }
    }

    private void onPhoneCallOffHook() {
        ZMLog.i(TAG, "onPhoneCallOffHook");
        // Set before the guards, so route updates see the call even when no conference is
        // connected.
        inCall = true;
        ConfMgr confMgr = ConfMgr.getInstance();
        if (!confMgr.isConfConnected()) {
            return;
        }
        if (!inConf) {
            return;
        }
        AudioSessionMgr audioMgr = confMgr.getAudioObj();
        if (audioMgr == null) {
            return;
        }

        if (inConf) {
            // stop audio playback
            CmmUser myself = confMgr.getMyself();
            if (myself == null) {
                return;
            }
            CmmAudioStatus audioStatus = myself.getAudioStatusObj();
            if (audioStatus == null) {
                return;
            }
            long userAudioType = audioStatus.getAudiotype();

            // Muted audio, or audio of a non-zero type, keeps running; only the speaker and
            // playout are switched off below, and audioNeedsRestart is not set.
            if (userAudioType == 0L) {
                if (!audioStatus.getIsMuted()) {
                    MeetingAudioHelper.stopAudio(audioMgr);
                    audioNeedsRestart = true;
                    Toast.makeText(VideoBoxApplication.getInstance(), R.string.zm_msg_audio_stopped_by_call_offhook, Toast.LENGTH_LONG).show();
                }
            }

            audioMgr.setLoudSpeakerStatus(false);
            audioMgr.stopPlayout();
            // Set even when the audio itself was left running, so onPhoneCallIdle will still
            // restart playout.
            audioStoppedByCallOffHook = true;
        }

        // Reached only when every guard passed, so the source type is recalculated after the
        // speaker was turned off.
        updateAudioSourceType();
    }

    /**
     * inCall is cleared first; the rest runs only if the off-hook path stopped playout, so a call
     * that ended outside a conference leaves nothing to undo.
     */
    private void onPhoneCallIdle() {
        ZMLog.i(TAG, "onPhoneCallIdle");
        inCall = false;
        if (!audioStoppedByCallOffHook) {
            return;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        if (!confMgr.isConfConnected()) {
            return;
        }
        if (!inConf) {
            return;
        }

        AudioSessionMgr audioMgr = confMgr.getAudioObj();
        if (audioMgr == null) {
            return;
        }

        CmmUser myself = confMgr.getMyself();
        if (myself == null) {
            return;
        }

        // Playout restarts before the status check, so it resumes even when the status object is
        // missing; in that case the flags below stay set.
        audioMgr.startPlayout();

        CmmAudioStatus audioStatus = myself.getAudioStatusObj();
        if (audioStatus == null) {
            return;
        }

        // audio was stopped when the call is setup, restart audio
        if (audioStatus.getAudiotype() == 0L && audioNeedsRestart) {
            if (audioStatus.getIsMuted()) {
                audioMgr.startAudio();
            }
        }

        // Both flags are cleared only here, so any early return above leaves them set for the next
        // idle callback.
        audioStoppedByCallOffHook = false;
        audioNeedsRestart = false;

        audioMgr.resetScoUnexpectedDisconnectTimes();
        // Called with false after the call ends, alongside the reset of the SCO disconnect counter
        // above.
        VoiceEngineCompat.blacklistBluetoothSco(false);

        // The route is chosen again two seconds later through AudioRouteUpdater, not at once.
        handler.postDelayed(new AudioRouteUpdater(this), 2000);
    }

    public final void releaseAudio() {
        unlistenPhoneState();
        AudioManager audioManager = (AudioManager) VideoBoxApplication.getNonNullInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null
                && audioFocusListener != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
        audioFocusListener = null;
    }

    /**
     * During a call, conference audio is stopped once. Otherwise a preferred loudspeaker status of
     * 1 forces the speaker, or a connected Bluetooth headset not in A2DP mode is started when
     * auto-routing allows it. Failing both, Bluetooth is stopped and the speaker follows the
     * preference and the headsets.
     */
    public final void updateAudioRoute() {
        ConfMgr confMgr = ConfMgr.getInstance();
        AudioSessionMgr audioMgr = confMgr.getAudioObj();
        if (audioMgr == null) {
            return;
        }

        if (inCall) {
            // The flag guard keeps a repeat update within the same call from stopping audio again
            // or setting audioNeedsRestart a second time.
            if (inConf && !audioStoppedByCallOffHook) {
                audioMgr.setLoudSpeakerStatus(false);

                CmmUser myself = confMgr.getMyself();
                if (myself != null) {
                    CmmAudioStatus audioStatus = myself.getAudioStatusObj();
                    if (audioStatus != null) {
                        if (audioStatus.getAudiotype() == 0L
                                && !audioStatus.getIsMuted()) {
                            audioMgr.stopAudio();
                            audioNeedsRestart = true;
                        }
                    }
                }
                audioMgr.stopPlayout();
                audioStoppedByCallOffHook = true;
            }
        } else {
            if (audioMgr.getPreferedLoudSpeakerStatus() == 1) {
                audioMgr.stopBluetoothHeadset();
                audioMgr.setLoudSpeakerStatus(true);
            } else {
                if (HeadsetUtil.getInstance().isBluetoothHeadsetOn()
                        && !audioMgr.ismIsUseA2dpMode()) {
                    // Example: with lastHeadsetType 2 and a wired headset on, all three tests
                    // fail, so Bluetooth is not started even though it is connected.
                    if (lastHeadsetType == 3 || lastHeadsetType == -1
                            || !HeadsetUtil.getInstance().isWiredHeadsetOn()) {
                        if (autoRouteEnabled) {
                            audioMgr.startBluetoothHeadset();
                            updateAudioSourceType();
                            // Returning here skips the Bluetooth stop below; the source type is
                            // refreshed first.
                            return;
                        }
                    }
                }
                audioMgr.stopBluetoothHeadset();
                if (audioMgr.getPreferedLoudSpeakerStatus() == 0) {
                    audioMgr.setLoudSpeakerStatus(false);
                } else {
                    // Example: preference -1 (as set by onHeadsetStatusChanged), no Bluetooth,
                    // wired headset on gives false, so the speaker is off; with no headsets in a
                    // connected conference it gives true.
                    audioMgr.setLoudSpeakerStatus(!HeadsetUtil.getInstance().isBluetoothHeadsetOn()
                            && !HeadsetUtil.getInstance().isWiredHeadsetOn() && ConfMgr.getInstance().isConfConnected());
                }
            }
        }
        updateAudioSourceType();
    }

    /**
     * Recomputes both derived fields from the current devices and speaker state, and tells
     * listeners the result.
     */
    private void updateAudioSourceType() {
        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return;
        }

        // A mode value of 3 is what the code treats as inPSTNCall, and it marks audio as unused.
        int audioMode = org.webrtc.voiceengine.a.a();
        boolean inPSTNCall = audioMode == 3;
        // Example: outside mode 3, telephony support alone makes this true; in mode 3 it is false
        // whatever headsets are on.
        boolean isAudioStarted = (!inPSTNCall
                && (VoiceEngineCompat.isFeatureTelephonySupported(VideoBoxApplication.getInstance())
                || (HeadsetUtil.getInstance().isBluetoothHeadsetOn()
                || HeadsetUtil.getInstance().isWiredHeadsetOn())));

        int oldAudioSourceType = audioSourceType;
        if (!isAudioStarted) {
            // audio is totally not used.
            audioSourceType = 0;
            loudSpeakerRoute = -1;
        } else {
            // The speaker branch applies when the speaker is on and SCO audio is not both on and
            // supported. loudSpeakerRoute is then 0 with Bluetooth, 2 with only wired, and 1 with
            // neither.
            if (audioMgr.getLoudSpeakerStatus()
                    && (!HeadsetUtil.getInstance().isBluetoothScoAudioOn()
                    || !VoiceEngineCompat.isBluetoothScoSupported())) {
                // loudspeaker is used.
                audioSourceType = 0;
                if (HeadsetUtil.getInstance().isBluetoothHeadsetOn()) {
                    loudSpeakerRoute = 0;
                } else if (HeadsetUtil.getInstance().isWiredHeadsetOn()) {
                    loudSpeakerRoute = 2;
                } else {
                    loudSpeakerRoute = 1;
                }
            } else {
                // "earphone" is used? now only analyze which kind of earphone
                if (HeadsetUtil.getInstance().isBluetoothScoAudioOn()
                        && VoiceEngineCompat.isBluetoothScoSupported()) {
                    audioSourceType = 3;
                } else if (HeadsetUtil.getInstance().isBluetoothHeadsetOn()
                        && (audioMgr.ismIsUseA2dpMode() || audioMgr.isStarttingSco())) {
                    audioSourceType = 3;
                } else if (HeadsetUtil.getInstance().isWiredHeadsetOn()) {
                    audioSourceType = 2;
                } else {
                    audioSourceType = 1;
                }
                loudSpeakerRoute = 0;
            }
        }
        // Only a change is dispatched to the conference context, while the SDK bridge below is
        // told on every call.
        if (oldAudioSourceType != audioSourceType) {
            ConfContextMgr.getInstance().dispatchNativeMsg(new ConfNativeMsg(ZmConfNativeMsgType.MY_AUDIO_SOURCE_TYPE_CHANGED, audioSourceType));
        }

        SdkConfUIBridge.getInstance().onAudioSourceTypeChanged(audioSourceType);
    }

    /**
     * turn on the audio session while in a connected conference
     */
    public final void tryTurnOnAudioSession() {
        ConfMgr confMgr = ConfMgr.getInstance();
        if (!confMgr.isConfConnected()) {
            return;
        }
        if (!inConf) {
            return;
        }

        // A missing audio object is only logged, so the session simply stays off.
        AudioSessionMgr audioMgr = confMgr.getAudioObj();

        if (audioMgr != null) {
            audioMgr.turnOnOffAudioSession(true);
        } else {
            ZMLog.e(TAG, "tryTurnOnAudioSession: get audioMgr failed");
        }
    }

    /**
     * request audio focus
     */
    private void requestAudioFocus() {
        audioFocusListener = new AudioFocusListener(this);

        AudioManager audioManager = (AudioManager) VideoBoxApplication.getNonNullInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * abandon audio focus
     */
    private void abandonAudioFocus() {
        AudioManager audioManager = (AudioManager) VideoBoxApplication.getNonNullInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null
                && audioFocusListener != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
        audioFocusListener = null;
    }

    /**
     * re-select the default microphone
     * @return true if re-set the mico successfully.
     */
    public final boolean resetMicrophone() {
        ConfMgr confMgr = ConfMgr.getInstance();
        if (!confMgr.isConfConnected()) {
            return false;
        }
        if (!inConf) {
            return false;
        }
        AudioSessionMgr audioMgr = confMgr.getAudioObj();
        if (audioMgr == null) {
            return false;
        }

        CmmUser user = confMgr.getMyself();
        if (user == null) {
            return false;
        }

        CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }

        long userAudioType = audioStatus.getAudiotype();

        // Example: with type 0 and unmuted audio, the audio is stopped, the microphone reselected
        // and audio started again, and the result of startAudio is returned.
        if (userAudioType != 0L) {
            audioMgr.unSelectMicrophone();
            audioMgr.selectDefaultMicrophone();
            return true;
        } else {
            boolean isMuted = audioStatus.getIsMuted();
            if (!isMuted) {
                audioMgr.stopAudio();
            }
            audioMgr.unSelectMicrophone();
            // If selecting the default microphone fails, audio stopped above stays stopped and
            // false is returned.
            if (audioMgr.selectDefaultMicrophone()) {
                if (!isMuted) {
                    return audioMgr.startAudio();
                } else {
                    return true;
                }
            }
            return false;
        }
    }

    public final void pauseAudio() {
        // Skipped while a call already stopped audio, so the call and pause paths never stop it
        // twice.
        ZMLog.d(TAG, "pauseAudio, mIsAudioStoppedByCallOffHook=%b", audioStoppedByCallOffHook);
        if (audioStoppedByCallOffHook) {
            return;
        }

        if (inConf) {
            ConfMgr confMgr = ConfMgr.getInstance();
            AudioSessionMgr audioMgr = confMgr.getAudioObj();
            if (audioMgr == null) {
                return;
            }

            CmmUser myself = confMgr.getMyself();
            if (myself == null) {
                return;
            }
            CmmAudioStatus audioStatus = myself.getAudioStatusObj();
            if (audioStatus == null) {
                return;
            }
            long userAudioType = audioStatus.getAudiotype();
            if (userAudioType == 0L) {
                if (!audioStatus.getIsMuted()) {
                    audioMgr.stopAudio();
                    audioStoppedByPause = true;
                }
            }

            audioMgr.setLoudSpeakerStatus(false);
            audioMgr.stopPlayout();
            // Set only on the in-conference path; outside a conference only the source type is
            // refreshed, and a later resumeAudio does nothing.
            audioPausedByUser = true;
        }

        updateAudioSourceType();
    }

    public final void resumeAudio() {
        ZMLog.d(TAG, "resumeAudio, mIsAudioStoppedByCallOffHook=%b", audioPausedByUser);
        // Only undoes a pause that pauseAudio recorded; the log text prints audioPausedByUser.
        if (!audioPausedByUser) return;

        if (inConf) {
            ConfMgr confMgr = ConfMgr.getInstance();
            AudioSessionMgr audioMgr = confMgr.getAudioObj();
            if (audioMgr == null) {
                return;
            }

            CmmUser myself = confMgr.getMyself();
            if (myself == null) {
                return;
            }

            audioMgr.startPlayout();

            CmmAudioStatus audioStatus = myself.getAudioStatusObj();
            if (audioStatus == null) {
                return;
            }
            // audio was stopped by pause, restart audio
            if (audioStatus.getAudiotype() == 0L && audioStoppedByPause) {
                if (audioStatus.getIsMuted()) {
                    audioMgr.startAudio();
                }
            }

            // Cleared only once the status object exists; an early return above leaves
            // audioPausedByUser set, so a later resume runs again.
            audioPausedByUser = false;
            audioStoppedByPause = false;

            Runnable audioRouteUpdater = new Runnable() {
                @Override
                public void run() {
                    updateAudioRoute();
                }
            };
            // Does the same job as AudioRouteUpdater: the route is chosen again two seconds after
            // playout restarts.
            handler.postDelayed(audioRouteUpdater, 2000);
        }
    }

    /**
     * Restores the fields to their initial values but keeps handler and audioFocusListener.
     * Because phoneStateListener is cleared here, unlistenPhoneState has to run before reset to
     * unregister the callback.
     */
    public void reset() {
        inConf = false;
        inCall = false;
        audioStoppedByCallOffHook = false;
        audioNeedsRestart = false;
        ringerModeChanged = false;
        audioSessionActive = false;
        autoRouteEnabled = true;
        lastHeadsetType = -1;
        audioSourceType = 0;
        loudSpeakerRoute = 0;
        phoneStateListener = null;

        audioPausedByUser = false;
        audioStoppedByPause = false;
    }

    public boolean onKeyEvent(int keyCode, boolean down, int mode) {
        // Key codes 23, 10 and 82 return true on both key-down and key-up, while any other code
        // returns false. Only key-down acts.
        switch (keyCode) {
            case 23:
                if (down) {
                    CmmUser myself = ConfMgr.getInstance().getMyself();
                    if (myself != null) {
                        CmmAudioStatus audioStatus = myself.getAudioStatusObj();
                        if (audioStatus != null) {
                            AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
                            if (audioMgr != null) {
                                onUserAudioTypeChanged();
                            }
                        }
                    }
                }
                return true;
            case 10:
            case 82:
                if (down) {
                    // The mode argument is passed through unchanged as the command payload.
                    ConfContextMgr.getInstance().dispatchUICmd(new ConfUICmdMsg(ZmConfUICmdType.MY_AUDIO_STATUS_CHANGED, mode));
                }
                return true;
        }

        return false;
    }

    /**
     * Dispatches MY_AUDIO_TYPE_CHANGED once the user, status and audio object exist. Type 1 may
     * start audio that was left stopped and sends broadcast 17. Type 0 routes audio again, and any
     * non-zero type stops the proximity wake lock.
     */
    private void onUserAudioTypeChanged() {
        ConfMgr confMgr = ConfMgr.getInstance();
        CmmUser user = confMgr.getMyself();
        if (user == null) {
            return;
        }
        CmmAudioStatus audioStatusObj = user.getAudioStatusObj();
        if (audioStatusObj == null) {
            return;
        }
        AudioSessionMgr audioObj = confMgr.getAudioObj();
        if (audioObj == null) {
            return;
        }
        ConfContextMgr.getInstance().dispatchUICmd(new ConfUICmdMsg(ZmConfUICmdType.MY_AUDIO_TYPE_CHANGED, null));
        long audioType = audioStatusObj.getAudiotype();
        if (audioType == 1L) {
            ZMLog.d(TAG, "onUserAudioTypeChanged, my audio is switched to telephony. mIsAudioStoppedByCallOffHook=%b, isMuted=%b", audioStoppedByCallOffHook, audioStatusObj.getIsMuted());

            // switched to telephony
            if (audioNeedsRestart && audioStatusObj.getIsMuted()) {
                audioObj.startAudio();
                // Clearing the flag keeps onPhoneCallIdle from calling startAudio again for the
                // same stop.
                audioNeedsRestart = false;
            }
            ZmPtBroadCastReceiver.sendBroadcast(VideoBoxApplication.getNonNullInstance(), new BroadcastMessage(17, null));
        }
        if (audioType == 0L) {
            // switched to VoIP
            updateAudioRoute();
        } else {
            ZmUIUtils.stopProximityScreenOffWakeLock();
        }
    }

    /**
     * Handles only command 5: it marks the conference as joined and routes audio at once. The
     * return value tells the caller whether the command was handled.
     */
    public boolean onConfStatusEvent(CmdResult result) {
        boolean ret = false;
        switch (result.getCmd()) {
            case 5:
                inConf = true;
                updateAudioRoute();
                ret = true;
                break;
        }
        return ret;
    }

    /**
     * register phone state, headset and audio focus listeners
     */
    public final void initAudioListeners() {
        if (ZmOsUtils.isAtLeastP()
                && ZmDeviceWhitelistUtils.isInRingerModeWhiteList()) {
            listenPhoneStateWithRinger();
        } else {
            listenPhoneStateBasic();
        }
        HeadsetUtil.getInstance().addListener(this);

        audioFocusListener = new AudioFocusListener(this);

        AudioManager audioManager = (AudioManager) VideoBoxApplication.getNonNullInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    @Override
    public void onBluetoothScoAudioStatus(boolean isConnected) {
        // On disconnect, the route is chosen again first; the source type is refreshed afterwards
        // in both cases, and the audio object is told whether a call is active.
        if (!isConnected) {
            updateAudioRoute();
        }
        updateAudioSourceType();

        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return;
        }
        audioMgr.notifyBluetoothScoAudioStatus(isConnected, inCall);
    }

    /**
     * Works like updateAudioRoute but acts on the reported type: type 3 with Bluetooth connected
     * starts it regardless of autoRouteEnabled and A2DP mode, and type 2 starts the wired headset.
     * The speaker rule for other preferences leaves out the conference-connected check.
     */
    public void onHeadsetTypeChanged(int headsetType) {
        ConfMgr confMgr = ConfMgr.getInstance();

        // Stored before the null check, so later calls to updateAudioRoute see the newest type
        // even when no audio object exists yet.
        lastHeadsetType = headsetType;

        AudioSessionMgr audioMgr = confMgr.getAudioObj();
        if (audioMgr == null) {
            return;
        }

        if (inCall) {
            if (inConf && !audioStoppedByCallOffHook) {
                audioMgr.setLoudSpeakerStatus(false);

                final CmmUser myself = confMgr.getMyself();
                if (myself != null) {
                    CmmAudioStatus audioStatus = myself.getAudioStatusObj();
                    if (audioStatus != null) {
                        if (audioStatus.getAudiotype() == 0L
                                && !audioStatus.getIsMuted()) {
                            audioMgr.stopAudio();
                            audioNeedsRestart = true;
                        }
                    }
                }
                audioMgr.stopPlayout();
                audioStoppedByCallOffHook = true;
            }
        } else {
            if (audioMgr.getPreferedLoudSpeakerStatus() == 1) {
                audioMgr.stopBluetoothHeadset();
                audioMgr.setLoudSpeakerStatus(true);
            } else {

                if (headsetType == 3
                        && HeadsetUtil.getInstance().isBluetoothHeadsetOn()) {
                    audioMgr.startBluetoothHeadset();
                    updateAudioSourceType();
                    return;
                }

                audioMgr.stopBluetoothHeadset();
                if (headsetType == 2) {
                    audioMgr.startWiredHeadset();
                }
                if (audioMgr.getPreferedLoudSpeakerStatus() == 0) {
                    audioMgr.setLoudSpeakerStatus(false);
                } else {
                    audioMgr.setLoudSpeakerStatus(!HeadsetUtil.getInstance().isBluetoothHeadsetOn()
                            && !HeadsetUtil.getInstance().isWiredHeadsetOn());
                }
            }
        }
        updateAudioSourceType();
    }

    @Override
    public void onHeadsetStatusChanged(boolean hasHeadset, boolean hasBluetoothHeadset) {
        if (inCall) {
            return;
        }

        ConfMgr confMgr = ConfMgr.getInstance();

        if (!confMgr.isConfConnected()) {
            return;
        }

        AudioSessionMgr audioMgr = confMgr.getAudioObj();
        if (audioMgr == null) {
            return;
        }

        if (hasHeadset || hasBluetoothHeadset) {
            audioMgr.setPreferedLoudSpeakerStatus(-1);
        }

        updateAudioRoute();

        // Called after routing; the audio object receives the Bluetooth flag first and the wired
        // flag second.
        audioMgr.notifyHeadsetStatusChanged(hasBluetoothHeadset, hasHeadset);
    }
}

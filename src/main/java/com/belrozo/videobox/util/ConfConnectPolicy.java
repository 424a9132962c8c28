/*
 * Reads and writes integer connect policies for audio, video and a feature setting through
 * ZMPolicyDataHelper, using fixed numeric policy ids, and falls back to defaults when a query
 * fails. getAutoConnectAudio first moves a legacy preference value into the policy store and
 * removes it. It then turns a stored 0 into CONNECT_AUTO when a boolean policy is set. The two
 * mode getters write a default back whenever the stored value is missing or fails the matching
 * fragment's isValidMode check, so the next read finds a stored value.
 */
package com.belrozo.videobox.util;

import com.belrozo.videobox.fragment.AudioConnectFragment;
import com.belrozo.videobox.fragment.VideoConnectFragment;

/**
 * 控制接受语音/视频 连接的策略
 */
public final class ConfConnectPolicy {
   /**
    * Shared numeric levels; the AUDIO_ and VIDEO_ constants below reuse these numbers rather than
    * defining new ones.
    */
   public static final int CONNECT_NONE = 0;
    public static final int CONNECT_AUTO = 1;
    public static final int CONNECT_PROMPT = 2;
    public static final int CONNECT_ALWAYS = 3;

    public static final int AUDIO_CONNECT_PROMPT = CONNECT_PROMPT;
    public static final int AUDIO_CONNECT_ALWAYS = CONNECT_ALWAYS;

    public static final int VIDEO_CONNECT_AUTO = CONNECT_AUTO;
    public static final int VIDEO_CONNECT_PROMPT = CONNECT_PROMPT;

    public static int getAutoConnectAudio() {
        // -1 is the "not stored" marker, so any stored preference, including 0, takes part in the
        // migration below.
        int nAutoConnectAudio = PreferenceUtil.readIntValue(
                "conf_auto_connect_audio", -1);
        ZMPolicyDataHelper.IntQueryResult result = ZMPolicyDataHelper.getInstance().queryIntPolicy(
                279);
        int autoConnectPolicy = result.isSuccess() ? result.getResult() : 0;

        ZMPolicyDataHelper.BooleanQueryResult result2 = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(
                35);
        boolean autoConnectAudioOption = result2.isSuccess() ? result2.getResult() : false;

        int nOut = autoConnectPolicy;
        // The legacy preference wins over the policy and is removed, so it is migrated only once.
        // Example: preference 2 and policy 0 writes 2 to the policy, returns 2 and deletes the
        // preference, so later calls read 2 from the policy.
        if (nAutoConnectAudio != -1) {
            PreferenceUtil.removeValue("conf_auto_connect_audio");
            ZMPolicyDataHelper.getInstance()
                    .setIntValue(279,
                            nAutoConnectAudio);
            nOut = nAutoConnectAudio;
        }
        // A failed boolean query counts as false. Example: nOut 0 with the boolean true writes
        // CONNECT_AUTO (1) to the int policy and returns 1; a non-zero nOut is never changed here.
        if (nOut == 0 && autoConnectAudioOption) {
            ZMPolicyDataHelper.getInstance()
                    .setIntValue(279, CONNECT_AUTO);
            nOut = CONNECT_AUTO;
        }
        return nOut;
    }

    /**
     * Returns 0 when the policy query fails.
     */
    public static int getFeaturePolicy() {
        ZMPolicyDataHelper.IntQueryResult result = ZMPolicyDataHelper.getInstance().queryIntPolicy(
                169);
        return result.isSuccess() ? result.getResult() : 0;
    }

    public static int getAudioConnectMode() {
        ZMPolicyDataHelper.IntQueryResult result = ZMPolicyDataHelper.getInstance().queryIntPolicy(
                280);
        if (result.isSuccess()) {
            int audioMode = result.getResult();
            if (AudioConnectFragment.isValidMode(audioMode)) {
                return audioMode;
            }
        }
        // Reached on a failed query or an invalid mode; writing the default back means later reads
        // succeed without repeating this repair.
        setAudioConnectMode(AUDIO_CONNECT_PROMPT);
        return AUDIO_CONNECT_PROMPT;
    }

    /**
     * Keeps the boolean in step with the int: only CONNECT_AUTO sets it true. Passing CONNECT_NONE
     * also clears it, so getAutoConnectAudio then returns 0 instead of promoting it to
     * CONNECT_AUTO.
     */
    public static void setAutoConnectAudio(int value) {
        ZMPolicyDataHelper.getInstance().setBooleanValue(35,
                value == CONNECT_AUTO);
        ZMPolicyDataHelper.getInstance().setIntValue(279, value);
    }

    public static int getVideoConnectMode() {
        ZMPolicyDataHelper.IntQueryResult result = ZMPolicyDataHelper.getInstance().queryIntPolicy(
                281);
        if (result.isSuccess()) {
            int videoMode = result.getResult();
            if (VideoConnectFragment.isValidMode(videoMode)) {
                return videoMode;
            }
        }
        // Same repair as the audio mode, but the default is VIDEO_CONNECT_AUTO.
        setVideoConnectMode(VIDEO_CONNECT_AUTO);
        return VIDEO_CONNECT_AUTO;
    }

    public static void setAudioConnectMode(int value) {
        ZMPolicyDataHelper.getInstance().setIntValue(280,
                value);
    }

    public static void setVideoConnectMode(int value) {
        ZMPolicyDataHelper.getInstance().setIntValue(281,
                value);
    }

    public static void setFeaturePolicy(int value) {
        ZMPolicyDataHelper.getInstance().setIntValue(169, value);
    }
}

// Plain stand-in for the native meeting engine's ZmConfNativeMsgType (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.model.message;

public enum ZmConfNativeMsgType {
    MY_AUDIO_SOURCE_TYPE_CHANGED, CONF_STATUS_CHANGED, CONF_CMD_STATUS_CHANGED, DEVICE_STATUS_CHANGED, LAUNCH_CONF_PARAM_READY, PT_ASK_TO_LEAVE, JB_CONFIRM_MEETING_INFO, JB_CONFIRM_MEETING_STATUS, MY_VIDEO_DEVICE_RUN_STARTED;
}

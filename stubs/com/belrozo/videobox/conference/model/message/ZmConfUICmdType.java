// Plain stand-in for the native meeting engine's ZmConfUICmdType (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.model.message;

public enum ZmConfUICmdType {
    MY_AUDIO_STATUS_CHANGED, MY_AUDIO_TYPE_CHANGED, MY_VIDEO_STATUS_CHANGED;
}

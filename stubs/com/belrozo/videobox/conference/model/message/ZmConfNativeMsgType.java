// Plain stand-in for the native meeting engine's ZmConfNativeMsgType (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.model.message;

public enum ZmConfNativeMsgType {
    MY_AUDIO_SOURCE_TYPE_CHANGED;
}

// Plain stand-in for the native meeting engine's ZmContextGroupSessionType (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.context;

public enum ZmContextGroupSessionType {
    CONF_NORMAL;
}

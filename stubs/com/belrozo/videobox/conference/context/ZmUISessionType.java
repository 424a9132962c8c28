// Plain stand-in for the native meeting engine's ZmUISessionType (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.context;

public enum ZmUISessionType {
    Dialog;
}

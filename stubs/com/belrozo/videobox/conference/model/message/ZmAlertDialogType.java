// Plain stand-in for the native meeting engine's ZmAlertDialogType (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.model.message;

public enum ZmAlertDialogType {
    BANDWIDTH_LIMIT_DISABLE_VIDEO, CMR_TIMEOUT_MESSAGE;
}

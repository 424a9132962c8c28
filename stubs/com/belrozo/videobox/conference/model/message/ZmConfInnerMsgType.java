// Plain stand-in for the native meeting engine's ZmConfInnerMsgType (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.model.message;

public enum ZmConfInnerMsgType {
    MODE_VIEW_CHANGED, SWITCH_TO_OR_OUT_DRIVER_MODE, SHOW_ALERT_DIALOG, SHOW_DIALOG_FRAGMENT;
}

// Plain stand-in for the native meeting engine's ZMConfEnumViewMode (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.component;

public enum ZMConfEnumViewMode {
    SILENT_VIEW;
}

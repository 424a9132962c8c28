// Plain stand-in for the native meeting engine's ConfStatusDispatcher (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.state;

public class ConfStatusDispatcher {
    private static final ConfStatusDispatcher INSTANCE = new ConfStatusDispatcher();

    public static ConfStatusDispatcher getInstance() { return INSTANCE; }

    public boolean isSwitchAudioDisabled() { return false; }

    public boolean isCameraSwitchBlocked() { return false; }

    public boolean isInterrupted() { return false; }
}

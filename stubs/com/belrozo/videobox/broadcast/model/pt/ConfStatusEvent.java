// Plain stand-in for the native meeting engine's ConfStatusEvent (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.broadcast.model.pt;

public class ConfStatusEvent {
    public ConfStatusEvent(int i, long l, boolean b) {
    }
}

// Plain stand-in for the native meeting engine's ConfIdEvent (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.broadcast.model.conf;

public class ConfIdEvent {
    public ConfIdEvent(long l) {
    }
}

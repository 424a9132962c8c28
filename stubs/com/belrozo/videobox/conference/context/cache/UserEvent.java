// Plain stand-in for the native meeting engine's UserEvent (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.context.cache;

public class UserEvent {
    public UserEvent(long nodeId, long value, int bytes) {
    }
}

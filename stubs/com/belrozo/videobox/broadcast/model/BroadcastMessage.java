// Plain stand-in for the native meeting engine's BroadcastMessage (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.broadcast.model;

public class BroadcastMessage {
    public BroadcastMessage(int i, Object o) {
    }
}

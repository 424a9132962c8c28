// Plain stand-in for the native meeting engine's LoginStateEvent (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.broadcast.model.pt;

public class LoginStateEvent {
    public LoginStateEvent(boolean b, String s, String s2) {
    }
}

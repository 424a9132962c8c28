// Plain stand-in for the meeting UI host's ConfLifecycle (not rebuilt): attach and detach callbacks.
package com.belrozo.videobox.conference.controller;

public interface ConfLifecycle {
    void onAttach();

    void onDetach();
}

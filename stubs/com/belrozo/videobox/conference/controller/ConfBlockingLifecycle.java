// Plain stand-in for the meeting UI host's ConfBlockingLifecycle (not rebuilt): whether a lifecycle holds back the conference.
package com.belrozo.videobox.conference.controller;

public interface ConfBlockingLifecycle {
    boolean isBlocking();
}

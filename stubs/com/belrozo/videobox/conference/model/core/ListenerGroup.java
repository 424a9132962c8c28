// Plain stand-in for the meeting UI host's ListenerGroup (not rebuilt): the listeners of a conference context.
package com.belrozo.videobox.conference.model.core;

import com.belrozo.videobox.conference.model.listener.ConferenceActivityListener;

import java.util.ArrayList;
import java.util.List;

public class ListenerGroup {
    private final List<ConferenceActivityListener> listeners = new ArrayList<>();

    public List<ConferenceActivityListener> getAll() {
        return listeners;
    }
}

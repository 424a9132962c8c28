// Plain stand-in for the meeting UI host's ModelSessionStore (not rebuilt): the store of the meeting's model sessions.
package com.belrozo.videobox.conference.model.core;

public class ModelSessionStore {
}

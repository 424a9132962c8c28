// Plain stand-in for the meeting UI host's InnerMsgRegistry (not rebuilt): the registry of inner-message receivers.
package com.belrozo.videobox.conference.model.core;

public class InnerMsgRegistry {
}

// Plain stand-in for the meeting UI host's ConfNativeListener (not rebuilt): the receiver of the engine's conference callbacks.
package com.belrozo.videobox.conference.model;

import com.belrozo.videobox.conference.model.message.ConfNativeMsg;

public interface ConfNativeListener {
    boolean onUserStatusChanged(int cmd, long userId, int flag);

    boolean onUserEvent(int eventType, long userId, long uuid, int flag);

    <T> boolean onConfNativeMsg(ConfNativeMsg<T> confNativeMsg);
}

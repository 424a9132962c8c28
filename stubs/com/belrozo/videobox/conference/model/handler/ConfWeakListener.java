// Plain stand-in for the meeting UI host's ConfWeakListener (not rebuilt): a UI command handler that holds its target weakly.
package com.belrozo.videobox.conference.model.handler;

import com.belrozo.videobox.conference.context.event.UserEvent;
import com.belrozo.videobox.conference.model.message.ConfUICmdMsg;

import java.lang.ref.WeakReference;
import java.util.List;

public class ConfWeakListener<T> {
    public WeakReference<T> mRef;

    public ConfWeakListener(T target) {
        mRef = new WeakReference<>(target);
    }

    public void setTarget(T target) {
        mRef = new WeakReference<>(target);
    }

    public <M> boolean handleUICommand(ConfUICmdMsg<M> msg) {
        return false;
    }

    public boolean onUserEvents(boolean moreEvent, int eventType, List<UserEvent> lstEvent) { return false; }

    public boolean onUserStatusChanged(int status, long userId, int userCount) { return false; }

    public boolean onUsersStatusChanged(boolean allPUsers, int changeType, List<Long> users) { return false; }
}

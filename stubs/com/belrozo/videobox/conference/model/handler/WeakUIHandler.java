// Plain stand-in for the meeting UI host's WeakUIHandler (not rebuilt): a UI command handler that holds its target weakly.
package com.belrozo.videobox.conference.model.handler;

import com.belrozo.videobox.conference.model.message.UICommand;

import java.lang.ref.WeakReference;

public class WeakUIHandler<T> {
    public WeakReference<T> mRef;

    public WeakUIHandler(T target) {
        mRef = new WeakReference<>(target);
    }

    public void setTarget(T target) {
        mRef = new WeakReference<>(target);
    }

    public <M> boolean handleUICommand(UICommand<M> cmd) {
        return false;
    }
}

/*
 * Child lifecycle tied to a parent ConfLifecycleBase, adding no behavior.
 */
package com.belrozo.videobox.conference.controller;

public final class VideoObserver extends ChildLifecycle {
    public VideoObserver(ConfLifecycleBase confLifecycleBase) {
        super(confLifecycleBase);
    }
}

/*
 * Child lifecycle tied to a parent ConfLifecycleBase, adding no behavior.
 */
package com.belrozo.videobox.conference.controller;

public final class AudioObserver extends ChildLifecycle {
    public AudioObserver(ConfLifecycleBase confLifecycleBase) {
        super(confLifecycleBase);
    }
}

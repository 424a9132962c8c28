/*
 * Child lifecycle tied to a parent ConfLifecycleBase, adding no behavior.
 */
package com.belrozo.videobox.conference.controller;

public final class ShareObserver extends ChildLifecycle {
    public ShareObserver(ConfLifecycleBase confLifecycleBase) {
        super(confLifecycleBase);
    }
}

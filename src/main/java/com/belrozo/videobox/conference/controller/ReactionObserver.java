/*
 * Child lifecycle tied to a parent ConfLifecycleBase, adding no behavior.
 */
package com.belrozo.videobox.conference.controller;

public final class ReactionObserver extends ChildLifecycle {
    public ReactionObserver(ConfLifecycleBase confLifecycleBase) {
        super(confLifecycleBase);
    }
}

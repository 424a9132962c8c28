/*
 * Child lifecycle tied to a parent ConfLifecycleBase, adding no behavior.
 */
package com.belrozo.videobox.conference.controller;

public final class ChatObserver extends ChildLifecycle {
    public ChatObserver(ConfLifecycleBase confLifecycleBase) {
        super(confLifecycleBase);
    }
}

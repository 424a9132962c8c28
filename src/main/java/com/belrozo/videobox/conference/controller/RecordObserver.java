/*
 * Child lifecycle tied to a parent ConfLifecycleBase, adding no behavior.
 */
package com.belrozo.videobox.conference.controller;

public final class RecordObserver extends ChildLifecycle {
    public RecordObserver(ConfLifecycleBase confLifecycleBase) {
        super(confLifecycleBase);
    }
}

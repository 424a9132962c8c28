/*
 * Base for observers that keep a fixed parent ConfLifecycleBase given at construction; attach and
 * detach are final and empty, so subclasses cannot hook them.
 */
package com.belrozo.videobox.conference.controller;

public abstract class ChildLifecycle implements ConfLifecycle {
    public final ConfLifecycleBase parent;

    private boolean isOrphan() {
        return this.parent == null;
    }

    public ChildLifecycle(ConfLifecycleBase confLifecycleBase) {
        // There is no null check here: a null parent makes isOrphan true.
        this.parent = confLifecycleBase;
    }

    @Override // com.belrozo.videobox.conference.controller.ConfLifecycle
    public final void onAttach() {
    }

    @Override // com.belrozo.videobox.conference.controller.ConfLifecycle
    public final void onDetach() {
    }
}

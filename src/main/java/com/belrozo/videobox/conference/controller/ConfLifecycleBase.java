/*
 * Base for parent lifecycles: it holds a mutable set of ChildLifecycle observers and makes attach,
 * detach and isBlocking final, with isBlocking always false.
 */
package com.belrozo.videobox.conference.controller;

import java.util.HashSet;

public abstract class ConfLifecycleBase implements ConfLifecycle, ConfBlockingLifecycle {
    public HashSet<ChildLifecycle> observers = new HashSet<>();

    @Override // com.belrozo.videobox.conference.controller.ConfLifecycle
    public final void onAttach() {
    }

    @Override // com.belrozo.videobox.conference.controller.ConfLifecycle
    public final void onDetach() {
    }

    @Override // com.belrozo.videobox.conference.controller.ConfBlockingLifecycle
    public final boolean isBlocking() {
        return false;
    }
}

/*
 * Extends the conference context so that registered activity listeners are told when the hosting
 * activity is created, resumed or destroyed. Each callback walks the listener group and also calls
 * the base context. The base call runs first on create and last on resume and destroy.
 */
package com.belrozo.videobox.conference.context.activity;

import com.belrozo.videobox.conference.context.ConferenceContext;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.model.listener.ConferenceActivityListener;
import com.belrozo.videobox.conference.model.core.InnerMsgRegistry;
import com.belrozo.videobox.conference.model.core.ListenerGroup;
import com.belrozo.videobox.conference.model.core.ModelSessionStore;

import us.zoom.androidlib.app.ZMActivity;

public final class ActivityListenerContext extends ConferenceContext {

    /**
     * The field and getListeners hand out the same group, so both see the same membership, and the
     * reference itself can't be replaced.
     */
    public final ListenerGroup listeners = new ListenerGroup();

    public ActivityListenerContext(
        ModelSessionStore mStore, InnerMsgRegistry mWire) {
        super(mStore, mWire);
    }

    @Override
    public void onActivityCreate(
        ZMActivity activity, ZmContextGroupSessionType bizType) {
        // Base handling runs before the listeners, so they hear of creation only after the context
        // has processed it; the business type is not passed on to them.
        super.onActivityCreate(activity, bizType);
        for (ConferenceActivityListener listen : listeners.getAll()) {
            listen.onActivityCreate(activity);
        }
    }

    @Override
    public void onActivityResume(ZMActivity activity) {
        for (ConferenceActivityListener listen : listeners.getAll()) {
            listen.onActivityResume();
        }
        // Listeners are notified before the base context handles resume, and the same holds for
        // destroy, which is the reverse of the create order.
        super.onActivityResume(activity);
    }

    @Override
    public void onActivityDestroy(ZMActivity activity) {
        for (ConferenceActivityListener listen : listeners.getAll()) {
            listen.onActivityDestroy();
        }
        super.onActivityDestroy(activity);
    }

    public ListenerGroup getListeners() {
        return listeners;
    }
}

// Plain stand-in for the meeting UI host's ConferenceContext (not rebuilt): a meeting screen's context; its callbacks do nothing.
package com.belrozo.videobox.conference.context;

import com.belrozo.videobox.conference.model.core.InnerMsgRegistry;
import com.belrozo.videobox.conference.model.core.ModelSessionStore;
import us.zoom.androidlib.app.ZMActivity;

public class ConferenceContext {
    public ConferenceContext(ModelSessionStore modelStore, InnerMsgRegistry innerMsgRegistry) {
    }

    public void onActivityCreate(ZMActivity activity, ZmContextGroupSessionType type) {
    }

    public void onActivityResume(ZMActivity activity) {
    }

    public void onActivityDestroy(ZMActivity activity) {
    }
}

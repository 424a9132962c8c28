// Plain stand-in for the meeting UI host's ConferenceActivityListener (not rebuilt): callbacks of the meeting activity.
package com.belrozo.videobox.conference.model.listener;

import us.zoom.androidlib.app.ZMActivity;

public interface ConferenceActivityListener {
    void onActivityCreate(ZMActivity activity);

    void onActivityResume();

    void onActivityDestroy();
}

// Plain stand-in for the meeting UI host's ConfActivity (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class ConfActivity {
    public static void joinById(ZMActivity zmActivity, long confNumber, String screenName, String vanityUrl, Object o, boolean noAudio, boolean noVideo) {
    }
}

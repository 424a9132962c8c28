// Plain stand-in for the meeting UI host's ConfActivityNormal (the in-meeting screen; not rebuilt).
package com.belrozo.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class ConfActivityNormal extends ZMActivity {
    public void handleZoomUIAction(int action) {
    }
}

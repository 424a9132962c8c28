// Plain stand-in for the meeting UI host's MinMeetingView, the mini window's video view (a renderer; not
// rebuilt): shows nothing and has no video unit manager.
package com.belrozo.videobox.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import us.zoom.sdk.MobileRTCVideoViewManager;

public class MinMeetingView extends View {
    public MinMeetingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobileRTCVideoViewManager getVideoViewMgr() {
        return null;
    }

    public void onResume() {
    }
}

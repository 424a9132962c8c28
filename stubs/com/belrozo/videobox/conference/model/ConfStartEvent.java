// Plain stand-in for the meeting UI host's ConfStartEvent (not rebuilt): a process status listener that starts
// nothing here.
package com.belrozo.videobox.conference.model;

import android.app.Activity;

import com.belrozo.videobox.common.process.ProcessStatusMonitor;

public class ConfStartEvent implements ProcessStatusMonitor.ProcessStatusListener {
    @Override
    public void onActivityMoveToFront(Activity activity) {
    }

    @Override
    public void onProcessMoveToFront(Activity activity) {
    }

    @Override
    public void onProcessMoveToBack() {
    }
}

// Plain stand-in for the native meeting engine's MonitorLogService (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.eventlog.TrackEvent;

public class MonitorLogService {
    public static boolean eventTrack(TrackEvent trackEvent) { return false; }
}

// Plain stand-in for the meeting UI host's ScheduledMeetingItem (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view;

import java.io.Serializable;

public class ScheduledMeetingItem implements Serializable {
    public boolean ismIsCanStartMeetingForMySelf() { return false; }
}

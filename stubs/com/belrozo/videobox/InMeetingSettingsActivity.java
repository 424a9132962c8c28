// Plain stand-in for the meeting UI host's InMeetingSettingsActivity (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class InMeetingSettingsActivity extends ZMActivity {
}

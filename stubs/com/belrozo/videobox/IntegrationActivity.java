// Plain stand-in for the meeting UI host's IntegrationActivity (not rebuilt): the activity that returns to
// a running meeting.
package com.belrozo.videobox;

import android.app.Activity;

public class IntegrationActivity extends Activity {
    public static final String ACTION_RETURN_TO_MEETING = "com.belrozo.videobox.action.RETURN_TO_MEETING";
}

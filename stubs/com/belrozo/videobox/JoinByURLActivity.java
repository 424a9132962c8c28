// Plain stand-in for the meeting UI host's JoinByURLActivity (not rebuilt): the activity that receives the
// join URI and would open the meeting; here it shows nothing.
package com.belrozo.videobox;

import android.app.Activity;

public class JoinByURLActivity extends Activity {
}

// Plain stand-in for the meeting UI library's ZMActivity (not rebuilt): the base of the meeting activities.
package us.zoom.androidlib.app;

import androidx.fragment.app.FragmentActivity;

public class ZMActivity extends FragmentActivity {
}

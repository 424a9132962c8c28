// Plain stand-in for the meeting UI host's RecordControlFragment (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.fragment;

import androidx.fragment.app.FragmentManager;

import us.zoom.androidlib.app.ZMDialogFragment;

public class RecordControlFragment extends ZMDialogFragment {
    public static RecordControlFragment show(FragmentManager supportFragmentManager) { return null; }
}

// Plain stand-in for the meeting UI host's SearchAllTabFragment (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.fragment;

import androidx.fragment.app.Fragment;

public class SearchAllTabFragment extends Fragment {
}

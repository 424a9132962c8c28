// Plain stand-in for the meeting UI host's SearchChannelsTabFragment (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.fragment;

import androidx.fragment.app.Fragment;

public class SearchChannelsTabFragment extends Fragment {
}

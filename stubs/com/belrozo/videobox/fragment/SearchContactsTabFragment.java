// Plain stand-in for the meeting UI host's SearchContactsTabFragment (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.fragment;

import androidx.fragment.app.Fragment;

public class SearchContactsTabFragment extends Fragment {
}

// Plain stand-in for the meeting UI host's SearchFilesTabFragment (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

import androidx.fragment.app.Fragment;

public class SearchFilesTabFragment extends Fragment {
    public SearchFilesTabFragment(String s) {
    }
}

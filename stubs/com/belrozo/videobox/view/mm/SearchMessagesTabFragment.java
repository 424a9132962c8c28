// Plain stand-in for the meeting UI host's SearchMessagesTabFragment (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

import androidx.fragment.app.Fragment;

public class SearchMessagesTabFragment extends Fragment {
    public SearchMessagesTabFragment(String s) {
    }
}

// Plain stand-in for the native meeting engine's ThreadDataProvider (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.ptapp.mm.ZoomMessage;

public class ThreadDataProvider {
    public int getThreadSortType() { return 0; }

    public int threadHasCommentsOdds(ZoomMessage rootMessage) { return 0; }
}

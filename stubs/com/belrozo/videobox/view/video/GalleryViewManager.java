// Plain stand-in for the meeting UI host's GalleryViewManager (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.video;

public class GalleryViewManager {
    private static final GalleryViewManager INSTANCE = new GalleryViewManager();

    public static GalleryViewManager getInstance() { return INSTANCE; }

    public int getCapacity() { return 0; }

    public void setCapacity(int capacity) {
    }
}

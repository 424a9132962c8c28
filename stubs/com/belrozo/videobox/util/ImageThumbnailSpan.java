// Plain stand-in for the meeting UI host's ImageThumbnailSpan (not rebuilt): the image file as a drawable.
package com.belrozo.videobox.util;

import android.graphics.drawable.BitmapDrawable;

public class ImageThumbnailSpan extends BitmapDrawable {
    public ImageThumbnailSpan(String path) {
        super(path);
    }

    public void setMaxArea(int maxArea) {
    }
}

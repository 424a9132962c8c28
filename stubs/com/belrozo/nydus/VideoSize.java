// Plain stand-in for the native meeting engine's VideoSize (not rebuilt): a width and a height.
package com.belrozo.nydus;

public class VideoSize {
    public int width;
    public int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

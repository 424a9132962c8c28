/*
 * Extends IVideoUnit with VideoFrame, a small mutable holder for one frame's timestamp, width and
 * height, each zero unless the constructor sets it.
 */
package com.belrozo.videobox.sdk;

import com.belrozo.videobox.confapp.IVideoUnit;

public interface SdkVideoUnitTypes extends IVideoUnit {
    public final static class VideoFrame {

        public long timestamp = 0;
        public int width = 0;
        public int height = 0;

        public VideoFrame(long t, int w, int h) {
            timestamp = t;
            width = w;
            height = h;
        }
    }
}

/*
 * Holds two video renderers and reports for each whether it is a VideoSurfaceView.
 */
package com.belrozo.videobox.conference.model.event.detail;

import com.belrozo.videobox.view.video.VideoRenderer2;
import com.belrozo.videobox.view.video.VideoSurfaceView;

public final class VideoSourcePair {
    public final VideoRenderer2 first;
    public final VideoRenderer2 second;

    public VideoSourcePair(final VideoRenderer2 first, final VideoRenderer2 second) {
        this.first = first;
        this.second = second;
    }

    private VideoRenderer2 getFirst() {
        return first;
    }

    public VideoRenderer2 getSecond() {
        return second;
    }

    public boolean isFirstSurface() {
        // instanceof is false for null, so a missing renderer reports false rather than throwing.
        return first instanceof VideoSurfaceView;
    }

    public boolean isSecondSurface() {
        return second instanceof VideoSurfaceView;
    }
}

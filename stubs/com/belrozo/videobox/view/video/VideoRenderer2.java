// Plain stand-in for the meeting UI host's VideoRenderer2 (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.video;

public interface VideoRenderer2 {
}

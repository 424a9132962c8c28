// Plain stand-in for the meeting UI host's ZoomSubscribeRequestItem (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view;

public class ZoomSubscribeRequestItem {
}

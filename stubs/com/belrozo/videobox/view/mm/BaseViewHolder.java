// Plain stand-in for the meeting UI host's BaseViewHolder (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

public class BaseViewHolder {
}

// Plain stand-in for the meeting UI host's ContextMenuAdapter (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm.message;

public class ContextMenuAdapter {
    public Object getItem(int position) { return null; }
}

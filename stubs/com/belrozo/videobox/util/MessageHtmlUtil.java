// Plain stand-in for the meeting UI host's MessageHtmlUtil (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.util;

import com.belrozo.videobox.ptapp.mm.ZoomMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageHtmlUtil {
    public static class HtmlTextResult {
        public List<CharSequence> getLines() { return new ArrayList<>(); }
    }

    public static HtmlTextResult parseHtmlFile(ZoomMessage message, String fileType, int maxLines) { return null; }
}

// Plain stand-in for the native meeting engine's MessageHtmlUtil (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.util;

import com.belrozo.videobox.ptapp.mm.ZoomMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageHtmlUtil {
    public static class HtmlTextResult {
        public List getLines() { return new ArrayList<>(); }
    }

    public static MessageHtmlUtil.HtmlTextResult parseHtmlFile(ZoomMessage messageById, String s, int i) { return null; }
}

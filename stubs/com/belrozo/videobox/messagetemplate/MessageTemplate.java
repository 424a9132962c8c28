// Plain stand-in for the native meeting engine's MessageTemplate (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.messagetemplate;

import com.google.gson.JsonObject;

public class MessageTemplate {
    public static MessageTemplate parse(JsonObject asJsonObject) { return null; }
}

/*
 * Converts a JSON string into a MessageTemplate by parsing it with Gson and passing a top-level
 * object to MessageTemplate.parse. Empty or null input, a root that is not an object (such as an
 * array), and any exception thrown while parsing or inside MessageTemplate.parse all return null.
 * In the exception case, the exception's message is logged.
 */
package com.belrozo.videobox.messagetemplate;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.belrozo.videobox.messagetemplate.MessageTemplate;

import us.zoom.androidlib.util.ZMLog;

public final class MessageTemplateParser {
    public static final String TAG = "MessageTemplateParse";

    public static MessageTemplate parse2(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        JsonParser parser = new JsonParser();
        try {
            JsonElement root = parser.parse(jsonString);
            if (root.isJsonObject()) {
                return MessageTemplate.parse(root.getAsJsonObject());
            }
        } catch (Exception e) {
            ZMLog.e(TAG, e.getMessage());
        }
        return null;
    }

}

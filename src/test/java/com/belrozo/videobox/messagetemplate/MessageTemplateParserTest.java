/*
 * parse2 returns null for null, for an empty string, for a JSON array and for a truncated object,
 * so only a complete JSON object reaches the template.
 */
package com.belrozo.videobox.messagetemplate;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTemplateParserTest {

    @Test
    public void onlyAJsonObjectIsHandedToTheTemplate() {
        assertNull(MessageTemplateParser.parse2(null));
        assertNull(MessageTemplateParser.parse2(""));
        assertNull(MessageTemplateParser.parse2("[1, 2]"));
        assertNull(MessageTemplateParser.parse2("{\"head\": "));
    }
}

/*
 * Checks analytics events sent to the backend's /data-report endpoint: the first home visit, an
 * article open, a topic browse and a video play. reported parses the backend's reports table as a
 * JSON array and keeps the properties of EVENT entries with one event_type. waitForEvent polls
 * reported until an entry appears, then checks its title and the fields every event carries:
 * channel, os, app version and a formatted time. Titles are compared code point for code point.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsHelper;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EventReportTest {

    /** The properties of every report of an EVENT of this type that reached /data-report. */
    static List<JsonObject> reported(String eventType) {
        List<JsonObject> out = new ArrayList<>();
        // The table is parsed again on every call, so repeated polls see reports that arrived in
        // between.
        for (JsonElement report : JsonParser.parseString(BackendServer.table("reports")).getAsJsonArray()) {
            JsonObject properties = report.getAsJsonObject().getAsJsonObject("properties");
            if ("EVENT".equals(report.getAsJsonObject().get("type").getAsString())
                    && eventType.equals(properties.get("event_type").getAsString())) out.add(properties);
        }
        return out;
    }

    static JsonObject waitForEvent(String eventType, String title) {
        waitFor(() -> !reported(eventType).isEmpty());
        JsonObject event = reported(eventType).get(0);
        assertEquals(title, event.get("event_title").getAsString());
        assertEquals("APP", event.get("channel").getAsString());
        assertEquals("Android", event.get("os").getAsString());
        assertEquals("1.0.0", event.get("app_version").getAsString());
        // time must be a four-digit year, two-digit month and day with their Chinese unit
        // characters, then hh:mm:ss with every field zero-padded to two digits.
        assertTrue(event.get("time").getAsString().matches("\\d{4}年\\d\\d月\\d\\d日 \\d\\d:\\d\\d:\\d\\d"));
        return event;
    }

    @Test
    public void eachEventReachesTheServerWithItsFieldsAndExactTitle() {
        startBackend();
        logIn(DOCTOR);
        // commit writes the flag synchronously, so MainActivity can read it during its setup.
        PrefsHelper.getPrefs().edit().putBoolean("PrivacyAgreement", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // the titles' characters as the code writes them (some are Kangxi radicals, not the
        // common ideographs they look like)
        waitForEvent("HOME_FIRST_TIME", "\u8fdb\u2f0a\u2fb8\u2eda");

        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, new Intent().putExtra("articleId", 1L)).setup().get();
        waitFor(() -> article.article != null);
        // onPageFinished is called twice by hand, yet only one ARTICLE_OPEN report is expected
        // further down, so a page finishing twice reports the open once.
        shadowOf(article.articleActivityWb).getWebViewClient().onPageFinished(article.articleActivityWb, "");
        shadowOf(article.articleActivityWb).getWebViewClient().onPageFinished(article.articleActivityWb, "");
        JsonObject open = waitForEvent("ARTICLE_OPEN", "\u2f42\u7ae0\u6253\u5f00");
        assertEquals("ARDS 诊治指南解读", open.get("content_title").getAsString());
        assertEquals("刘洋", open.get("content_author").getAsString());

        VODInfoActivity vod = Robolectric.buildActivity(VODInfoActivity.class, new Intent().putExtra("vodId", 1L)).setup().get();
        // Opening the VOD page reports TOPIC_BROWSE with content_type VOD_SET_TOPIC before
        // anything plays.
        assertEquals("VOD_SET_TOPIC", waitForEvent("TOPIC_BROWSE", "专题浏览").get("content_type").getAsString());
        waitFor(() -> vod.currentRow != null);
        // Play is clicked only once currentRow is set, and the VIDEO_PLAY event carries that row's
        // author.
        vod.vodInfoPlayImg.performClick();
        assertEquals("王建国", waitForEvent("VIDEO_PLAY", "视频播放").get("content_author").getAsString());
        assertEquals(1, reported("ARTICLE_OPEN").size());
    }
}

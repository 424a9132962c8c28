/*
 * Checks three web screens through their WebView shadows, calling the chrome clients by hand. It
 * covers the banner screen's progress bar, title and full-screen video handling. It also covers
 * the general screen taking its title from the page and the exam screen taking its title from the
 * intent.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * One URL serves all three screens, and each is expected to load it unchanged.
     */
    static final String URL = "http://api.medapp.example/h5/lives/1?&openId=o1";

    @Test
    public void bannerPageLoadsItsUrlShowsProgressAndTitleAndPlaysFullScreen() {
        Intent intent = new Intent().putExtra("url", URL);
        BannerWebViewActivity activity = Robolectric.buildActivity(BannerWebViewActivity.class, intent).setup().get();
        assertEquals(URL, shadowOf(activity.bannerWebView).getLastLoadedUrl());
        WebChromeClient chrome = shadowOf(activity.bannerWebView).getWebChromeClient();
        // Progress below 100 shows the bar with that value, and 100 hides it.
        chrome.onProgressChanged(activity.bannerWebView, 40);
        assertEquals(View.VISIBLE, activity.bannerWebProgressbar.getVisibility());
        assertEquals(40, activity.bannerWebProgressbar.getProgress());
        chrome.onProgressChanged(activity.bannerWebView, 100);
        assertEquals(View.GONE, activity.bannerWebProgressbar.getVisibility());
        chrome.onReceivedTitle(activity.bannerWebView, "全国重症医学直播周");
        assertEquals("全国重症医学直播周", activity.apptitleTitleTv.getText().toString());

        View video = new View(activity);
        boolean[] hidden = {false};
        // While shown, the custom view sits in mFrameLayout and the web view and title bar are
        // hidden. Hiding it runs the callback, empties the frame and shows the web view again.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(activity.mFrameLayout, video.getParent());
        assertEquals(View.GONE, activity.bannerWebView.getVisibility());
        assertEquals(View.GONE, activity.bannerWebTitle.getVisibility());
        chrome.onHideCustomView();
        assertTrue(hidden[0]);
        assertEquals(0, activity.mFrameLayout.getChildCount());
        assertEquals(View.VISIBLE, activity.bannerWebView.getVisibility());

        // Only the left area of the title bar finishes the screen; tapping the title text does
        // not.
        click(activity.apptitleTitleTv);
        assertFalse(activity.isFinishing());
        click(activity.apptitleLeftLlt);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theOtherPagesLoadWhatTheyAreGiven() {
        Intent intent = new Intent().putExtra("url", URL).putExtra("title", "考试");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(URL, shadowOf(web.webviewActivityWebview).getLastLoadedUrl());
        // Two titles arrive in turn, and the screen ends up showing the plain one.
        shadowOf(web.webviewActivityWebview).getWebChromeClient().onReceivedTitle(web.webviewActivityWebview, "https://x");
        shadowOf(web.webviewActivityWebview).getWebChromeClient().onReceivedTitle(web.webviewActivityWebview, "会议");
        assertEquals("会议", web.apptitleTitleTv.getText().toString());
        ExamWebViewActivity exam = Robolectric.buildActivity(ExamWebViewActivity.class, intent).setup().get();
        assertEquals(URL, shadowOf(exam.examWebView).getLastLoadedUrl());
        // The exam screen shows the title extra without any page title having arrived.
        assertEquals("考试", exam.apptitleTitleTv.getText().toString());
        click(exam.apptitleLeftLlt);
        assertTrue(exam.isFinishing());
    }
}

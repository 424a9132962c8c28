/*
 * Robolectric tests that open the share popup from an article page and from a community post page,
 * pick a WeChat target, and check the SendMessageToWX.Req the app passes to the WeChat SDK.
 * watchSdk swaps the api field of a newly made WeChatShare for a java.lang.reflect.Proxy. The
 * proxy forwards every call to the real IWXAPI and records what sendReq was given and what it
 * returned. Each test must open its activity first, then call watchSdk, and only then click. The
 * tests also read static state: ICUService.userAccount and the ICUApplication share fields.
 */
package com.lanlano.icu.view;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.lanlano.icu.ICUApplication;
import com.lanlano.icu.ICUService;
import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.ArticleActivity;
import com.lanlano.icu.avtivity.ArticleActivityTest;
import com.lanlano.icu.avtivity.CircleDetailActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.util.WeChatShare;

@RunWith(RobolectricTestRunner.class)
public class WXSharePopWindowTest {

    /** What the app hands to the WeChat SDK's sendReq, and the SDK's answer. */
    static List<Object> watchSdk(Activity activity) {
        // Clearing the static instance makes getInstance build a new WeChatShare, so the wrapper
        // goes on an object made in this test rather than on one kept from an earlier test.
        WeChatShare.instance = null;
        WeChatShare share = WeChatShare.getInstance(activity);
        List<Object> handed = new ArrayList<>();
        // The real api is kept before it is replaced, so the proxy can forward to it; reading
        // share.api inside the handler instead would make the proxy call itself.
        IWXAPI sdk = share.api;
        // The proxy implements only IWXAPI and hands each call to sdk with the same arguments,
        // returning its result unchanged, so the app sees the SDK's own behaviour.
        share.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            Object result = method.invoke(sdk, args);
            // Only sendReq is recorded: the request goes to index 0 and the boolean result to
            // index 1; a second sendReq would append at 2 and 3, which the tests never read.
            if (method.getName().equals("sendReq")) {
                handed.add(args[0]);
                handed.add(result);
            }
            return result;
        });
        return handed;
    }

    /** An article shared to the chat: the page request is built and handed to the WeChat SDK, which doesn't send it. */
    @Test
    public void shareAnArticleToWeChat() {
        startBackend();
        logIn(DOCTOR);
        ArticleActivity activity = ArticleActivityTest.open(1);
        List<Object> handed = watchSdk(activity);

        // The right-hand image of the title bar opens the share popup.
        activity.apptitleRightImg.performClick();
        // Running the main looper's pending work lets the popup be created and shown before
        // getLatestPopupWindow reads it.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // After the popup opens from an article page, the static ICUService.userAccount is
        // expected to hold "ARTICLE".
        assertEquals("ARTICLE", ICUService.userAccount);
        popup.getContentView().findViewById(R.id.tv_ff).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing a target dismisses the popup.
        assertFalse(popup.isShowing());
        SendMessageToWX.Req req = (SendMessageToWX.Req) handed.get(0);
        // Scene 0 is WXSceneSession in the WeChat SDK, a single chat.
        assertEquals(0, req.scene);
        assertEquals("http://api.medapp.example/h5/articles/1", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("ARDS 诊治指南解读", req.message.title);
        assertEquals("刘洋复旦大学附属中山医院", req.message.description);
        // Only the presence of thumbnail bytes is checked, not their content.
        assertNotNull(req.message.thumbData);
        // The second recorded item is what sendReq returned; false means the SDK did not send the
        // request.
        assertEquals(false, handed.get(1));
    }

    /** A community post's page shared to Moments, with the app icon as the thumbnail when the post has no picture. */
    @Test
    public void sharePostPageToMoments() {
        // These static fields are set before the detail page opens, because the share path reads
        // its link, title, description and thumbnail from them.
        ICUApplication.shareUrl = "http://api.medapp.example/h5/posts/1?content_id=1&memberId=m1";
        ICUApplication.shareTitle = "欢迎来到云ICU圈子";
        ICUApplication.shareDescription = "来自云ICU社区";
        ICUApplication.shareBitmap = null;
        // The loaded URL carries a token that shareUrl lacks, so the check on webpageUrl below
        // shows that the shared link comes from ICUApplication.shareUrl and not from the page's
        // URL.
        Intent intent = new Intent().putExtra("url", "http://api.medapp.example/h5/posts/1?content_id=1&token=t&memberId=m1");
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("url"), shadowOf(detail.circleDetailWebview).getLastLoadedUrl());
        List<Object> handed = watchSdk(detail);

        detail.apptitleRightImg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("POSTED", ICUService.userAccount);
        // handed is read right after this click without idling the looper, so the request has to
        // be made during the click itself.
        popup.getContentView().findViewById(R.id.tv_f1).performClick();
        SendMessageToWX.Req req = (SendMessageToWX.Req) handed.get(0);
        // Scene 1 is WXSceneTimeline in the WeChat SDK, the Moments feed.
        assertEquals(1, req.scene);
        assertEquals(ICUApplication.shareUrl, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("欢迎来到云ICU圈子", req.message.title);
        assertNotNull(req.message.thumbData);
        assertEquals(false, handed.get(1));
    }
}

package com.lanlano.icu.view;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupWindow;

import com.lanlano.icu.ICUService;
import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.ArticleActivity;
import com.lanlano.icu.avtivity.ArticleActivityTest;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.util.WeChatShare;

@RunWith(RobolectricTestRunner.class)
public class WXSharePopWindowTest {

    /** An article shared to the chat: the page request is built and handed to the WeChat SDK, which doesn't send it. */
    @Test
    public void shareAnArticleToWeChat() {
        startBackend();
        logIn(DOCTOR);
        ArticleActivity activity = ArticleActivityTest.open(1);
        WeChatShare.instance = null;
        WeChatShare share = WeChatShare.getInstance(activity);
        List<Object> handed = new ArrayList<>();
        IWXAPI sdk = share.api;
        share.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            Object result = method.invoke(sdk, args);
            if (method.getName().equals("sendReq")) {
                handed.add(args[0]);
                handed.add(result);
            }
            return result;
        });

        activity.apptitleRightImg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("ARTICLE", ICUService.userAccount);
        popup.getContentView().findViewById(R.id.tv_ff).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        SendMessageToWX.Req req = (SendMessageToWX.Req) handed.get(0);
        assertEquals(0, req.scene);
        assertEquals("http://api.medapp.example/h5/articles/1", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("ARDS 诊治指南解读", req.message.title);
        assertEquals("刘洋复旦大学附属中山医院", req.message.description);
        assertNotNull(req.message.thumbData);
        assertEquals(false, handed.get(1));
    }
}

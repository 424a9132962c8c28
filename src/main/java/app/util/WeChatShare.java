/*
 * Lazily created singleton around the WeChat Open SDK API object, registered with a fixed app id
 * when it is built. It sends authorization requests and shares web pages, shrinking an optional
 * thumbnail toward a byte limit before sending.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeChatShare {

    public IWXAPI api;
    /**
     * Not guarded by a lock; only the context from the first getInstance call is used to create
     * the API.
     */
    public static WeChatShare instance;

    public WeChatShare(Context context) {
        registerWithWeChat(context);
    }

    public static WeChatShare getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShare(context);
        }
        return instance;
    }

    /**
     * The API object is created only once, but registerApp runs on every call.
     */
    public final void registerWithWeChat(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        }
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void sendAuthRequest() {
        // If the client app is not installed, a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state value is returned with the authorization response, where it can be compared.
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    public void shareWebpage(int scene, String webpageUrl, String title, String description, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // A blank title or description is left unset; scene is passed through unchanged to choose
        // the destination.
        if (StringUtils.isNotBlank(title)) {
            msg.title = title;
        }
        if (StringUtils.isNotBlank(description)) {
            msg.description = description;
        }
        if (thumb != null) {
            msg.thumbData = compressThumbnail(thumb, 30);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    public final String buildTransaction(final String type) {
        // Appends the millisecond clock to the type, for example "webpage" followed by the millis;
        // a null type yields just the millis.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static byte[] compressThumbnail(Bitmap bmp, int expectedLength) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;

        // PNG ignores the quality value, so shrinking happens only in the JPEG loop. That loop
        // tries quality 100, 90 and so on down to 20, stopping once the output fits
        // expectedLength. The last attempt can still exceed the limit.
        bmp.compress(Bitmap.CompressFormat.PNG, quality, output);

        while (output.toByteArray().length > expectedLength && quality != 10) {
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 10;
        }
        return output.toByteArray();
    }

}

package com.lanlano.icu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanlano.icu.avtivity.BindPhoneActivity;
import com.lanlano.icu.bean.LoginWXBean;
import com.lanlano.icu.http.base.BaseResponseStatus;
import com.lanlano.icu.http.base.HttpRequest;
import com.lanlano.icu.http.base.HttpSimpleCallback;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.util.ToastUtils;
import app.util.WeChatShare;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信回调页：WeChat hands the answer to WeChatShare's requests here. A login's auth code is sent
 * to wechat_login, and the account's openid and unionid go on to BindPhoneActivity, while the
 * login screen is told to close.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent WeChat's API cannot read gets no callback, so the page closes here.
        if (!WeChatShare.getInstance(this).api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the page only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a granted login goes on; shares and refusals just close this page.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("code", ((SendAuth.Resp) resp).code);
        HttpRequest.INSTANCE.loginWX(params, new HttpSimpleCallback<LoginWXBean>() {
            @Override
            public void onGetResult(BaseResponseStatus status, LoginWXBean bean) {
                // A success without a body is treated as a failure and shows the status message.
                if (status.isSuccess() && bean != null) {
                    Intent intent = new Intent(WXEntryActivity.this, BindPhoneActivity.class);
                    intent.putExtra("openid", bean.getOpenid());
                    intent.putExtra("unionid", bean.getUnionid());
                    startActivity(intent);
                    // The login screen is told to close only after the bind screen has been
                    // started.
                    sendBroadcast(new Intent("com.lanlano.icu.finish.loginactivity"));
                } else {
                    ToastUtils.showToast(status.getMessage());
                }
                // Both outcomes close this page once the server answers.
                finish();
            }
        });
    }
}

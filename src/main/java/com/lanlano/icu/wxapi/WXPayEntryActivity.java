package com.lanlano.icu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay's answer to the PayReq that CourseInfoActivity sends: its result code (0 = paid)
 * goes out as the com.lanlano.icu.payResult broadcast, which CourseInfoActivity checks with the
 * server.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The page closes right after handing over the intent; onResp only broadcasts.
        api.handleIntent(getIntent(), this);
        finish();
    }

    /**
     * WeChat requests are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent("com.lanlano.icu.payResult");
        // The raw errCode is sent; receivers read it under payResult, where 0 means paid.
        intent.putExtra("payResult", resp.errCode);
        sendBroadcast(intent);
    }
}

/*
 * Shows a rules page as HTML. loadData asks ApiService.getCmsContent for content of type
 * YUNDOU_RULE, wraps the returned content field with CommonUtils.wrapHtml and renders it in the
 * WebView. The generated binding fills the view fields and routes the back button to
 * onViewClicked.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;

import app.network.ApiCallback;
import app.network.ApiService;
import app.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class CloudBeanRuleActivity extends BaseActivity {


    public TextView apptitleTitleTv;
    public WebView cloudBeanRuleWeb;


    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_bean_rule;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        // The loading indicator shown here is hidden in the callback after either branch, so a
        // failed request still clears it.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("type", "YUNDOU_RULE");
        ApiService.getCmsContent(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean response) {
                if (code == 200) {
                    // The data payload is treated as a string map, and this cast is reached only
                    // for code 200.
                    Map<String, String> map = (Map<String, String>) response.getData();
                    String content = map.get("content");
                    String html = CommonUtils.wrapHtml(content);
                    // With a null base URL and history URL, the wrapped HTML is rendered as inline
                    // data rather than loaded from a page address.
                    cloudBeanRuleWeb.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                } else {
                    showToast(R.string.server_busy);
                }
                hideLoading();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apptitle_left_llt:
                finish();
                break;
        }
    }

}

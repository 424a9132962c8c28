/*
 * Fetches an agreement text from the server and renders it in a WebView, titling the screen by the
 * ProtocolType extra. The request sends the app version code and protocolType, which is REG unless
 * initView has already replaced it with the extra.
 */
package com.lanlano.icu.avtivity;

import android.webkit.WebView;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;

import app.network.ApiCallback;
import app.network.ApiService;
import app.util.CommonUtils;
import app.util.UpdateManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseActivity {


    public WebView userAgreementWeb;
    public TextView apptitleTitleTv;
    public String protocolType="REG";

    @Override
    public void loadData() {
        showLoading();
        int version = UpdateManager.getVersionCode(this);
        Map<String,Object> map = new HashMap<>();
        map.put("app_version",version);
        map.put("type",protocolType);
        ApiService.getProtocol(map, new ApiCallback() {
            @Override
            public void onResult(int result, HttpResultBean httpResultBean) {
                if(result==200){
                    // The data is read as a map and its content value is wrapped as HTML; with a
                    // null base URL, WebView loads the page as about:blank.
                    String content = (String)((Map<String, String>)httpResultBean.getData()).get("content");
                    userAgreementWeb.loadDataWithBaseURL(null, CommonUtils.wrapHtml(content), "text/html", "utf-8", null);
                }else{
                    showToast(R.string.getdataExcel);
                }
                hideLoading();
            }
        });
    }

    @Override
    public void initView() {
        // A missing extra sets protocolType to null, which matches none of the branches, so the
        // title keeps its text from the layout.
        protocolType = getIntent().getStringExtra("ProtocolType");
        if ("REG".equals(protocolType)) {
            apptitleTitleTv.setText(getResources().getString(R.string.regProtocol));
        } else if ("SERVICE".equals(protocolType)) {
            apptitleTitleTv.setText(getResources().getString(R.string.serviceProtocol));
        } else if ("PRIVACY".equals(protocolType)) {
            apptitleTitleTv.setText(getResources().getString(R.string.privacyProtocol));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_useragreement;
    }

    /**
     * Bound to the back icon; it closes the screen without setting a result.
     */
    public void onViewClicked() {
        finish();
    }
}

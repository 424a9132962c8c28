/*
 * Shows, in an in-app WebView, the page whose address comes from the "url" intent extra, with a
 * share icon in the title bar. initView enables JavaScript and DOM storage, disables caching and
 * loads the page. It also keeps http-prefixed navigation inside the same WebView, drives a
 * progress bar from load progress, and replaces the title text with the page title unless that
 * title is a bare URL. The share icon opens a WXSharePopWindow filled from the share values held
 * on ICUApplication.
 */
package com.lanlano.icu.avtivity;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanlano.icu.ICUApplication;
import com.lanlano.icu.R;
import com.lanlano.icu.view.WXSharePopWindow;

import app.util.Logger;
import app.util.StringUtils;

public class CircleDetailActivity extends BaseActivity {


    /**
     * Filled by CircleDetailActivity_ViewBinding before initView runs.
     */
    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public ImageView apptitleRightImg;
    public TextView apptitleRightTv;
    public ProgressBar circleDetailProgressbar;
    public WebView circleDetailWebview;


    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    public void loadData() {

    }


    @Override
    public void initView() {
        //资源Url连接
        String url = this.getIntent().getStringExtra("url");
        //分享
        apptitleRightImg.setVisibility(View.VISIBLE);
        // The share icon is made visible and given its image here, and onViewClicked handles its
        // taps.
        apptitleRightImg.setImageResource(R.mipmap.share);
        //webView
        WebSettings settings = circleDetailWebview.getSettings();
        // JavaScript and DOM storage are switched on for the loaded page's scripts.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 设置允许JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP subresources as the platform decides.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
           settings. setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        circleDetailWebview.loadUrl(url);
        circleDetailWebview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Logs the page title once loading finishes.
                Logger.error(className,"onPageFinished: \u52a0\u8f7d\u5b8c\u6bd5\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002" + view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors are only logged; the WebView shows whatever error page it produces.
                Logger.error(className,"onReceivedError: " + error.toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true in every case keeps navigation in this WebView: URLs starting
                // with "http" (both http and https) are loaded here, and any other scheme is
                // dropped.
                if(url.startsWith("http")) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        circleDetailWebview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar hides; any other value shows it and sets its progress, so a later
                // navigation makes it visible again.
                if (newProgress == 100) {
                    circleDetailProgressbar.setVisibility(View.GONE);
                } else {
                    circleDetailProgressbar.setVisibility(View.VISIBLE);
                    circleDetailProgressbar.setProgress(newProgress);
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if(StringUtils.isNotBlank(title) && !title.startsWith("http://") && !title.startsWith("https://")) {
                    apptitleTitleTv.setText(title);
                }
            }
        });
    }




    /**
     * One handler serves the back area and the share icon, wired by the view binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apptitle_left_llt:
                finish();
                break;
            case R.id.apptitle_right_img:
                //分享
                WXSharePopWindow shareWindow = new WXSharePopWindow(currentActivity, "POSTED",
                        ICUApplication.shareUrl,ICUApplication.shareTitle,ICUApplication.shareDescription,ICUApplication.shareBitmap);
                // Anchored at bottom center of the window; the WebView is passed only as the
                // parent view that provides the window.
                shareWindow.showAtLocation(circleDetailWebview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                break;
        }
    }
}

/*
 * Shows a web page whose URL and header title arrive as intent extras. The WebView runs with
 * JavaScript and DOM storage enabled, and a progress bar tracks each load. Navigation stays inside
 * the WebView for URLs starting with "http", and other links are not followed. The back area in
 * the title bar closes the screen.
 */
package com.lanlano.icu.avtivity;

import android.annotation.SuppressLint;
import android.os.Build;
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

import com.lanlano.icu.R;

import app.util.Logger;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class ExamWebViewActivity extends BaseActivity {
    /**
     * Tag passed to Logger for the page-finished and error messages.
     */
    public String tag = "ExamWebViewActivity";
    @BindView(R.id.apptitle_left_llt)
    public LinearLayout apptitleLeftLlt;
    @BindView(R.id.apptitle_title_tv)
    public TextView apptitleTitleTv;
    @BindView(R.id.apptitle_right_img)
    public ImageView apptitleRightImg;

    @BindView(R.id.exam_web_view)
    public WebView examWebView;
    @BindView(R.id.exam_web_progressbar)
    public ProgressBar examWebProgressbar;

    public String url;
    public String title;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // Both values come from the starting intent. A blank or missing title leaves the header
        // text from the layout.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (StringUtils.isNotBlank(title)){
            apptitleTitleTv.setText(title);
        }
        WebSettings webSetting = examWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes each load fetch from the network, and MIXED_CONTENT_COMPATIBILITY_MODE
        // lets an https page load http images and media but not http scripts. setMixedContentMode
        // exists only from Lollipop on.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        examWebView.loadUrl(url);
        examWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.error(tag, "onPageFinished: \u52a0\u8f7d\u5b8c\u6bd5\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002" +
                        view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Load errors are only logged; nothing is shown to the user.
                Logger.error(tag, "onReceivedError: " + error.toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String intercepUrl) {
                // Returning true for every URL stops the WebView from handling navigation itself.
                // URLs starting with "http", which includes https, are loaded in this view, and
                // any other scheme is dropped.
                if (intercepUrl.startsWith("http")) {
                    view.loadUrl(intercepUrl);
                }
                return true;
            }
        });

        examWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 hides the bar, and any smaller value shows it and sets its
                // progress, so the bar reappears for each new load.
                if (newProgress == 100) {
                    examWebProgressbar.setVisibility(View.GONE);
                } else {
                    examWebProgressbar.setVisibility(View.VISIBLE);
                    examWebProgressbar.setProgress(newProgress);
                }
            }

            // Only calls super, so the page's own title never replaces the header set from the
            // intent.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.apptitle_left_llt)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_web_view;
    }
}

/*
 * Shows, inside a WebView, the page whose address arrives in the intent extra "url", with a
 * progress bar and a title bar. initView reads the extra, sets up the WebView settings and starts
 * loading. It also installs a WebViewClient that keeps http(s) navigation inside the view and a
 * WebChromeClient that drives the progress bar and copies the page title into the header.
 * onViewClicked closes the screen when the header's left area is tapped, and the binding class
 * routes that click here.
 */
package com.lanlano.icu.avtivity;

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

import app.util.Logger;
import app.util.StringUtils;

import com.lanlano.icu.R;

public class WebViewActivity extends BaseActivity {
    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public ImageView apptitleRightImg;
    public TextView apptitleRightTv;
    public ProgressBar webviewActivityProgressbar;
    public WebView webviewActivityWebview;


    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent.
     */
    public String url = "";

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        // The WebView, progress bar and header fields must already be bound when this runs,
        // because every step below dereferences them.
        url = getIntent().getStringExtra("url");
        WebSettings webSettings = webviewActivityWebview.getSettings();

        //设置支持js
        webSettings.setJavaScriptEnabled(true);
        //设置支持本地android存储器
        webSettings.setDomStorageEnabled(true);
        //允许js打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21. Compatibility mode lets some http content
        // load inside https pages.
        if(Build.VERSION.SDK_INT >= 21){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webviewActivityWebview.loadUrl(url);
        webviewActivityWebview.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.error(className,"onPageFinished: 加载完毕。。。。。。。。。。。。。。。。。。" +view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger.error(className,"onReceivedError: "+error.toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL keeps all navigation in this WebView. http and
                // https links are loaded here, while other schemes are consumed without any load.
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webviewActivityWebview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100. For example, 40 shows the bar filled to 40, and 100
                // hides it until a later load reports less again.
                if(newProgress == 100){
                    webviewActivityProgressbar.setVisibility(View.GONE);
                }else{
                    webviewActivityProgressbar.setVisibility(View.VISIBLE);
                    webviewActivityProgressbar.setProgress(newProgress);
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Blank titles and titles that are only an http or https address are skipped, so
                // the header keeps its earlier text instead of showing a raw URL.
                if(StringUtils.isNotBlank(title) && !title.startsWith("http://") && !title.startsWith("https://")) {
                    apptitleTitleTv.setText(title);
                }
            }
        });
    }



    public void onViewClicked(View view) {
        if(view.getId() == R.id.apptitle_left_llt){
            finish();
        }
    }


}

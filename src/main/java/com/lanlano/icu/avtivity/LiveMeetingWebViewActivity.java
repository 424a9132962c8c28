/*
 * Shows a live-meeting web page in a WebView, taking the page address, meeting id, time text and
 * title from the starting Intent's extras. initView sets up the WebView and attaches two clients.
 * The WebViewClient reports one join event after the first page finishes loading. The
 * WebChromeClient drives the progress bar and swaps the page for a full-screen video view.
 * Entering video forces landscape and fullscreen, and leaving it forces portrait;
 * onConfigurationChanged then hides or shows the title bar to match. The pageLoaded flag and the
 * chrome client's customView are the state these callbacks share.
 */
package com.lanlano.icu.avtivity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlano.icu.R;

import app.util.LiveTracker;
import app.util.Logger;

public class LiveMeetingWebViewActivity extends BaseActivity {

    @BindView(R.id.appTitle_left_llt)
    public LinearLayout apptitleLeftLlt;
    @BindView(R.id.appTitle_title_tv)
    public TextView apptitleTitleTv;
    @BindView(R.id.appTitle_right_img)
    public ImageView apptitleRightImg;
    @BindView(R.id.live_meeting_web_progressbar)
    public ProgressBar liveMeetingWebProgressbar;
    @BindView(R.id.live_meeting_web_view)
    public WebView liveMeetingWebView;
    @BindView(R.id.live_meeting_web_llt)
    public LinearLayout liveMeetingWebLlt;
    @BindView(R.id.banner_web_title)
    public RelativeLayout bannerWebTitle;
    
    public String url = "";

    public String timeDisplay = "";

    public long meetingId;

    public String contentTitle = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_meeting;
    }


    @Override
    public void initView() {
        apptitleTitleTv.setText(getResources().getString(R.string.live_web_title));
        url = getIntent().getStringExtra("url");
        // Defaults to -1 when the Intent carries no meetingId, and that -1 is what the join report
        // then sends.
        meetingId = getIntent().getLongExtra("meetingId", -1);
        timeDisplay = getIntent().getStringExtra("timeDisplay");
        contentTitle = getIntent().getStringExtra("contentTitle");

        WebSettings webSettings = liveMeetingWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Every load goes to the network instead of the HTTP cache, so a live page is not served
        // stale.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Mixed-content mode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        liveMeetingWebView.loadUrl(url);

        liveMeetingWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 首次加载完成时上报一次
                if (!pageLoaded) {
                    pageLoaded = true;
                    LiveTracker.reportJoinLive("" + meetingId, contentTitle, timeDisplay, "WEB");
                }
                Logger.error(className, "onPageFinished: 加载完毕。。。。。。。。。。。。。。。。。。" + view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger.error(className, "onReceivedError: " + error.toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https links are loaded inside this WebView; returning true for
                // every URL means other schemes are neither opened nor handed to the system.
                if (url.startsWith("http")){
                    view.loadUrl(url);
                }
                return true;
            }
        });
        liveMeetingWebView.setWebChromeClient(new WebChromeClient(){

            public CustomViewCallback customViewCallback;
            public View customView;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; any lower value, e.g. 40, shows the bar with its
                // progress set to 40.
                if (newProgress == 100){
                    liveMeetingWebProgressbar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    liveMeetingWebProgressbar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    liveMeetingWebProgressbar.setProgress(newProgress);//设置进度值
                }
            }

            /**
             * 视频播放监听
             */
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // A second custom view arriving while one is showing is refused at once by telling
                // its callback it was hidden, so only one video view is attached at a time.
                if (customView!= null){
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                // The video view goes into the container, and the WebView stays hidden until
                // onHideCustomView restores it.
                liveMeetingWebLlt.addView(customView);
                customViewCallback = callback;
                liveMeetingWebView.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            @Override
            public void onHideCustomView() {
                liveMeetingWebView.setVisibility(View.VISIBLE);
                // The WebView is made visible before this check, so it reappears even when no
                // custom view was recorded.
                if (customView == null) {
                    return;
                }
                customView.setVisibility(View.GONE);
                liveMeetingWebLlt.removeView(customView);
                // Notifies the page through the saved callback, then clears customView so a later
                // onShowCustomView is accepted. The fullscreen window flag is not cleared here;
                // the portrait case of onConfigurationChanged clears it if that change is
                // delivered.
                customViewCallback.onCustomViewHidden();
                customView = null;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                super.onHideCustomView();
            }
        });

    }

    /**
     * Set by the WebViewClient on the first onPageFinished and guards the single join report.
     */
    public boolean pageLoaded;

    @Override
    public void loadData() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In Configuration, orientation 1 is portrait and 2 is landscape. Portrait shows the title
        // bar and forces the window out of fullscreen; landscape hides the bar and goes
        // fullscreen. Each branch clears the opposite flag first, so only one of the two is left
        // set.
        switch (newConfig.orientation) {
            case 1:
                bannerWebTitle.setVisibility(View.VISIBLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case 2:
                bannerWebTitle.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    /**
     * The back area in the title bar closes the page.
     */
    @OnClick(R.id.appTitle_left_llt)
    public void onViewClicked() {
        finish();
    }
}

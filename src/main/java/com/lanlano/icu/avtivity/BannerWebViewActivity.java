/*
 * initView turns on JavaScript and DOM storage, keeps navigation inside bannerWebView and installs
 * a chrome client; loadData loads the url extra. The chrome client drives the progress bar and the
 * title text. It also swaps the page for full-screen video: onShowCustomView keeps the video view
 * and its callback in customView and customViewCallback, adds the view to mFrameLayout, hides the
 * page and title bar and turns to landscape. onHideCustomView undoes each step and turns back to
 * portrait.
 */
package com.lanlano.icu.avtivity;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlano.icu.R;

/**
 * Shows the page of the "url" extra (a banner, an entrance or a community link) with its loading
 * progress, puts the page title in the title bar, and plays full-screen web video in
 * video_fullView.
 */
public class BannerWebViewActivity extends BaseActivity {

    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public WebView bannerWebView;
    public ProgressBar bannerWebProgressbar;
    public RelativeLayout bannerWebTitle;
    public LinearLayout mFrameLayout;

    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_web_view;
    }

    @Override
    public void initView() {
        WebSettings webSettings = bannerWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Links open in this view rather than in a browser.
        bannerWebView.setWebViewClient(new WebViewClient());
        bannerWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any value under 100 shows the bar again, so each new navigation brings it back.
                bannerWebProgressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                bannerWebProgressbar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                apptitleTitleTv.setText(title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                customView = view;
                customViewCallback = callback;
                mFrameLayout.addView(view);
                bannerWebView.setVisibility(View.GONE);
                bannerWebTitle.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                // With no custom view shown there is nothing to undo, and the stored callback is
                // not called a second time.
                if (customView == null) {
                    return;
                }
                mFrameLayout.removeView(customView);
                customView = null;
                // Tells the WebView that the full-screen view has been removed.
                customViewCallback.onCustomViewHidden();
                bannerWebView.setVisibility(View.VISIBLE);
                bannerWebTitle.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
    }

    @Override
    public void loadData() {
        bannerWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Only the title bar's left area is handled here; tapping it closes the page.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.apptitle_left_llt) {
            finish();
        }
    }
}

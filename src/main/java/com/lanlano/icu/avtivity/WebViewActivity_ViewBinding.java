/*
 * Binds WebViewActivity's header, progress bar and WebView from the given root. Clicks on the
 * header's left area go to onViewClicked, which finishes the activity. unbind clears those fields
 * and the listener and may be called only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity target;

    /**
     * Raw reference to the only clickable view, kept so unbind can remove its listener. The
     * constructor copies it from the local of the same name.
     */
    public View backLltView;

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException if apptitle_left_llt is missing, and
        // castView throws it if the view is not a LinearLayout.
        View backLltView = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
        target.apptitleLeftLlt = Utils.castView(backLltView, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
        this.backLltView = backLltView;
        backLltView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
        target.apptitleRightImg = Utils.findRequiredViewAsType(source, R.id.apptitle_right_img, "field 'apptitleRightImg'", ImageView.class);
        target.apptitleRightTv = Utils.findRequiredViewAsType(source, R.id.apptitle_right_tv, "field 'apptitleRightTv'", TextView.class);
        target.webviewActivityProgressbar = Utils.findRequiredViewAsType(source, R.id.webview_activity_progressbar, "field 'webviewActivityProgressbar'", ProgressBar.class);
        target.webviewActivityWebview = Utils.findRequiredViewAsType(source, R.id.webview_activity_webview, "field 'webviewActivityWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // target is null after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.apptitleLeftLlt = null;
        target.apptitleTitleTv = null;
        target.apptitleRightImg = null;
        target.apptitleRightTv = null;
        target.webviewActivityProgressbar = null;
        target.webviewActivityWebview = null;

        // Removing the listener drops the anonymous listener, which holds the captured activity
        // parameter, so clicks stop reaching it.
        backLltView.setOnClickListener(null);
        backLltView = null;
    }
}

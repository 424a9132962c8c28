/*
 * Binds BannerWebViewActivity's fields to its layout and releases them on unbind. The back area
 * and the title text get debounced click listeners that forward to onViewClicked, and each is kept
 * in a field for later removal. The WebView, progress bar, title bar and the container with id
 * video_fullView are looked up and cast without listeners. unbind clears the fields and both
 * listeners, and it throws if called twice.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class BannerWebViewActivity_ViewBinding implements Unbinder {
  public BannerWebViewActivity target;

  public View view2131296409;

  public View view2131296412;

  public BannerWebViewActivity_ViewBinding(final BannerWebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // On this screen the title text is clickable as well, so onViewClicked must handle its id.
    view = Utils.findRequiredView(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv' and method 'onViewClicked'");
    target.apptitleTitleTv = Utils.castView(view, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerWebView = Utils.findRequiredViewAsType(source, R.id.banner_web_view, "field 'bannerWebView'", WebView.class);
    target.bannerWebProgressbar = Utils.findRequiredViewAsType(source, R.id.banner_web_progressbar, "field 'bannerWebProgressbar'", ProgressBar.class);
    target.bannerWebTitle = Utils.findRequiredViewAsType(source, R.id.banner_web_title, "field 'bannerWebTitle'", RelativeLayout.class);
    // The video_fullView view is stored in mFrameLayout as a LinearLayout; binding fails at this
    // point if the layout declares a different view type.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.video_fullView, "field 'mFrameLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BannerWebViewActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitleLeftLlt = null;
    target.apptitleTitleTv = null;
    target.bannerWebView = null;
    target.bannerWebProgressbar = null;
    target.bannerWebTitle = null;
    target.mFrameLayout = null;

    // Removing the listeners stops the views from calling onViewClicked after unbind.
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
  }
}

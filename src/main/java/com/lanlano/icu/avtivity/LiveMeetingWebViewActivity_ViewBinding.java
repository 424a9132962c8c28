/*
 * Connects LiveMeetingWebViewActivity's annotated fields to views found by id under a source view.
 * Taps on the title bar's left area reach onViewClicked through a debouncing listener. The
 * constructor does every lookup and fails if a required view is missing or has the wrong type.
 * unbind reverses these bindings and may run only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class LiveMeetingWebViewActivity_ViewBinding implements Unbinder {
  public LiveMeetingWebViewActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view after the target's field has
   * been nulled.
   */
  public View appTitleLeftView;

  public LiveMeetingWebViewActivity_ViewBinding(final LiveMeetingWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.appTitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    target.apptitleLeftLlt = Utils.castView(view, R.id.appTitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    appTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.appTitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.apptitleRightImg = Utils.findRequiredViewAsType(source, R.id.appTitle_right_img, "field 'apptitleRightImg'", ImageView.class);
    target.liveMeetingWebProgressbar = Utils.findRequiredViewAsType(source, R.id.live_meeting_web_progressbar, "field 'liveMeetingWebProgressbar'", ProgressBar.class);
    target.liveMeetingWebView = Utils.findRequiredViewAsType(source, R.id.live_meeting_web_view, "field 'liveMeetingWebView'", WebView.class);
    target.liveMeetingWebLlt = Utils.findRequiredViewAsType(source, R.id.live_meeting_web_llt, "field 'liveMeetingWebLlt'", LinearLayout.class);
    target.bannerWebTitle = Utils.findRequiredViewAsType(source, R.id.banner_web_title, "field 'bannerWebTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveMeetingWebViewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitleLeftLlt = null;
    target.apptitleTitleTv = null;
    target.apptitleRightImg = null;
    target.liveMeetingWebProgressbar = null;
    target.liveMeetingWebView = null;
    target.liveMeetingWebLlt = null;
    target.bannerWebTitle = null;

    // Dropping the listener removes the view's reference to the anonymous listener, which captures
    // the activity.
    appTitleLeftView.setOnClickListener(null);
    appTitleLeftView = null;
  }
}

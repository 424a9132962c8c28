/*
 * Binds the views of ExamWebViewActivity's layout to its fields and routes clicks on the title
 * bar's left area to its no-argument onViewClicked. The constructor must run after the layout has
 * been inflated into source, because every lookup is required and fails if the id is missing or
 * has the wrong type. unbind clears each bound field and the click listener, and may run only
 * once.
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

public class ExamWebViewActivity_ViewBinding implements Unbinder {
  public ExamWebViewActivity target;
  
  /**
   * The clicked view is kept here as well as in the target's field so that unbind can still remove
   * its listener after the target's fields have been set to null.
   */
  public View apptitleLeftLltView;
  
  public ExamWebViewActivity_ViewBinding(final ExamWebViewActivity target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    this.apptitleLeftLltView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives straight after another
    // one, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked();
          }
        });
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.apptitleRightImg = Utils.findRequiredViewAsType(source, R.id.apptitle_right_img, "field 'apptitleRightImg'", ImageView.class);
    target.examWebProgressbar = Utils.findRequiredViewAsType(source, R.id.exam_web_progressbar, "field 'examWebProgressbar'", ProgressBar.class);
    target.examWebView = Utils.findRequiredViewAsType(source, R.id.exam_web_view, "field 'examWebView'", WebView.class);
  }
  
  @Override
  public void unbind() {
    ExamWebViewActivity target = this.target;
    if (target != null) {
      // The target is cleared first, so any later call to unbind reaches the IllegalStateException
      // below.
      this.target = null;
      target.apptitleLeftLlt = null;
      target.apptitleTitleTv = null;
      target.apptitleRightImg = null;
      target.examWebProgressbar = null;
      target.examWebView = null;
      this.apptitleLeftLltView.setOnClickListener(null);
      this.apptitleLeftLltView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}

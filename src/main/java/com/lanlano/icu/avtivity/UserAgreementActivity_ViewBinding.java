/*
 * Binds UserAgreementActivity's title text and WebView from the given source view and routes
 * back-icon clicks to onViewClicked; unbind clears these and may run only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

/**
 * 用户协议
 */
public class UserAgreementActivity_ViewBinding implements Unbinder {
  public UserAgreementActivity activity;

  /**
   * Kept so that unbind can remove the click listener.
   */
  public View backView;

  public UserAgreementActivity_ViewBinding(final UserAgreementActivity activity, View source) {
    this.activity = activity;

    activity.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    activity.userAgreementWeb = Utils.findRequiredViewAsType(source, R.id.userAgreementWeb, "field 'userAgreementWeb'", WebView.class);
    // A missing backIv id makes construction fail with the quoted description.
    View backView = Utils.findRequiredView(source, R.id.backIv, "method 'onViewClicked'");
    this.backView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserAgreementActivity activity = this.activity;
    if (activity == null) {
      // A second unbind throws rather than clearing twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.apptitleTitleTv = null;
    activity.userAgreementWeb = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

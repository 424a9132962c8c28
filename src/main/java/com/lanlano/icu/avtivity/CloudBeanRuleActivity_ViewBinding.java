/*
 * Fills CloudBeanRuleActivity's title TextView and WebView fields from the given source view and
 * attaches a debounced click listener on the back layout that calls onViewClicked. unbind()
 * reverses all of it and may be called only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlano.icu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CloudBeanRuleActivity_ViewBinding implements Unbinder {
  public CloudBeanRuleActivity target;

  public View apptitleLeftView;

  public CloudBeanRuleActivity_ViewBinding(final CloudBeanRuleActivity target, View source) {
    this.target = target;

    View view;
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.cloudBeanRuleWeb = Utils.findRequiredViewAsType(source, R.id.cloud_bean_rule_web, "field 'cloudBeanRuleWeb'", WebView.class);
    // The back layout has no field in the activity; only its listener is bound, and the view is
    // kept here so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "method 'onViewClicked'");
    apptitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CloudBeanRuleActivity target = this.target;
    // The first unbind() nulls target, so a second call fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitleTitleTv = null;
    target.cloudBeanRuleWeb = null;

    apptitleLeftView.setOnClickListener(null);
    apptitleLeftView = null;
  }
}

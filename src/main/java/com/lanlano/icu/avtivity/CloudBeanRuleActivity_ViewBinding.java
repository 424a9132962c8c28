package com.lanlano.icu.avtivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlano.icu.R;

import d.c.b;
import d.c.c_2;

/**
 * Binds the activity's views and routes clicks on apptitle_left_llt to onViewClicked.
 */
public class CloudBeanRuleActivity_ViewBinding implements Unbinder {
  public CloudBeanRuleActivity target;

  public View apptitleLeftView;

  public CloudBeanRuleActivity_ViewBinding(final CloudBeanRuleActivity target, View source) {
    this.target = target;

    View view;
    target.apptitleTitleTv = c_2.b(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.cloudBeanRuleWeb = c_2.b(source, R.id.cloud_bean_rule_web, "field 'cloudBeanRuleWeb'", WebView.class);
    view = c_2.a(source, R.id.apptitle_left_llt, "method 'onViewClicked'");
    apptitleLeftView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target first, so a second call throws instead of touching released fields; removing the
   * listener stops the view from calling back into the activity.
   */
  @Override
  public void a() {
    CloudBeanRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitleTitleTv = null;
    target.cloudBeanRuleWeb = null;

    apptitleLeftView.setOnClickListener(null);
    apptitleLeftView = null;
  }
}

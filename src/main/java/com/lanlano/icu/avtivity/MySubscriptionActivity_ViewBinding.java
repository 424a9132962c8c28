/*
 * Binds MySubscriptionActivity's title text, list and refresh layout by id from the inflated view
 * tree, and routes clicks on apptitle_left_llt to onViewClicked. unbind clears those fields and
 * the listener, and it throws if called a second time.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MySubscriptionActivity_ViewBinding implements Unbinder {
  public MySubscriptionActivity target;

  /**
   * Held so unbind can detach the listener from this exact view.
   */
  public View apptitleLeftLltView;

  public MySubscriptionActivity_ViewBinding(final MySubscriptionActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name in the message if the id is missing or the view is not the
    // expected type.
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.mySubscriptionActivityRv = Utils.findRequiredViewAsType(source, R.id.my_subscription_activity_rv, "field 'mySubscriptionActivityRv'", RecyclerView.class);
    target.mySubscriptionActivitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.my_subscription_activity_smartrefreshlayout, "field 'mySubscriptionActivitySmartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "method 'onViewClicked'");
    apptitleLeftLltView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MySubscriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into the IllegalStateException above.
    this.target = null;

    target.apptitleTitleTv = null;
    target.mySubscriptionActivityRv = null;
    target.mySubscriptionActivitySmartrefreshlayout = null;

    apptitleLeftLltView.setOnClickListener(null);
    apptitleLeftLltView = null;
  }
}

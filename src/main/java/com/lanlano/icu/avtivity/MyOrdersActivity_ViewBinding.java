/*
 * Assigns MyOrdersActivity's title text, list and refresh layout from the inflated view tree by
 * id, and sets a click listener on the apptitle_left_llt view that calls onViewClicked. unbind
 * nulls those fields, removes the listener and clears its own references. It throws
 * IllegalStateException if it has already run.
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

public class MyOrdersActivity_ViewBinding implements Unbinder {
  public MyOrdersActivity target;

  /**
   * Retained only so unbind can remove the click listener it set.
   */
  public View apptitleLeftLltView;

  public MyOrdersActivity_ViewBinding(final MyOrdersActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this throw, with the field name in the message.
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.myOrdersActivityRv = Utils.findRequiredViewAsType(source, R.id.my_orders_activity_rv, "field 'myOrdersActivityRv'", RecyclerView.class);
    target.myOrdersActivitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.my_orders_activity_smartrefreshlayout, "field 'myOrdersActivitySmartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "method 'onViewClicked'");
    apptitleLeftLltView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means a second unbind fails fast at the
    // check above.
    this.target = null;

    target.apptitleTitleTv = null;
    target.myOrdersActivityRv = null;
    target.myOrdersActivitySmartrefreshlayout = null;

    apptitleLeftLltView.setOnClickListener(null);
    apptitleLeftLltView = null;
  }
}

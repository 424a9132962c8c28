/*
 * Looks up PayFailedActivity's back view, title text and check-order text by id, stores them in
 * the activity's fields, and makes clicks on the back and check-order views call onViewClicked
 * with the clicked view. unbind nulls the activity's fields, removes both listeners and clears its
 * own view references. A second call to unbind throws IllegalStateException.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlano.icu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayFailedActivity_ViewBinding implements Unbinder {
  public PayFailedActivity target;

  /**
   * Kept, like payFileCheckOrderView, so unbind can remove the listener from the same view.
   */
  public View apptitleLeftLltView;

  public View payFileCheckOrderView;

  public PayFailedActivity_ViewBinding(final PayFailedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view once; castView then checks its type for the field, so the
    // field and the click listener use the same view.
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    apptitleLeftLltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so the activity's switch on its id picks the case.
        target.onViewClicked(v);
      }
    });
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    // Same lookup, cast and listener steps as for the back view, applied to the check-order text.
    view = Utils.findRequiredView(source, R.id.pay_file_check_order, "field 'payFileCheckOrder' and method 'onViewClicked'");
    target.payFileCheckOrder = Utils.castView(view, R.id.pay_file_check_order, "field 'payFileCheckOrder'", TextView.class);
    payFileCheckOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.apptitleLeftLlt = null;
    target.apptitleTitleTv = null;
    target.payFileCheckOrder = null;

    // Each listener is removed before its reference is dropped.
    apptitleLeftLltView.setOnClickListener(null);
    apptitleLeftLltView = null;
    payFileCheckOrderView.setOnClickListener(null);
    payFileCheckOrderView = null;
  }
}

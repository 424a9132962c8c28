/*
 * Fills MyExamActivity's title text, list and refresh layout by looking up their ids in the given
 * view tree, and sends clicks on the apptitle_left_llt view to onViewClicked. unbind reverses
 * this: it nulls those activity fields and detaches the click listener. Calling unbind a second
 * time throws IllegalStateException.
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

public class MyExamActivity_ViewBinding implements Unbinder {
  public MyExamActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  public View apptitleLeftLltView;

  public MyExamActivity_ViewBinding(final MyExamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is absent from the layout or
    // the view has a different type.
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.myExamActivityRv = Utils.findRequiredViewAsType(source, R.id.my_exam_activity_rv, "field 'myExamActivityRv'", RecyclerView.class);
    target.myExamActivitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.my_exam_activity_smartrefreshlayout, "field 'myExamActivitySmartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "method 'onViewClicked'");
    apptitleLeftLltView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.apptitleTitleTv = null;
    target.myExamActivityRv = null;
    target.myExamActivitySmartrefreshlayout = null;

    apptitleLeftLltView.setOnClickListener(null);
    apptitleLeftLltView = null;
  }
}

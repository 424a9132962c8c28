/*
 * Fills BuyCoursePopupWindow's text and switch fields from the inflated layout by id and sends
 * clicks on the cancel and confirm buttons to its onViewClicked. unbind clears the fields and both
 * listeners.
 */
package com.lanlano.icu.view;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class BuyCoursePopupWindow_ViewBinding implements Unbinder {
  public BuyCoursePopupWindow target;

  public View cancelView;

  public View okView;

  public BuyCoursePopupWindow_ViewBinding(BuyCoursePopupWindow target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has another type, so a
    // layout without one of these ids fails in this constructor.
    target.buyCoursePopupWindowTitle = Utils.findRequiredViewAsType(source, R.id.buy_course_popup_window_title, "field 'buyCoursePopupWindowTitle'", TextView.class);
    target.buyCoursePopupWindowOriginPrice = Utils.findRequiredViewAsType(source, R.id.buy_course_popup_window_origin_price, "field 'buyCoursePopupWindowOriginPrice'", TextView.class);
    target.buyCoursePopupWindowPromotionPrice = Utils.findRequiredViewAsType(source, R.id.buy_course_popup_window_promotion_price, "field 'buyCoursePopupWindowPromotionPrice'", TextView.class);
    target.buyCoursePopupWindowRealityPrice = Utils.findRequiredViewAsType(source, R.id.buy_course_popup_window_reality_price, "field 'buyCoursePopupWindowRealityPrice'", TextView.class);
    target.buyCoursePopupWindowBeansSw = Utils.findRequiredViewAsType(source, R.id.buy_course_popup_window_beans_sw, "field 'buyCoursePopupWindowBeansSw'", Switch.class);
    // The buttons have no field on the popup, so they are found with findRequiredView alone and
    // the message names only the method.
    view = Utils.findRequiredView(source, R.id.buy_course_popup_window_purcharse_course_cancel, "method 'onViewClicked'");
    // Kept so unbind can remove the listener.
    cancelView = view;
    // Both buttons call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_course_popup_window_purcharse_course_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyCoursePopupWindow target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyCoursePopupWindowTitle = null;
    target.buyCoursePopupWindowOriginPrice = null;
    target.buyCoursePopupWindowPromotionPrice = null;
    target.buyCoursePopupWindowRealityPrice = null;
    target.buyCoursePopupWindowBeansSw = null;

    // The listeners are removed first, so the buttons no longer refer to the popup through them.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}

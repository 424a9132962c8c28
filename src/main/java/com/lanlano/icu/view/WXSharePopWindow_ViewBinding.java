/*
 * Wires the share popup's two views, tv_f1 and tv_ff, to the target's onViewClicked and passes
 * along the tapped view so the target can tell the two apart. unbind detaches both listeners and
 * drops every reference it holds.
 */
package com.lanlano.icu.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class WXSharePopWindow_ViewBinding implements Unbinder {
  public WXSharePopWindow target;

  public View momentsView;

  public View friendView;

  public WXSharePopWindow_ViewBinding(final WXSharePopWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_f1, "method 'onViewClicked'");
    momentsView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ff, "method 'onViewClicked'");
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    momentsView.setOnClickListener(null);
    momentsView = null;
    friendView.setOnClickListener(null);
    friendView = null;
  }
}

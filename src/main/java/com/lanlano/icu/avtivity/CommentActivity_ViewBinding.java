/*
 * Fills CommentActivity's title, input and right-button fields from the source view. It attaches
 * debounced click listeners to the right button and the back layout; both forward the clicked view
 * to onViewClicked, which switches on its id. unbind() clears the three fields and both listeners,
 * and may run only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlano.icu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommentActivity_ViewBinding implements Unbinder {
  public CommentActivity target;

  public View apptitleRightView;

  public View apptitleLeftView;

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.commentActivityEt = Utils.findRequiredViewAsType(source, R.id.comment_activity_et, "field 'commentActivityEt'", EditText.class);
    // The field and the click listener both come from R.id.apptitle_right_tv; the view is kept so
    // unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.apptitle_right_tv, "field 'apptitleRightTv' and method 'onViewClicked'");
    target.apptitleRightTv = Utils.castView(view, R.id.apptitle_right_tv, "field 'apptitleRightTv'", TextView.class);
    apptitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back layout has no activity field; only its listener is bound, and the view is kept for
    // unbind().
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
    CommentActivity target = this.target;
    // The first unbind() nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitleTitleTv = null;
    target.commentActivityEt = null;
    target.apptitleRightTv = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so the views
    // no longer reference it.
    apptitleRightView.setOnClickListener(null);
    apptitleRightView = null;
    apptitleLeftView.setOnClickListener(null);
    apptitleLeftView = null;
  }
}

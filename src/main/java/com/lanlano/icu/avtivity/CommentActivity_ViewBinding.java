package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlano.icu.R;

import d.c.b;
import d.c.c_2;

/**
 * Binds the title, edit text and submit button, and routes clicks on the submit and back views to
 * onViewClicked.
 */
public class CommentActivity_ViewBinding implements Unbinder {
  public CommentActivity target;

  public View apptitleRightView;

  public View apptitleLeftView;

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.apptitleTitleTv = c_2.b(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.commentActivityEt = c_2.b(source, R.id.comment_activity_et, "field 'commentActivityEt'", EditText.class);
    // The field and the click listener both come from R.id.apptitle_right_tv; the view is kept so
    // a() can detach the listener.
    view = c_2.a(source, R.id.apptitle_right_tv, "field 'apptitleRightTv' and method 'onViewClicked'");
    target.apptitleRightTv = c_2.a(view, R.id.apptitle_right_tv, "field 'apptitleRightTv'", TextView.class);
    apptitleRightView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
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
   * Throws if already cleared; target is nulled before the fields, so a repeated call fails at
   * once.
   */
  @Override
  public void a() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitleTitleTv = null;
    target.commentActivityEt = null;
    target.apptitleRightTv = null;

    apptitleRightView.setOnClickListener(null);
    apptitleRightView = null;
    apptitleLeftView.setOnClickListener(null);
    apptitleLeftView = null;
  }
}

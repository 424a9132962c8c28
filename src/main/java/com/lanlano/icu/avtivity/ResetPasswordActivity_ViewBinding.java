/*
 * Binds ResetPasswordActivity's title bar and password form. The constructor finds each required
 * view, assigns it to the activity's field, and wires the back row and the commit button to
 * onViewClicked(View). unbind clears those fields and listeners. It may run only once; a second
 * call throws IllegalStateException.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  public ResetPasswordActivity target;

  /**
   * Both click views are also activity fields. They are kept here as well so unbind can detach the
   * listeners after the activity's fields are cleared.
   */
  public View viewApptitleLeft;

  public View viewResetpwCommit;

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    viewApptitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.resetpwNewPwEt = Utils.findRequiredViewAsType(source, R.id.resetpw_new_pw_et, "field 'resetpwNewPwEt'", EditText.class);
    target.resetpwAgainPwEt = Utils.findRequiredViewAsType(source, R.id.resetpw_again_pw_et, "field 'resetpwAgainPwEt'", EditText.class);
    // The commit button is bound both as a Button field and as a click source; castView fails if
    // the element with this id is not a Button.
    view = Utils.findRequiredView(source, R.id.resetpw_commit_bt, "field 'resetpwCommitBt' and method 'onViewClicked'");
    target.resetpwCommitBt = Utils.castView(view, R.id.resetpw_commit_bt, "field 'resetpwCommitBt'", Button.class);
    viewResetpwCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitleLeftLlt = null;
    target.apptitleTitleTv = null;
    target.resetpwNewPwEt = null;
    target.resetpwAgainPwEt = null;
    target.resetpwCommitBt = null;

    // Detaching the listeners breaks the reference chain from the views back to the activity.
    viewApptitleLeft.setOnClickListener(null);
    viewApptitleLeft = null;
    viewResetpwCommit.setOnClickListener(null);
    viewResetpwCommit = null;
  }
}

/*
 * Binds ForgetPasswordActivity's views to its fields and sends clicks on the back area, the
 * get-code button and the commit button to its onViewClicked(View). The activity tells these
 * sources apart by view id. Lookups are required, so the constructor fails if the inflated layout
 * lacks any of these ids. unbind nulls the fields, removes each of the three listeners and throws
 * if it is called a second time.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  public ForgetPasswordActivity target;
  
  /**
   * Each clickable view is kept in its own field so that unbind can remove its listener without
   * going through the target's fields, which it has already cleared.
   */
  public View apptitleLeftLltView;
  
  public View forgetpwGetcodeBtView;
  
  public View forgetpwCommitBtView;
  
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    this.apptitleLeftLltView = view;
    // The clicked view is passed through, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.forgetpwPhoneEt = Utils.findRequiredViewAsType(source, R.id.forgetpw_phone_et, "field 'forgetpwPhoneEt'", EditText.class);
    // The same local variable is reused for each clickable view. Each is stored in its own field
    // before the variable moves on.
    view = Utils.findRequiredView(source, R.id.forgetpw_getcode_bt, "field 'forgetpwGetcodeBt' and method 'onViewClicked'");
    target.forgetpwGetcodeBt = Utils.castView(view, R.id.forgetpw_getcode_bt, "field 'forgetpwGetcodeBt'", Button.class);
    this.forgetpwGetcodeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    target.forgetpwCodeEt = Utils.findRequiredViewAsType(source, R.id.forgetpw_code_et, "field 'forgetpwCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgetpw_commit_bt, "field 'forgetpwCommitBt' and method 'onViewClicked'");
    target.forgetpwCommitBt = Utils.castView(view, R.id.forgetpw_commit_bt, "field 'forgetpwCommitBt'", Button.class);
    this.forgetpwCommitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
  }
  
  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target != null) {
      // Nulling target first makes a repeated unbind fall through to the exception below.
      this.target = null;
      target.apptitleLeftLlt = null;
      target.apptitleTitleTv = null;
      target.forgetpwPhoneEt = null;
      target.forgetpwGetcodeBt = null;
      target.forgetpwCodeEt = null;
      target.forgetpwCommitBt = null;
      // The listeners are removed so that the three views no longer point at the activity through
      // their click handlers.
      this.apptitleLeftLltView.setOnClickListener(null);
      this.apptitleLeftLltView = null;
      this.forgetpwGetcodeBtView.setOnClickListener(null);
      this.forgetpwGetcodeBtView = null;
      this.forgetpwCommitBtView.setOnClickListener(null);
      this.forgetpwCommitBtView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}

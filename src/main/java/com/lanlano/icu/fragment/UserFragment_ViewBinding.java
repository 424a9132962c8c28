/*
 * Binds UserFragment to its inflated layout. Each required view is found by id, cast to its
 * field's type and stored in the fragment's public fields. Each clickable view gets a debouncing
 * listener that forwards the tap to onViewClicked, and those views are also kept here so unbind
 * can detach the listeners. The binding must be built after the layout exists, and unbind may run
 * only once. Unbind nulls the fragment's fields and this object's view references, and a second
 * call throws IllegalStateException.
 */
package com.lanlano.icu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlano.icu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  public UserFragment target;

  /**
   * Clickable views are held only so unbind can remove their listeners. Each one forwards clicks
   * to target.onViewClicked.
   */
  public View photoView;

  public View authenticationView;

  public View editInfoView;

  public View courseView;

  public View examView;

  public View subscriptionView;

  public View collectionsView;

  public View commentView;

  public View dialView;

  public View orderView;

  public View serviceAgreementView;

  public View privacyAgreementView;

  public View beanView;

  /**
   * source is the root of the fragment's inflated layout. A missing id or a view of the wrong type
   * throws at once, and the message names the field or method given in the description string.
   */
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup and then copied into that view's own field.
    View view;
    // The helper's findRequiredViewAsType binds a field by id and type. The string names the field in the error
    // raised when the view is absent.
    target.userFragmentRootLlt = Utils.findRequiredViewAsType(source, R.id.user_fragment_root_llt, "field 'userFragmentRootLlt'", LinearLayout.class);
    target.apptitleLeftLlt = Utils.findRequiredViewAsType(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    // Lookup and cast are split here because this view needs both a field and a click listener, so
    // the uncast view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.user_photo_img, "field 'userPhotoImg' and method 'onViewClicked'");
    target.userPhotoImg = Utils.castView(view, R.id.user_photo_img, "field 'userPhotoImg'", ImageView.class);
    photoView = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset has run on the main
    // thread, so a quick double tap is passed on only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, whose id onViewClicked switches on.
        target.onViewClicked(v);
      }
    });
    target.userUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_user_name_tv, "field 'userUserNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_authentication_state_tv, "field 'userAuthenticationStateTv' and method 'onViewClicked'");
    target.userAuthenticationStateTv = Utils.castView(view, R.id.user_authentication_state_tv, "field 'userAuthenticationStateTv'", TextView.class);
    authenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userHospitalNameTv = Utils.findRequiredViewAsType(source, R.id.user_hospital_name_tv, "field 'userHospitalNameTv'", TextView.class);
    target.userOrderQuantityTv = Utils.findRequiredViewAsType(source, R.id.user_order_quantity_tv, "field 'userOrderQuantityTv'", TextView.class);
    target.userBeanUnclaimedImg = Utils.findRequiredViewAsType(source, R.id.user_bean_unclaimed_img, "field 'userBeanUnclaimedImg'", ImageView.class);
    target.userBeanQuantityTv = Utils.findRequiredViewAsType(source, R.id.user_bean_quantity_tv, "field 'userBeanQuantityTv'", TextView.class);
    // Rows with no field are looked up only to attach a listener, so the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.user_edit_info_llt, "method 'onViewClicked'");
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_course_llt, "method 'onViewClicked'");
    courseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_exam_llt, "method 'onViewClicked'");
    examView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_subscription_llt, "method 'onViewClicked'");
    subscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_collections_llt, "method 'onViewClicked'");
    collectionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_comment_llt, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_dial_llt, "method 'onViewClicked'");
    dialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_order_llt, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_service_agreement_llt, "method 'onViewClicked'");
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_privacy_agreement_llt, "method 'onViewClicked'");
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_bean_llt, "method 'onViewClicked'");
    beanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // A second call finds target already null and fails here instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding references into the destroyed view
    // hierarchy.
    target.userFragmentRootLlt = null;
    target.apptitleLeftLlt = null;
    target.apptitleTitleTv = null;
    target.userPhotoImg = null;
    target.userUserNameTv = null;
    target.userAuthenticationStateTv = null;
    target.userHospitalNameTv = null;
    target.userOrderQuantityTv = null;
    target.userBeanUnclaimedImg = null;
    target.userBeanQuantityTv = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the fragment.
    photoView.setOnClickListener(null);
    photoView = null;
    authenticationView.setOnClickListener(null);
    authenticationView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    examView.setOnClickListener(null);
    examView = null;
    subscriptionView.setOnClickListener(null);
    subscriptionView = null;
    collectionsView.setOnClickListener(null);
    collectionsView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    dialView.setOnClickListener(null);
    dialView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    beanView.setOnClickListener(null);
    beanView = null;
  }
}

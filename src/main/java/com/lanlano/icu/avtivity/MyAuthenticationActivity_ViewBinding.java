/*
 * Connects MyAuthenticationActivity's view fields and click handling to the inflated layout. The
 * constructor looks up each required view in the source view, fills the activity's fields, and
 * attaches listeners that all forward to target.onViewClicked. Views that carry a listener are
 * also kept in this class so unbind can detach them. unbind clears the activity fields and
 * listeners and may run only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlano.icu.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyAuthenticationActivity_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind, which also makes it the marker that binding has already been undone.
   */
  public MyAuthenticationActivity target;

  /**
   * Held only so unbind can remove its listener. The back button and the three sample thumbnails
   * have no field in the activity.
   */
  public View backButtonView;

  public View demoImage1View;
  public View demoImage2View;
  public View demoImage3View;
  public View uploadImgIv1View;
  public View uploadImgIv2View;
  public View uploadImgIv3View;
  public View uploadCheckDemoLltView;

  public MyAuthenticationActivity_ViewBinding(MyAuthenticationActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes ButterKnife throw. The quoted description
    // names the field in that error.
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.uploadCheckDemoIv = Utils.findRequiredViewAsType(source, R.id.upload_check_demo_iv, "field 'uploadCheckDemoIv'", ImageView.class);


    // A view that is both a field and a click target is looked up once, then cast for the field
    // and given a listener.
    View upload_check_demo_llt = Utils.findRequiredView(source, R.id.upload_check_demo_llt, "field 'uploadCheckDemoLlt' and method 'onViewClicked'");
    target.uploadCheckDemoLlt =  Utils.castView(upload_check_demo_llt, R.id.upload_check_demo_llt, "field 'uploadCheckDemoLlt'", LinearLayout.class);
    uploadCheckDemoLltView = upload_check_demo_llt;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not open two photo windows.
    upload_check_demo_llt.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });


    // The root is bound only as a field, with no listener; the activity uses it as the anchor for
    // the photo window.
    target.myAuthenticationRoot = Utils.findRequiredViewAsType(source, R.id.my_authentication_root, "field 'myAuthenticationRoot'", RelativeLayout.class);

    View upload_img_iv1 = Utils.findRequiredView(source, R.id.upload_img_iv1, "field 'uploadImgIv1' and method 'onViewClicked'");
    target.uploadImgIv1 = Utils.castView(upload_img_iv1, R.id.upload_img_iv1, "field 'uploadImgIv1'", ImageView.class);
    uploadImgIv1View = upload_img_iv1;
    upload_img_iv1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    View upload_img_iv2 = Utils.findRequiredView(source, R.id.upload_img_iv2, "field 'uploadImgIv2' and method 'onViewClicked'");
    target.uploadImgIv2 = Utils.castView(upload_img_iv2,R.id.upload_img_iv2, "field 'uploadImgIv2'", ImageView.class);
    uploadImgIv2View = upload_img_iv2;
    upload_img_iv2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });


    View upload_img_iv3 = Utils.findRequiredView(source, R.id.upload_img_iv3, "field 'uploadImgIv3' and method 'onViewClicked'");
    target.uploadImgIv3 = Utils.castView(upload_img_iv3,R.id.upload_img_iv3, "field 'uploadImgIv3'", ImageView.class);
    uploadImgIv3View = upload_img_iv3;
    upload_img_iv3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    // The back button and sample thumbnails are click-only, so only the raw view is kept.
    backButtonView = Utils.findRequiredView(source, R.id.apptitle_back_btn, "method 'onViewClicked'");
    backButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });


    demoImage1View = Utils.findRequiredView(source, R.id.demo_image1, "method 'onViewClicked'");
    demoImage1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    demoImage2View = Utils.findRequiredView(source, R.id.demo_image2, "method 'onViewClicked'");
    demoImage2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    demoImage3View = Utils.findRequiredView(source, R.id.demo_image3, "method 'onViewClicked'");
    demoImage3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }


  @Override
  public void unbind() {
    MyAuthenticationActivity target = this.target;
    // A second call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call fails the check above.
    this.target = null;

    target.apptitleTitleTv = null;
    target.uploadCheckDemoIv = null;
    target.uploadCheckDemoLlt = null;
    target.myAuthenticationRoot = null;
    target.uploadImgIv1 = null;
    target.uploadImgIv2 = null;
    target.uploadImgIv3 = null;

    // Each anonymous listener holds the activity, so removing it lets the views stop referencing
    // the activity.
    uploadCheckDemoLltView.setOnClickListener(null);
    uploadCheckDemoLltView = null;

    uploadImgIv1View.setOnClickListener(null);
    uploadImgIv1View = null;

    uploadImgIv2View.setOnClickListener(null);
    uploadImgIv2View = null;

    uploadImgIv3View.setOnClickListener(null);
    uploadImgIv3View = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    demoImage1View.setOnClickListener(null);
    demoImage1View = null;

    demoImage2View.setOnClickListener(null);
    demoImage2View = null;

    demoImage3View.setOnClickListener(null);
    demoImage3View = null;
  }
}

/*
 * Binds HomePageActivity's fragment container, its four tab buttons and the radio group to its
 * fields. It also attaches a debounced click listener to the radio group that calls onViewClicked.
 * Tab changes themselves reach the activity through the OnCheckedChangeListener set in initView,
 * not through this click listener. Lookups are required, so a layout missing any of these ids, or
 * holding the wrong view type, makes construction fail. unbind clears the fields and removes the
 * group's listener, and throws if called again.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;
import com.lanlano.icu.view.HomePageRadioButton;

public class HomePageActivity_ViewBinding implements Unbinder {
  public HomePageActivity target;
  
  /**
   * The radio group is kept here so that unbind can remove its listener after target.homePageRg
   * has been cleared.
   */
  public View homePageRgView;
  
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;
    target.homePageFl = Utils.findRequiredViewAsType(source, R.id.home_page_fl, "field 'homePageFl'", FrameLayout.class);
    target.homePageHome = Utils.findRequiredViewAsType(source, R.id.home_page_home, "field 'homePageHome'", HomePageRadioButton.class);
    target.homePagePhone = Utils.findRequiredViewAsType(source, R.id.home_page_phone, "field 'homePagePhone'", HomePageRadioButton.class);
    target.homePageCommunity = Utils.findRequiredViewAsType(source, R.id.home_page_community, "field 'homePageCommunity'", HomePageRadioButton.class);
    target.homePageUser = Utils.findRequiredViewAsType(source, R.id.home_page_user, "field 'homePageUser'", HomePageRadioButton.class);
    View view = Utils.findRequiredView(source, R.id.home_page_rg, "field 'homePageRg' and method 'onViewClicked'");
    target.homePageRg = Utils.castView(view, R.id.home_page_rg, "field 'homePageRg'", RadioGroup.class);
    this.homePageRgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
  }
  
  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    if (target != null) {
      // Clearing target first turns a second unbind into the IllegalStateException below.
      this.target = null;
      target.homePageFl = null;
      target.homePageHome = null;
      target.homePagePhone = null;
      target.homePageCommunity = null;
      target.homePageUser = null;
      target.homePageRg = null;
      this.homePageRgView.setOnClickListener(null);
      this.homePageRgView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}

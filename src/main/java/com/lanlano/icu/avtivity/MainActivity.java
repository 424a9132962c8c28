/*
 * Splash screen that makes the status bar transparent and then leaves at once. getLayoutId styles
 * the window and returns the layout. initView reports a first-visit event once privacy consent is
 * stored, then opens HomePageActivity and finishes itself. That way the splash does not stay
 * behind the home page.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanlano.icu.R;

import app.util.CommonUtils;
import app.util.PrefsHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动页
 */
public class MainActivity extends BaseActivity {
  @Override
  public int getLayoutId() {
    Window window = getWindow();
    // From Lollipop on, the window can paint the status bar itself, so its color is just set to
    // transparent. Older releases fall back to a translucent flag plus a spacer view of status-bar
    // height.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(getResources().getColor(com.lanlano.icu.R.color.transparent));
    } else {
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 设置透明状态栏
      // 在上部添加一个状态栏高度的 View
      ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
      // This spacer stands in for the status bar area, which the translucent flag lets content
      // slide under.
      View statusBarView = new View(this);
      int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android"); // 系统状态栏高度
      int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
      ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
      statusBarView.setBackgroundColor(getResources().getColor(R.color.transparent));
      // The content view may have no child yet while the layout id is still being returned, so
      // the first child is only styled when present.
      View firstChild = contentView.getChildAt(0);
      if (firstChild != null) {
        firstChild.setFitsSystemWindows(true); // 给contentView的第一个子view设置fitsSystemWindows
      }
      // Index 0 puts the spacer above any existing content, pushing it down by the status-bar
      // height.
      contentView.addView(statusBarView, 0, layoutParams);
    }
    CommonUtils.setStatusBarMode(this,true);
    return com.lanlano.icu.R.layout.activity_main;
  }

  @Override
  public void initView() {
    // The analytics event is sent only when the privacy agreement is already recorded; otherwise
    // navigation proceeds without it.
    if (PrefsHelper.isPrivacyAgreed()) {
      Map<String, Object> map = new HashMap<>();
      map.put("event_type", "HOME_FIRST_TIME");
      map.put("event_title", "进⼊⾸⻚");
      CommonUtils.reportEvent(map);
    }
    // 跳转到首页
    startActivity(new Intent(this, HomePageActivity.class));
    // 销毁当前启动页
    finish();
  }

  @Override
  public void loadData() {
  }
}

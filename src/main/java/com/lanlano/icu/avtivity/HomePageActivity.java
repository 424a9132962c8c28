/*
 * Hosts a four-tab home screen that swaps fragments inside one container as the radio group
 * changes. It also checks for app updates, handles push-notification intents, restarts a
 * background service on resume and exits on a double back press. Each fragment is created on its
 * first selection and is then only hidden or shown, so a tab keeps its state when the user
 * switches away. checkedTabIndex remembers the last tab that needs no login, so the login-gated
 * tabs can bounce back to it. Activity results are first used for tab switching and then passed to
 * an optional ActivityResultListener.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.lanlano.icu.ICUService;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.ObjectBean;
import com.lanlano.icu.bean.UpdateAppBean;
import com.lanlano.icu.fragment.AppointmentFragment;
import com.lanlano.icu.fragment.HomePageFragment;
import com.lanlano.icu.fragment.UserFragment;
import com.lanlano.icu.http.base.BaseResponseStatus;
import com.lanlano.icu.http.base.HttpRequest;
import com.lanlano.icu.http.base.HttpSimpleCallback;
import com.lanlano.icu.view.HomePageRadioButton;

import app.base.CircleFragment;
import app.dialog.MessageDialog;
import app.dialog.TipDialog;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.PrefsHelper;
import app.util.ServiceUtil;
import app.util.StringUtils;
import app.util.UpdateManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HomePageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
  /**
   * Optional receiver set through setActivityResultListener. Each call to onActivityResult reaches
   * it after the tab-switch check.
   */
  public ActivityResultListener activityResultListener;
  
  public AppointmentFragment appointmentFragment;
  
  public CircleFragment communityFragment;
  
  /**
   * Updated only when tab 0 or 1 is picked. The community and user tabs need a login and never
   * change it, so it is always 0 or 1.
   */
  public int checkedTabIndex = 0;
  
  public HomePageRadioButton homePageCommunity;
  
  public FrameLayout homePageFl;
  
  public HomePageRadioButton homePageHome;
  
  public HomePageRadioButton homePagePhone;
  
  public RadioGroup homePageRg;
  
  public HomePageRadioButton homePageUser;
  
  public HomePageFragment homeFragment;
  
  /**
   * Starts at 0, so the first back press always gives a difference above 2000 ms and shows the
   * toast instead of leaving.
   */
  public long lastBackPressedTime;
  
  public UserFragment userFragment;
  
  /**
   * Only fragments that have already been created are hidden. A null one was never added to the
   * transaction, so it is skipped.
   */
  public final void hideAllFragments(FragmentTransaction transaction) {
    HomePageFragment homePageFragment = this.homeFragment;
    if (homePageFragment != null)
      transaction.hide(homePageFragment); 
    AppointmentFragment appointmentFragment = this.appointmentFragment;
    if (appointmentFragment != null)
      transaction.hide(appointmentFragment); 
    CircleFragment circleFragment = this.communityFragment;
    if (circleFragment != null)
      transaction.hide(circleFragment); 
    UserFragment userFragment = this.userFragment;
    if (userFragment != null)
      transaction.hide(userFragment); 
  }
  
  /**
   * Sends push_id to the server to mark the push as read. The callback does nothing with the
   * result.
   */
  public final void markPushAsRead(long pushId) {
    HashMap<String, Object> hashMap = new HashMap<String, Object>();
    hashMap.put("push_id", Long.valueOf(pushId));
    HttpRequest.INSTANCE.markAsRead(hashMap, new HttpSimpleCallback<ObjectBean>() {
          @Override
          public void onGetResult(BaseResponseStatus status, ObjectBean bean) {
            if (status.isSuccess());
          }
        });
  }
  
  /**
   * First the tab's button is styled and checked, then one transaction hides every fragment and
   * adds or shows the requested one. For example, the first selectPage(2) creates a CircleFragment
   * and adds it to home_page_fl, and later calls only show it. A page outside 0 to 3 checks no
   * button, and its transaction only hides the existing fragments.
   */
  public final void selectPage(int page) {
    if (page == 0) {
      updateTabColors(this.homePageHome);
      this.homePageHome.setChecked(true);
    } else if (page == 1) {
      updateTabColors(this.homePagePhone);
      this.homePagePhone.setChecked(true);
    } else if (page == 2) {
      updateTabColors(this.homePageCommunity);
      this.homePageCommunity.setChecked(true);
    } else if (page == 3) {
      updateTabColors(this.homePageUser);
      this.homePageUser.setChecked(true);
    } 
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    hideAllFragments(transaction);
    if (page != 0) {
      if (page != 1) {
        if (page != 2) {
          if (page == 3) {
            UserFragment userFragment = this.userFragment;
            if (userFragment == null) {
              this.userFragment = new UserFragment();
              transaction.add(R.id.home_page_fl, this.userFragment);
            } else {
              transaction.show(userFragment);
            } 
          } 
        } else {
          CircleFragment circleFragment = this.communityFragment;
          if (circleFragment == null) {
            this.communityFragment = new CircleFragment();
            transaction.add(R.id.home_page_fl, this.communityFragment);
          } else {
            transaction.show(circleFragment);
          } 
        } 
      } else {
        AppointmentFragment appointmentFragment = this.appointmentFragment;
        if (appointmentFragment == null) {
          this.appointmentFragment = new AppointmentFragment();
          transaction.add(R.id.home_page_fl, this.appointmentFragment);
        } else {
          transaction.show(appointmentFragment);
        } 
      } 
    } else {
      HomePageFragment homePageFragment = this.homeFragment;
      if (homePageFragment == null) {
        this.homeFragment = new HomePageFragment();
        transaction.add(R.id.home_page_fl, this.homeFragment);
      } else {
        transaction.show(homePageFragment);
      } 
    } 
    transaction.commit();
  }
  
  /**
   * All four tabs are reset to gray first, so only the selected button ends up in the app color.
   */
  public final void updateTabColors(RadioButton selectedButton) {
    this.homePageHome.setTextColor(getResources().getColor(R.color.text_gray_light));
    this.homePagePhone.setTextColor(getResources().getColor(R.color.text_gray_light));
    this.homePageCommunity.setTextColor(getResources().getColor(R.color.text_gray_light));
    this.homePageUser.setTextColor(getResources().getColor(R.color.text_gray_light));
    selectedButton.setTextColor(getResources().getColor(R.color.app_color));
  }
  
  /**
   * Sends the installed version code and "android" to the server to check for an update. On a 200
   * result the data is parsed into UpdateAppBean. A TipDialog is built only when new_version is 1,
   * and it is forced when is_forced is 1. A result other than 200 shows the app_error toast. A
   * parse or other exception is printed and nothing else happens.
   */
  @Override
  public void loadData() {
    int versionCode = UpdateManager.getVersionCode(this);
    Map<String, Object> hashMap = new HashMap<String, Object>();
    hashMap.put("version_code", Integer.valueOf(versionCode));
    hashMap.put("os", "android");
    ApiService.checkVersion(hashMap, new ApiCallback() {
          @Override
          public void onResult(int resultCode, HttpResultBean result) {
            if (resultCode == 200)
              try {
                final UpdateAppBean bean = (UpdateAppBean)GsonUtil.convertToObject(result.getData(), UpdateAppBean.class);
                if (1 == bean.getNew_version()) {
                  TipDialog tipDialog;
                  if (1 == bean.getIs_forced()) {
                    tipDialog = new TipDialog(HomePageActivity.this, true);
                  } else {
                    tipDialog = new TipDialog(HomePageActivity.this, false);
                  } 
                  tipDialog.setMessage(bean.getRelease_notes());
                  final TipDialog dialog = tipDialog;
                  tipDialog.setListener(new TipDialog.TipListener() {
                        @Override
                        public void onOk() {
                          // Confirming goes through three checks in order: on API 26 and up,
                          // permission to install unknown apps; then storage write permission;
                          // then the download. If either permission is missing, this opens
                          // settings or a permission request and returns without dismissing, so
                          // the user must tap OK again after granting it.
                          if (Build.VERSION.SDK_INT >= 26 && !HomePageActivity.this.getPackageManager().canRequestPackageInstalls()) {
                            Uri uri = Uri.parse("package:" + HomePageActivity.this.getPackageName());
                            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri);
                            // FLAG_ACTIVITY_NEW_TASK
                            intent.addFlags(268435456);
                            HomePageActivity.this.startActivity(intent);
                            return;
                          } 
                          if (androidx.core.content.ContextCompat.checkSelfPermission(HomePageActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                            // This request uses code 1. onRequestPermissionsResult reacts only to
                            // code 18, so granting here triggers nothing, and the user has to
                            // confirm again.
                            ActivityCompat.requestPermissions(HomePageActivity.this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
                            return;
                          } 
                          // The download dialog opens only when a download URL is present. The tip
                          // dialog is dismissed either way.
                          if (StringUtils.isNotBlank(bean.getDownload_url()))
                            (new UpdateManager(HomePageActivity.this, bean.getDownload_url())).showDialog(); 
                          dialog.dismiss();
                        }
                      });
                } else {
                  return;
                } 
                return;
              } catch (Exception exception) {
                exception.printStackTrace();
                return;
              }  
            HomePageActivity.this.showToast(R.string.app_error);
          }
        });
  }
  
  @Override
  public int getLayoutId() {
    // SOFT_INPUT_ADJUST_PAN
    getWindow().setSoftInputMode(32);
    return R.layout.activity_home_page;
  }
  
  @Override
  public void initView() {
    // The first tab is selected before the group listener is set, so this first setChecked does
    // not call onCheckedChanged and select the page a second time.
    selectPage(0);
    this.homePageRg.setOnCheckedChangeListener(this);
    // When storage permission is already granted, ImageSelector is preloaded at once. On API 23
    // and up, the permission is requested with code 18, and the same preload then runs in
    // onRequestPermissionsResult.
    if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
      if (Build.VERSION.SDK_INT >= 23) {
        ActivityCompat.requestPermissions(this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 18);
      } else {
        final MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setMessage(getResources().getString(R.string.request_read_write_permission));
        messageDialog.setListener(new MessageDialog.ConfirmListener() {
              @Override
              public void onConfirm() {
                messageDialog.dismiss();
              }
            });
      } 
    } else {
      com.donkingliang.imageselector.utils.ImageSelector.preload(this);
    } 
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result code of 2 with data switches to the tab named by the "selectPage" extra, or to tab
    // 0 if the extra is absent. The listener is still called afterwards.
    if (resultCode == 2 && data != null)
      selectPage(data.getIntExtra("selectPage", 0)); 
    ActivityResultListener activityResultListener = this.activityResultListener;
    if (activityResultListener != null)
      activityResultListener.onActivityResult(requestCode, resultCode, data); 
  }
  
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // The home and phone tabs switch freely and record their index. The user tab and community tab
    // switch only when CommonUtils.checkLogin passes. Otherwise the group re-checks the tab stored
    // in checkedTabIndex, which undoes the new selection.
    switch (checkedId) {
      default:
        return;
      case R.id.home_page_user:
        if (CommonUtils.checkLogin()) {
          selectPage(3);
          return;
        } 
        // Without login, go back to the previously selected tab.
        int tabIndex = this.checkedTabIndex;
        if (tabIndex == 0) {
          this.homePageRg.check(R.id.home_page_home);
          return;
        } 
        if (tabIndex == 1)
          this.homePageRg.check(R.id.home_page_phone); 
        return;
      case R.id.home_page_phone:
        this.checkedTabIndex = 1;
        selectPage(1);
        return;
      case R.id.home_page_home:
        this.checkedTabIndex = 0;
        selectPage(0);
        return;
      case R.id.home_page_community:
        break;
    } 
    // The community case reaches this point through the break. It uses the same login check and
    // fallback as the user tab.
    if (CommonUtils.checkLogin()) {
      selectPage(2);
      return;
    } 
    int tabIndex = this.checkedTabIndex;
    if (tabIndex == 0) {
      this.homePageRg.check(R.id.home_page_home);
      return;
    } 
    if (tabIndex == 1)
      this.homePageRg.check(R.id.home_page_phone); 
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // KEYCODE_BACK: press twice within two seconds to move the app to the background
    if (keyCode == 4)
      if (System.currentTimeMillis() - this.lastBackPressedTime > 2000L) {
        // Two presses within 2000 ms leave the app. For example, a press at 10000 ms shows the
        // toast and stores that time, and a press at 11500 ms gives a difference of 1500, so the
        // task moves to the back.
        this.lastBackPressedTime = System.currentTimeMillis();
        showToast(R.string.press_again_exit);
      } else {
        moveTaskToBack(true);
      }  
    // False is returned for every key, and super.onKeyDown is never called.
    return false;
  }
  
  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Push data arrives as a JSON string in this extra. A blank value skips all handling.
    String extra = intent.getStringExtra("cn.jpush.android.EXTRA");
    Logger.error(className, "接收到的数据222：" + extra);
    try {
      if (StringUtils.isNotBlank(extra)) {
        JSONObject json = new JSONObject(extra);
        // The push is marked as read before the type is checked, so every push with a pushId is
        // marked, including types that match no branch. A missing pushId or messageType throws,
        // and the catch below absorbs it.
        markPushAsRead(json.getLong("pushId"));
        String messageType = json.getString("messageType");
        // Each known type leads somewhere different. ZBTZ and HYTZ open their meeting screens with
        // column_code "YUN_ICU", and XTTZ switches to tab 2. Other types cause no navigation.
        if ("ZBTZ".equals(messageType)) {
          Intent liveIntent = new Intent(this, LiveMeetingActivity.class);
          liveIntent.putExtra("title", "直播");
          liveIntent.putExtra("column_code", "YUN_ICU");
          startActivity(liveIntent);
        } else if ("XTTZ".equals(messageType)) {
          selectPage(2);
        } else if ("HYTZ".equals(messageType)) {
          Intent meetingIntent = new Intent(this, ConsultationMettingActivity.class);
          meetingIntent.putExtra("title", "会诊会议");
          meetingIntent.putExtra("column_code", "YUN_ICU");
          startActivity(meetingIntent);
        } 
      } 
      return;
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only request code 18 from initView is handled here. If the grant array is empty, that counts
    // as a denial.
    if (requestCode == 18) {
      if (grantResults.length > 0 && grantResults[0] == 0) {
        com.donkingliang.imageselector.utils.ImageSelector.preload(this);
      } else {
        final MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setMessage(getResources().getString(R.string.request_read_write_permission));
        messageDialog.setListener(new MessageDialog.ConfirmListener() {
              @Override
              public void onConfirm() {
                messageDialog.dismiss();
              }
            });
      } 
    } 
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // The service is started again on every resume when the autoLogin flag is set and the
    // running-service check does not find it. The string passed must match ICUService's fully
    // qualified class name for this check to see it.
    if (PrefsHelper.getFlag("autoLogin") && !ServiceUtil.isServiceRunning(this, "com.lanlano.icu.ICUService")) {
      Intent intent = new Intent(this, ICUService.class);
      startService(intent);
    } 
  }
  
  public void onViewClicked(View view) {
    if (view.getId() != R.id.home_page_rg);
  }
  
  /**
   * Only one listener is held, so setting a new one replaces the previous one, and passing null
   * turns forwarding off.
   */
  public void setActivityResultListener(ActivityResultListener listener) {
    this.activityResultListener = listener;
  }
  
  /**
   * Callback that lets other code receive this activity's onActivityResult calls, with the same
   * three arguments.
   */
  public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
  }
}

/*
 * Base for the app's screens. onCreate fixes portrait orientation, styles the status bar, inflates
 * the subclass's layout, binds views, calls initView then loadData, and finally registers a
 * broadcast receiver and adds the activity to ServiceUtil's list. onDestroy hides any loading
 * dialog, unregisters the receiver and removes the activity from that list. Subclasses share the
 * toast and loading-dialog helpers, several of which are aliases of one another. The inner
 * receiver reacts to three app actions: network connect, logout and login required.
 */
package com.lanlano.icu.avtivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.lanlano.icu.R;

import app.dialog.LoadingDialog;
import app.util.PrefsHelper;
import app.util.ServiceUtil;

import java.util.Objects;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The runtime class name, so log tags name the concrete subclass.
     */
    public String className = this.getClass().getName();
    /**
     * Created lazily by showProgress and reused for every later show and cancel.
     */
    public LoadingDialog progressDialog;
    public EventReceiver connectionReceiver;
    public Activity currentActivity;

    public abstract void initView();

    public abstract void loadData();

    public abstract int getLayoutId();

    /**
     * 如果子类需要处理网络连接，则重写该方法，无需在广播中调用
     */
    public void onNetworkConnected() {
    }

    public void showToast(int toastRes) {
        // An id of 0 is ignored, so callers can pass 0 when no toast is wanted.
        if (toastRes == 0) return;
        Toast.makeText(this, getResources().getString(toastRes), Toast.LENGTH_SHORT).show();
    }

    public void showToastResource(int toastRes) {
        showToast(toastRes);
    }

    public void showToast(String toast) {
        showMessage(toast);
    }

    //重写 getResources()方法：禁止app字体大小跟随系统字体大小调节
    @Override
    public Resources getResources() {
        // setToDefaults gives fontScale 1, and the configuration is reapplied on every call, so
        // text sizes stay fixed whatever the system setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    //显示加载框
    public void showLoading() {
        showProgress();
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }

        progressDialog.show();
    }

    //隐藏加载框
    public void hideLoading() {
        if (progressDialog != null) {
            // The null check lets callers, including onDestroy, hide the dialog even if it was
            // never shown.
            progressDialog.cancel();
        }
    }

    public void hideProgress() {
        hideLoading();
    }

    public void dismissLoading() {
        hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Window window = getWindow();
        // From API 21 the window draws a transparent status bar itself. Older versions use the
        // translucent flag plus a transparent spacer view of status-bar height inserted as the
        // content view's first child.
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_transparent));
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

//            设置内容布局,内容深入到状态栏大小
            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            //设置状态栏颜色
            View statusBarView = new View(this);
            // The height comes from the platform's "status_bar_height" dimension resource.
            int statusBarHeight = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            statusBarView.setBackgroundColor(getResources().getColor(R.color.color_transparent));
//            设置根布局的参数
            View rootView = contentView.getChildAt(0);
            if (rootView != null) rootView.setFitsSystemWindows(true);
            contentView.addView(statusBarView, 0, layoutParams);
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //设置主题layout
        setContentView(getLayoutId());
        //初始化ButterKnife
        ButterKnife.bind(this);
        currentActivity = this;
        // Both calls run after ButterKnife.bind, so bound fields are set. initView runs first so
        // subclasses can read intent extras before loadData starts a request.
        initView();
        loadData();

        // Registered after loadData and unregistered in onDestroy, so broadcasts reach the screen
        // only while it is alive.
        connectionReceiver = new EventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lanlano.icu.network.connect");
        filter.addAction("com.lanlano.icu.logout");
        filter.addAction("com.lanlano.icu.loginStatus");
        // RECEIVER_NOT_EXPORTED keeps these actions to broadcasts sent from inside this app. It is
        // honoured from API 33; below that, the manifest's signature permission does the same.
        // (androidx core 1.2.0 has no ContextCompat.registerReceiver)
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(connectionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(connectionReceiver, filter, getPackageName() + ".permission.INTERNAL_BROADCAST", null);
        // The list fed here is what getTopActivity reads in the logout branch below.
        ServiceUtil.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
        ServiceUtil.getInstance().removeActivity(this);
    }

    public void showMessage(String msg) {
        if (msg == null) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public class EventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // The filter admits only the three actions below, so every intent delivered here
                // carries one of them.
                String action = Objects.requireNonNull(intent.getAction());
                switch (action) {
                    case "com.lanlano.icu.network.connect":
                        // Skipped while the activity is finishing, so a closing screen does not
                        // reload.
                        if (!isFinishing()) {
                            onNetworkConnected();
                        }
                        break;
                    case "com.lanlano.icu.logout":
                        // Every open screen registers its own receiver, so this branch runs once
                        // per open screen. Each run clears stored preferences, starts the login
                        // screen and finishes whichever activity ServiceUtil reports on top, which
                        // need not be this one.
                        Activity topActivity = ServiceUtil.getInstance().getTopActivity();
                        if (topActivity != null) {
                            PrefsHelper.clear2();
                            Intent loginIntent = new Intent(currentActivity, LoginActivity.class);
                            BaseActivity.this.startActivity(loginIntent);
                            topActivity.finish();
                        }
                        break;
                    case "com.lanlano.icu.loginStatus":
                        startLoginActivity();
                        break;
                }
            }
        }
    }

    /**
     * Opens the login screen on top of the current one without finishing anything.
     */
    public final void startLoginActivity() {
        Intent intent = new Intent(currentActivity, LoginActivity.class);
        startActivity(intent);
    }
}

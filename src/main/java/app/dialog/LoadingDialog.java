/*
 * Displays a frame-animation spinner in a dialog whose status bar is made transparent. onCreate
 * adjusts the window and inflates the layout, and show() then attaches and starts the
 * AnimationDrawable. cancel and dismiss stop it, so the animation runs only while the dialog is on
 * screen. The animation field is shared between show() and those two closing methods.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tencent.liteav.demo.player.R;

public class LoadingDialog extends Dialog {

    public ImageView loadingView;
    public Context context;
    public AnimationDrawable animation;

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    public void cancel() {
        super.cancel();
        // animation stays null until show() has run, which is why it is checked here.
        if (animation != null){
            animation.stop();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (animation != null){
            animation.stop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // API 21 and later can color the status bar directly. Older versions instead get a
        // translucent status bar plus a spacer view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0及以上设置状态栏透明有两种：清单文件设置透明，或者代码设置透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(context.getResources().getColor(R.color.transparent));
        } else {
            //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup mContentView = findViewById(Window.ID_ANDROID_CONTENT);
            View statusBarView = new View(context);
            //动态获取状态栏高度，并不是固定为25dp
            int statusBarHeight = context.getResources().getIdentifier("status_bar_height",
                    "dimen", "android");
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(statusBarHeight));
            statusBarView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            // 在内容顶部插入与状态栏等高的占位View
            View root = mContentView.getChildAt(0);
            if (root != null) root.setFitsSystemWindows(true);
            mContentView.addView(statusBarView, 0, params);
        }
        setContentView(R.layout.dialog_loading);
        loadingView = findViewById(R.id.loadingView);
    }

    @Override
    public void show() {
        super.show();
        //设置帧动画背景
        loadingView.setBackgroundResource(R.drawable.loading_animation);
        //获取背景，即AnimationDrawable
        animation = (AnimationDrawable) loadingView.getBackground();
        loadingView.setBackground(animation);
        animation.start();
    }
}

/*
 * Full-screen, focusable popup that shares a web page through WeChatShare. The constructor stores
 * the title, text, link and thumbnail, also copies the account and the text into static ICUService
 * fields, then inflates the layout and binds it with ButterKnife. onViewClicked maps tv_f1 to
 * share type 1 and tv_ff to type 0, and dismisses the popup whatever was tapped.
 */
package com.lanlano.icu.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.lanlano.icu.ICUService;
import com.lanlano.icu.R;

import app.util.WeChatShare;

public class WXSharePopWindow extends PopupWindow {

    // 上下文信息
    public Activity activity;

    public String shareTitle;

    public String shareText;

    public String shareUrl;

    public Bitmap thumbBitmap;

    // 插入到窗体的视图
    public final View contentView;

    public WXSharePopWindow(Activity activity, String userAccount, String shareTitle, String shareText, String shareUrl, Bitmap bitmap) {
        super();

        this.activity = activity;
        this.shareTitle = shareTitle;
        // These are static, so each new popup overwrites the account and text left by the previous
        // one.
        ICUService.userAccount = userAccount;
        ICUService.shareText = shareText;
        this.shareText = shareText;
        this.shareUrl = shareUrl;
        this.thumbBitmap = bitmap;

        // 加载需要显示的布局
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.wx_share_pop_window, null);

        //将contentView添加到PopupWindow中
        setContentView(contentView);

        //使用Butter Knife
        ButterKnife.bind(this, contentView);

        // 设置PopupWindow的View的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // 设置PopupWindow的View的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // 设置是否可以获取焦点
        this.setFocusable(true);

        // 动画效果
        this.setAnimationStyle(R.style.share_pop_window_anim);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_f1:
                shareToWeChat(1);
                break;
            case R.id.tv_ff:
                shareToWeChat(0);
                break;
            default:
                break;
        }
        // Reached for every id, including the default case.
        dismiss();
    }

    public final void shareToWeChat(int type) {

        // With no thumbnail given, the launcher icon is decoded and kept in thumbBitmap, so later
        // shares reuse it.
        if (thumbBitmap == null) {
            thumbBitmap = BitmapFactory.decodeStream(activity.getResources().openRawResource(R.mipmap.ic_launcher));
        }
        // Types 0 and 1 are passed through as the first argument; any other value takes the else
        // branch and is sent as 1, so 2 becomes 1.
        if (type == 0) {
            WeChatShare.getInstance(activity).shareWebpage(0, shareTitle, shareText, shareUrl, thumbBitmap);

        } else {
            WeChatShare.getInstance(activity).shareWebpage(1, shareTitle, shareText, shareUrl, thumbBitmap);
        }
    }
}

/*
 * Full-screen, focusable popup that offers three choices for changing the profile photo: cancel,
 * pick from the album, or take a picture. The constructor inflates the layout and passes it to
 * ButterKnife, whose binding class fills the three TextView fields and sends each tap to
 * onViewClicked. Both picture paths start the image selector against the owning activity with
 * request code 1, so that activity's onActivityResult receives the result either way. The popup
 * dismisses itself after any tap.
 */
package com.lanlano.icu.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlano.icu.R;

import com.donkingliang.imageselector.utils.ImageSelector;

/**
 * 修改个人头像弹窗
 */
public class ChangePhotoWindow extends PopupWindow {

    // 上下文信息
    public Activity activity;
    // 插入到窗体的视图
    public final View contentView;

    // 修改个人头像弹窗
    public TextView changephotoCancelTv;
    public TextView changephotoAlbumTv;
    public TextView changephotoTakeTv;

    public ChangePhotoWindow(Activity activity) {
        super(activity);
        this.activity = activity;

        // 加载需要显示的布局
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout params are not applied; the width and
        // height set below decide the popup's size.
        contentView = inflater.inflate(R.layout.change_photo_window, null);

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
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel does nothing here; the dismiss call after the switch is what closes the
            // popup.
            case R.id.changephoto_cancel_tv:
                break;
            case R.id.changephoto_album_tv:
                // 从相册选择
                ImageSelector.Builder albumBuilder = ImageSelector.builder();
                // Album mode: the camera entry is off, with a single selection, no crop and a
                // preview.
                albumBuilder.useCamera(false);
                albumBuilder.setCrop(false);
                albumBuilder.setCropRatio(1.0f);
                albumBuilder.setSingle(true);
                albumBuilder.canPreview(true);
                albumBuilder.start(activity, 1);
                break;
            case R.id.changephoto_take_tv:
                // 拍照
                ImageSelector.Builder takeBuilder = ImageSelector.builder();
                takeBuilder.setCrop(false);
                takeBuilder.setCropRatio(1.0f);
                // Camera-only mode uses the same request code 1 as the album, so the result code
                // alone does not tell the two paths apart.
                takeBuilder.onlyTakePhoto(true);
                takeBuilder.start(activity, 1);
                break;
        }
        // Runs for every id, including ids that match no case.
        dismiss();
    }
}

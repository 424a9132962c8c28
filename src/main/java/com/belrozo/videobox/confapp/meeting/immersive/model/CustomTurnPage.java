/*
 * Models a page-turn area in the custom immersive layout and shows it as a plain colored video
 * render unit. onCreateRenderUnit builds the unit once and tags it with this model.
 * onRunRenderUnit does nothing until that has happened; it then sizes the unit to the resized
 * absolute position and picks the background from the crop mode. Mode 1 always clears it to 0,
 * mode 2 uses the stored color only while immersive mode is on, and any other mode uses the stored
 * color.
 */
package com.belrozo.videobox.confapp.meeting.immersive.model;

import android.graphics.Rect;

import com.belrozo.videobox.confapp.meeting.scene.ZmRenderUnitArea;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;
import com.belrozo.videobox.conference.state.ImmersiveStatusMgr;
import com.belrozo.videobox.utils.meeting.MeetingHelper2;

import us.zoom.androidlib.utils.ZmStringUtils;

public class CustomTurnPage extends CustomDataModel {
    public String mBackgroundColor = "";

    public String getBackgroundColor() {
        return this.mBackgroundColor;
    }

    public void setBackgroundColor(String color) {
        this.mBackgroundColor = color;
    }

    @Override
    public void onCreateRenderUnit(int flag, int rotation, int renderType) {
        if (mRenderUnit != null) {
            return;
        }
        // 这里用video类型的unit来做显示
        mRenderUnit = new ZmUserVideoRenderUnit(flag, rotation, renderType);
        mRenderUnit.setId(getId());
        // 翻页控件不响应透传事件
        mRenderUnit.setFocusable(false);
        mRenderUnit.putExtra("custom_layout_extra_custom_data_model", this);
    }

    @Override
    public void onRunRenderUnit() {
        if (mRenderUnit == null) {
            return;
        }
        mRenderUnit.init(new ZmRenderUnitArea(mResizedAbsPos.left, mResizedAbsPos.top,
                mResizedAbsPos.width(), mResizedAbsPos.height()));
        int color = 0;
        try {
            // If parsing throws IllegalArgumentException the color stays 0, the same value used
            // when the background is cleared.
            color = ZmStringUtils.hexStr2Integer(getBackgroundColor());
        } catch(IllegalArgumentException e) {
        }
        if (ImmersiveStatusMgr.getInstance().getCropMode() == 1) {
            mRenderUnit.setBackgroundColor(0x00);
        } else if (ImmersiveStatusMgr.getInstance().getCropMode() == 2) {
            if (!MeetingHelper2.isImmerseModeOn2()) {
                mRenderUnit.setBackgroundColor(0x00);
            } else {
                // 沉浸模式开启时使用自己设置的背景色
                mRenderUnit.setBackgroundColor(color);
            }
        } else {
            mRenderUnit.setBackgroundColor(color);
        }

    }

}

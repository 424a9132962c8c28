/*
 * Describes a page-turn button in the custom immersive layout and turns it into a placed, drawn
 * render unit. Its fields hold the direction, alignment flags, margins, padding, size, images and
 * whether the button is fixed, mostly filled in through setters. onLayout works out the button's
 * absolute rectangle inside a parent rectangle from alignment, margins and size, plus a resized
 * rectangle through the immersive data manager. onCreateRenderUnit builds the unit once.
 * onRunRenderUnit sizes the unit to the rectangle that onLayout last set, then draws either the
 * image at mImagePath or, if there is none, the drawable resource.
 */
package com.belrozo.videobox.confapp.meeting.immersive.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveMgr;
import com.belrozo.videobox.confapp.meeting.scene.ZmBaseRenderUnit;
import com.belrozo.videobox.confapp.meeting.scene.ZmRenderUnitArea;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;
import com.belrozo.videobox.utils.meeting.RenderUnitImageHelper;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmStringUtils;

public class CustomTurnPageButton extends CustomDataModel {
    public static final int DIREACTION_NONE = 0;
    public static final int DIREACTION_BACK = 1;
    public static final int DIREACTION_FORWARD = 2;

    /**
     * Holds the combined horizontal and vertical flags as built by setAlignment(String, String).
     * calcSelfAbsolutePos splits them again with CustomLayoutAlignment.
     */
    public int mAlignment;

    /**
     * @see CustomTurnPageButton#DIREACTION_NONE
     * @see CustomTurnPageButton#DIREACTION_BACK
     * @see CustomTurnPageButton#DIREACTION_FORWARD
     */
    public int mDireaction;

    // margin
    public int mMarginLeft;
    public int mMarginTop;
    public int mMarginRight;
    public int mMarginBottom;

    // padding
    public int mPaddingLeft;
    public int mPaddingTop;
    public int mPaddingRight;
    public int mPaddingBottom;

    // size
    public int mWidth;
    public int mHeight;

    // res: image
    public int mImageDrawableId;
    /**
     * When this path is non-empty it takes priority, and mImageDrawableId is used only when it is
     * empty or null.
     */
    public String mImagePath = "";
    public String mImagePressedPath = "";

    /**
     * When true, onLayout resizes the parent rectangle before placing the button, so its width,
     * height and margins are applied without resizing. When false, the button is placed in layout
     * coordinates and the whole placed rectangle is then resized.
     */
    public boolean mIsFixed;

    public int getAlignment() {
        return mAlignment;
    }

    public int getDireaction() {
        return mDireaction;
    }

    public int getMarginLeft() {
        return mMarginLeft;
    }

    public int getMarginTop() {
        return mMarginTop;
    }

    public int getPaddingLeft() {
        return mPaddingLeft;
    }

    public int getMarginRight() {
        return mMarginRight;
    }

    public int getMarginBottom() {
        return mMarginBottom;
    }

    public int getPaddingTop() {
        return mPaddingTop;
    }

    public int getPaddingRight() {
        return mPaddingRight;
    }

    public int getPaddingBottom() {
        return mPaddingBottom;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public int getImageDrawableId() {
        return mImageDrawableId;
    }

    public String getImagePressedPath() {
        return mImagePressedPath;
    }

    public boolean isFixed() {
        return mIsFixed;
    }

    public void setAlignment(String horizontal, String vertical) {
        // x: left 1, right 2, center 4; y: top 0x10000, bottom 0x20000, center 0x40000
        int horizontalAlignment;
        if ("left".equals(horizontal)) {
            horizontalAlignment = 1;
        } else if ("center".equals(horizontal)) {
            horizontalAlignment = 4;
        } else if ("right".equals(horizontal)) {
            horizontalAlignment = 2;
        } else {
            horizontalAlignment = 4;
        }

        int verticalAlignment;
        if ("top".equals(vertical)) {
            verticalAlignment = 0x10000;
        } else if ("center".equals(vertical)) {
            verticalAlignment = 0x40000;
        } else if ("bottom".equals(vertical)) {
            verticalAlignment = 0x20000;
        } else {
            verticalAlignment = 0x40000;
        }

        // Example: ("left", "bottom") gives 1 | 0x20000 = 0x20001. Unknown or null strings fall
        // back to center on that axis, so ("right", null) gives 2 | 0x40000 = 0x40002.
        mAlignment = horizontalAlignment | verticalAlignment;
    }

    public void setAlignment(int alignment) {
        mAlignment = alignment;
    }

    public void setDireaction(int direaction) {
        mDireaction = direaction;
    }

    public void setMargins(String margin) {
        if (ZmStringUtils.isEmptyOrNull(margin)) {
            return;
        }
        String[] metaInfos = margin.split(",");
        // Fewer than four parts, such as "4,4,4", leave all margins unchanged, and parts after the
        // fourth are ignored.
        if (metaInfos.length < 4) {
            return;
        }
        // Parts are parsed as they are, so "4, 4,4,4" throws NumberFormatException on " 4". Fields
        // assigned before the failing part keep their new values.
        mMarginLeft = Integer.parseInt(metaInfos[0]);
        mMarginTop = Integer.parseInt(metaInfos[1]);
        mMarginRight = Integer.parseInt(metaInfos[2]);
        mMarginBottom = Integer.parseInt(metaInfos[3]);
    }

    public void setMargins(int left, int top, int right, int bottom) {
        this.mMarginLeft = left;
        this.mMarginTop = top;
        this.mMarginRight = right;
        this.mMarginBottom = bottom;
    }

    public void setMarginLeft(int marginLeft) {
        this.mMarginLeft = marginLeft;
    }

    public void setMarginTop(int marginTop) {
        this.mMarginTop = marginTop;
    }

    public void setMarginRight(int marginRight) {
        this.mMarginRight = marginRight;
    }

    public void setMarginBottom(int marginBottom) {
        this.mMarginBottom = marginBottom;
    }

    public void setPaddings(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.mPaddingLeft = paddingLeft;
    }

    public void setPaddingTop(int paddingTop) {
        this.mPaddingTop = paddingTop;
    }

    public void setPaddingRight(int paddingRight) {
        this.mPaddingRight = paddingRight;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.mPaddingBottom = paddingBottom;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    public void setImageDrawableId(int imageDrawableId) {
        mImageDrawableId = imageDrawableId;
    }

    public void setImagePressedPath(String imagePressedPath) {
        mImagePressedPath = imagePressedPath;
    }

    public void setFixed(boolean fixed) {
        mIsFixed = fixed;
    }

    @Override
    public void onCreateRenderUnit(int flag, int rotation, int renderType) {
        if (mRenderUnit != null) {
            return;
        }
        // 这里用video类型的unit来做显示
        mRenderUnit = new ZmUserVideoRenderUnit(flag, rotation, renderType);
        mRenderUnit.setId(getId());
        // The button is focusable only when it reacts to a drag, zoom or click, unlike the page
        // area, which is never focusable.
        mRenderUnit.setFocusable(isDraggable() || isZoomable() || isClickable());
        mRenderUnit.putExtra("custom_layout_extra_custom_data_model", this);
    }

    @Override
    public void onRunRenderUnit() {
        if (mRenderUnit == null) {
            return;
        }

        mRenderUnit.init(new ZmRenderUnitArea(mResizedAbsPos.left, mResizedAbsPos.top,
                mResizedAbsPos.width(), mResizedAbsPos.height()));
        // An image path wins over a drawable id. With neither set, the unit is only sized and
        // nothing is drawn on it.
        if (!ZmStringUtils.isEmptyOrNull(getImagePath())) {
            RenderUnitImageHelper.drawImage(mRenderUnit, getImagePath());
            return;
        }

        if (getImageDrawableId() != 0) {
            paintDrawable(mRenderUnit, getImageDrawableId());
            return;
        }
    }

    /**
     * Renders the drawable resource into an ARGB_8888 bitmap the size of the unit's area and sets
     * it as the unit's foreground image. A missing resource, an empty area or an out-of-memory
     * failure each return without drawing.
     */
    private void paintDrawable(ZmBaseRenderUnit renderUnit, int drawableId) {

        ZmRenderUnitArea renderUnitArea = renderUnit.getRenderUnitArea();
        Rect bound = new Rect(
                0,
                0,
                renderUnitArea.getWidth(),
                renderUnitArea.getHeight()
        );

        Drawable drawable = null;
        // Any exception from the resource lookup, such as Resources.NotFoundException for an
        // unknown id, counts as no drawable.
        try {
            drawable = VideoBoxApplication.getNonNullInstance().getDrawable(drawableId);
        } catch(Exception e) {
            drawable = null;
        }
        if (drawable == null) {
            return;
        }

        Bitmap bm = null;
        int boundWidth = bound.width();
        int boundHeight = bound.height();
        // Bitmap.createBitmap rejects zero or negative sizes, so a unit whose area has no size yet
        // skips drawing.
        if (boundWidth > 0 && boundHeight > 0) {
            try {
                bm = Bitmap.createBitmap(boundWidth, boundHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                ZMLog.e("ZmVideoRenderUnitUtils", e, "");
            }
            if (bm != null) {
                Canvas canvas = new Canvas(bm);
                // The bounds match the bitmap, so the drawable is stretched over the whole area.
                // The same bound rectangle tells setImageFG how large the image is.
                drawable.setBounds(0, 0, boundWidth, boundHeight);
                drawable.draw(canvas);
                renderUnit.setImageFG(bm, bound, 0);
            }
        }
    }

    @Override
    public void onLayout(Rect layoutPos) {
        // A null parent rectangle leaves the previous positions as they were.
        if (layoutPos == null) {
            return;
        }
        if (isFixed()) {
            // Fixed: the button is placed inside the already resized parent, so mResizedAbsPos is
            // just a copy of mAbsPos.
            mAbsPos = calcSelfAbsolutePos(ZmImmersiveMgr.getInstance().getDataMgr().resizePos(layoutPos));
            mResizedAbsPos = new Rect(mAbsPos);
        } else {
            mAbsPos = calcSelfAbsolutePos(layoutPos);
            // Not fixed: the button is placed in layout coordinates, and resizePos then scales the
            // placed rectangle.
            mResizedAbsPos = ZmImmersiveMgr.getInstance().getDataMgr().resizePos(mAbsPos);
        }
    }

    /**
     * Places a width x height box in the parent using the alignment flags. Left and top add the
     * margin to the parent's near edge, right and bottom subtract it from the far edge, and center
     * ignores margins and splits the spare space with integer division. Example: for a parent
     * spanning 0 to 1000 and width 200, center gives left 400 and right 600, and right alignment
     * with margin 20 gives right 980 and left 780. When several bits are set, left or top is
     * checked first, then right or bottom. If no flag matches on an axis, both edges on that axis
     * stay 0.
     */
    private Rect calcSelfAbsolutePos(Rect parentPos) {
        int left = 0, top = 0, right = 0, bottom = 0;

        int childXAlignment = CustomLayoutAlignment.getXAlignment(getAlignment());
        if ((childXAlignment & 1) > 0) {
            left = parentPos.left + getMarginLeft();
            right = left + getWidth();
        } else if ((childXAlignment & 2) > 0) {
            right = parentPos.right - getMarginRight();
            left = right - getWidth();
        } else if ((childXAlignment & 4) > 0) {
            left = parentPos.left + (parentPos.width() - getWidth()) / 2;
            right = left + getWidth();
        }

        int childYAlignment = CustomLayoutAlignment.getYAlignment(getAlignment());
        if ((childYAlignment & 0x10000) > 0) {
            top = parentPos.top + getMarginTop();
            bottom = top + getHeight();
        } else if ((childYAlignment & 0x20000) > 0) {
            bottom = parentPos.bottom - getMarginBottom();
            top = bottom - getHeight();
        } else if ((childYAlignment & 0x40000) > 0) {
            top = parentPos.top + (parentPos.height() - getHeight()) / 2;
            bottom = top + getHeight();
        }
        return new Rect(left, top, right, bottom);
    }
}

/*
 * Drives one video tile that is tied to a native renderer handle. It subscribes the tile to a
 * meeting participant, starts and stops that participant's stream or the local camera preview, and
 * draws overlay pictures on top: avatar, name label, mute icon, network icon, four border strips
 * and a watermark. setUser and subscribeVideo choose the user and its video type, and
 * updateRenderContainer and updateUnitLayout redraw the overlays when the type or the geometry
 * changes. Each overlay keeps a VideoFrame cache: when it is null, the next show call builds a
 * bitmap and calls addPic; when it is set, the call only moves the existing picture with movePic2.
 * pause and resume hold back user changes in mPendingUserId, and most methods return early when
 * the session manager is missing or the unit is destroyed.
 */
package com.belrozo.videobox.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.RendererUnitInfo;
import com.belrozo.videobox.confapp.SDKConfContext;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.BitmapLoader;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.androidlib.utils.ZmUIUtils;
import us.zoom.videomeetings.R;

/**
 * One renderer unit per tile. All work on the native side goes through VideoSessionMgr, keyed by
 * mRendererHandle, while this object tracks which overlays exist and how large they are so it can
 * move them instead of rebuilding them.
 */
public class VideoRendererUnit implements SdkVideoUnitTypes {

    /**
     * Picture-layer ids, passed as the layer argument to addPic, removePic and movePic2. Each id
     * is one overlay slot on the renderer, so every add is preceded by a removePic on the same id
     * to replace whatever the slot held.
     */
    public static final int PIC_LAYER_AVATAR = 0;
    public static final int PIC_LAYER_USER_NAME = 1;
    /**
     * Selects which session call startVideo uses (showAttendeeVideo or showActiveVideo) and
     * whether getDisplayName may append stream details.
     */
    public static final int VIEW_TYPE_ATTENDEE = 0;
    public static final int VIEW_TYPE_ACTIVE = 1;
    /**
     * Border states. createHorizontalBorderBitmap and createVerticalBorderBitmap map STATE_ON and
     * STATE_LOCKED to their own color resources, and any other value to the normal color.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_ON = 1;
    public static final int STATE_LOCKED = 2;
    public static final int MODE_PREVIEW = 1;
    public static final int PIC_LAYER_AUDIO_OFF = 3;
    public static final int PIC_LAYER_WATERMARK = 4;
    public static final int PIC_LAYER_NETWORK = 5;
    public static final int PIC_LAYER_BORDER_TOP = 6;
    public static final int PIC_LAYER_BORDER_LEFT = 7;
    public static final int PIC_LAYER_BORDER_RIGHT = 8;
    public static final int PIC_LAYER_BORDER_BOTTOM = 9;

    /**
     * Records which avatar image createAvatarBitmap produced. showAvatar enlarges a SOURCE_BIG
     * image to at least 200dp wide and any other to at least 60dp.
     */
    public static final int SOURCE_NONE = 0;
    public static final int SOURCE_SMALL = 1;
    public static final int SOURCE_BIG = 2;

    /**
     * Default for videoType, and the value substituted when getVideoTypeByID returns a negative
     * number. onIdle and onUserVideoStatus drop the avatar when the type equals this value.
     */
    public static final int VIDEO_TYPE_UNKNOWN = 2;

    public static final int LABEL_PADDING_DIP = 16;
    /**
     * Shared by all units and set only in initStaticPaint. createLabelBitmap reads labelPaint
     * directly, so initStaticPaint must run before any name label is built. Until then labelHeight
     * is 0, which shifts the icon centering in showNetworkStatus and showAudioOff.
     */
    public static int labelHeight;
    public static TextPaint labelPaint;
    public static Typeface labelTypeface;

    /**
     * Rebuilt by setUnitName so log lines from several tiles can be told apart.
     */
    public String logTag = VideoRendererUnit.class.getSimpleName();

    public boolean mIsEnabled;
    /**
     * Native renderer handle passed to every VideoSessionMgr call. A value of 0 makes stopVideo
     * and stopPreview skip clearRenderer.
     */
    public long mRendererHandle;

    /**
     * Tile geometry in pixels. mLeft and mTop place the tile in its container, while overlays are
     * positioned in tile-local coordinates from 0 to mWidth and mHeight.
     */
    public int mLeft;
    public int mTop;
    public int mWidth;
    public int mHeight;
    /**
     * Set by onDestroy once destroyVideoUnit has run, and reset by onCreate. While it is true,
     * every show and remove method for overlays returns without touching the renderer.
     */
    public boolean mIsDestroyed = false;

    /**
     * When unitInfo is null the geometry stays 0 until updateUnitLayout supplies real values.
     */
    public VideoRendererUnit(boolean isEnabled, long rendererHandle, RendererUnitInfo unitInfo) {
        mIsEnabled = isEnabled;
        this.mRendererHandle = rendererHandle;

        if (unitInfo != null) {
            this.mLeft = unitInfo.left;
            this.mTop = unitInfo.top;
            this.mWidth = unitInfo.width;
            this.mHeight = unitInfo.height;
        }
    }

    @Override
    public int getBottom() {
        // For example, top 100 and height 240 give a bottom edge of 340 in container coordinates.
        return mTop + mHeight;
    }

    @Override
    public int getHeight() {
        return this.mHeight;
    }

    /**
     * Returns the renderer handle.
     */
    @Override
    public long getRendererInfo() {
        return this.mRendererHandle;
    }

    @Override
    public int getLeft() {
        return this.mLeft;
    }

    @Override
    public int getRight() {
        // Right edge in container coordinates: left 40 and width 320 give 360.
        return this.mLeft + this.mWidth;
    }

    @Override
    public int getTop() {
        return this.mTop;
    }

    @Override
    public String getUnitName() {
        return unitName;
    }

    @Override
    public long getUser() {
        return userId;
    }

    @Override
    public int getWidth() {
        return this.mWidth;
    }

    @Override
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public void onCreate() {
        // Resets only the destroyed flag. Overlays and the subscription are not restored here.
        ZMLog.i(logTag, "onCreate");
        mIsDestroyed = false;
    }

    @Override
    public void onDestroy() {
        ZMLog.i(logTag, "onDestroy, mUserId=%d", userId);

        // The overlays are removed before mIsDestroyed is set, because each remove method returns
        // early once the flag is true and the pictures would otherwise stay on the renderer.
        removeAvatar();
        removeBorder();
        removeUserName();
        showAudioOff(false);
        showNetworkStatus(false, false);
        showWatermark(false);

        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        // If the manager is missing, the flag stays false and the unit is not released, so a later
        // onDestroy can try again.
        if (videoMgr == null) {
            ZMLog.e(logTag, "destroy: videoMgr is null");
            return;
        }
        videoMgr.destroyVideoUnit(this);
        mIsDestroyed = true;
    }

    @Override
    public void onGLViewSizeChanged(int with, int height) {
        ZMLog.i(logTag, "onGLViewSizeChanged, mUserId=%d", userId);
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "onGLViewSizeChanged: videoMgr is null");
            return;
        }
        // Forwards the new GL surface size for this renderer. The parameter named with carries the
        // width.
        videoMgr.glViewSizeChanged(mRendererHandle, with, height);
    }

    @Override
    public void onIdle() {
        // Periodic housekeeping. It drops the avatar once a subscribed, unpaused user's type has
        // become VIDEO_TYPE_UNKNOWN, and it re-adds the border when it is enabled but not on
        // screen, for example after stopPreview removed it.
        if (userId != 0 && videoType == VIDEO_TYPE_UNKNOWN && avatarShown && !isPaused()) {
            removeAvatar();
        }
        if (borderEnabled && !borderShown) {
            showBorder();
        }
    }

    @Override
    public void pause() {
        // Calling pause again has no effect. userId is kept so resume can restore the tile.
        // renderedVideoType becomes 0 here, and stopVideo then moves it to -1 when a stream was
        // running. stopVideo(false) leaves the last frame on the renderer.
        if (!mPaused) {
            mPaused = true;

            renderedVideoType = 0;
            if (!videoStarted) {
                return;
            }
            stopVideo(false);
        }
    }

    @Override
    public void removeUser() {
        removeUserWithClear(true);
    }

    @Override
    public void resume() {
        // A user requested while paused is waiting in mPendingUserId and goes through setUser.
        // Otherwise the current user is set again and startVideo runs once more after setUser.
        if (mPaused) {
            mPaused = false;
            if (mPendingUserId != 0) {

                setUser(mPendingUserId);

            } else if (userId != 0) {

                setUser(userId);
                startVideo();
            }
        }
    }

    @Override
    public void setUnitName(String unitName) {
        this.unitName = unitName;

        // For example, unit name "main" gives the tag "VideoRendererUnit:main", and a null or
        // empty name restores the bare class name.
        if (ZmStringUtils.isEmptyOrNull(this.unitName)) {
            this.logTag = VideoRendererUnit.class.getSimpleName();
        } else {
            this.logTag = VideoRendererUnit.class.getSimpleName() + ":" + this.unitName;
        }
    }

    @Override
    public void setUser(long userId) {
        // A zero id is ignored. Clearing the tile goes through removeUser instead.
        if (userId == 0) {
            return;
        }
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "setUser: videoMgr is null");
            return;
        }
        ZMLog.i(logTag, "setUser, userId=%d", userId);
        // The same video only refreshes the render container. A different video, or the same one
        // while no stream is started, goes through subscribeVideo, so both calls can run for one
        // user.
        if (videoMgr.isSameVideo(this.userId, userId)) {
            updateRenderContainer(userId);
        }
        if (!videoMgr.isSameVideo(this.userId, userId) || !videoStarted) {
            subscribeVideo(userId);
        }
        updateAudioStatus();
        updateVideoStatus();
        // A changed display name drops the cached name label so the next showUserName rebuilds it.
        // The label is not redrawn here.
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        if (user != null) {
            String displayName = getDisplayName(user);
            if (!ZmStringUtils.isSameString(displayName, this.userName)) {
                userNameLayer = null;
                this.userName = displayName;
            }
        }
    }

    /**
     * Whether the user name is shown on the video surface.
     */
    private boolean isNameShown() {
        return mShowUserName;
    }

    /**
     * Sets whether the unit renders in thumbnail mode.
     *
     * @param hide
     */
    private void setThumbnailMode(boolean hide) {
        mThumbnailMode = hide;
    }

    /**
     * The pending user is cleared first so a later resume does not bring back the old user. The
     * preview is stopped even when no user is set. After that, the per-user fields are reset, and
     * mQualityStatus goes back to -1 so the network icon is treated as absent.
     */
    private void removeUserWithClear(boolean withStopPreviewAndClear) {
        ZMLog.i(logTag, "removeUser, mUserId=%d, clearRenderer=%b", userId, withStopPreviewAndClear);
        mPendingUserId = 0;
        if (mPreviewing) {
            stopPreview(withStopPreviewAndClear);
        }
        if (userId == 0) {
            return;
        }
        stopVideo(false);
        userId = 0;
        userName = null;
        mIsMySelf = false;
        mMuteAudio = false;
        mQualityStatus = -1;
        if (this.userId == 0) {
            removeAvatar();
            removeUserName();
            showAudioOff(false);
            showNetworkStatus(false, false);
        }
    }

    /**
     * Stops the camera preview and also clears the renderer's contents.
     */
    private void stopPreviewAndClear() {
        stopPreview(true);
    }

    /**
     * videoStarted is reset only when no user is subscribed, so a subscribed stream keeps its
     * started flag. The border is removed with the preview, and the renderer is cleared only when
     * asked and when the handle is nonzero.
     */
    private void stopPreview(boolean clear) {
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "stopPreview: videoMgr is null");
            return;
        }
        videoMgr.stopPreviewDevice(mRendererHandle);
        if (userId == 0) {
            videoStarted = false;
        }
        mPreviewing = false;
        removeBorder();
        if (clear && mRendererHandle != 0) {
            videoMgr.clearRenderer(mRendererHandle);
        }
    }

    /**
     * With stopStart the stream is restarted so startVideo requests the new height right away.
     * Without it the flag only affects the next startVideo.
     */
    private void setPreferSmall(boolean set, boolean stopStart) {
        if (stopStart) {
            stopVideo(false);
        }
        preferSmall = set;
        if (stopStart) {
            startVideo();
        }
    }

    /**
     * The flags change only when the manager reports that the preview device started. A failed
     * start leaves mPreviewing false, so removeUserWithClear will not try to stop it.
     */
    public final void startPreview(String camera) {
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "startPreview: videoMgr is null");
            return;
        }
        boolean succeed = videoMgr.startPreviewDevice(mRendererHandle, camera);
        if (succeed) {
            mPreviewing = true;
            videoStarted = true;
        }
    }

    @Override
    public void clearRenderer() {
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "clearRenderer: videoMgr is null");
            return;
        }
        videoMgr.clearRenderer(mRendererHandle);
    }

    /**
     * videoStarted is cleared even when no user is set, but stopShowVideo is called only for a
     * subscribed user. Setting renderedVideoType to -1 makes the next updateRenderContainer see
     * any video type as new and redraw.
     */
    public final void stopVideo(boolean withClear) {
        ZMLog.i(logTag, "stopVideo, clearRenderer=%b, mUserId=%d", withClear, userId);
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "stopVideo: videoMgr is null");
            return;
        }
        videoStarted = false;
        if (userId != 0) {
            videoMgr.stopShowVideo(mRendererHandle);
        }
        renderedVideoType = -1;
        if (withClear) {
            if (mRendererHandle != 0) {
                videoMgr.clearRenderer(mRendererHandle);
            }
        }
    }

    /**
     * The image is scaled up to a minimum width, then shrunk to fit the tile, then centered. For
     * example, at density 2 a small-source image of 80x100 against a 120px minimum becomes
     * 120x150. On a 320x180 tile it fits, so the picture spans left 100, top 15, right 220, bottom
     * 165.
     */
    private void showAvatar() {
        if (mIsDestroyed) {
            return;
        }
        Bitmap bmp = null;
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "showAvatar: videoMgr is null(2)");
            return;
        }
        int imgWidth = 0;
        int imgHeight = 0;
        if (avatarLayer != null) {
            imgWidth = avatarLayer.width;
            imgHeight = avatarLayer.height;
        } else {
            bmp = createAvatarBitmap();
            if (bmp == null) {
                return;
            }
            imgWidth = bmp.getWidth();
            imgHeight = bmp.getHeight();
        }

        // Zero sizes return here, before the divisions below could divide by zero.
        if (imgWidth == 0 || imgHeight == 0) {
            ZMLog.e(logTag, "showAvatar: avatar width or height is 0");
            return;
        } else {
            int minSize;
            if (avatarSource == SOURCE_BIG) {
                minSize = ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 200);
            } else {
                minSize = ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 60);
            }
            if (imgWidth < minSize) {
                if (imgWidth < minSize) {
                    imgHeight = imgHeight * minSize / imgWidth;
                    imgWidth = minSize;
                }
                if (imgHeight < minSize) {
                    imgWidth = imgWidth * minSize / imgHeight;
                    imgHeight = minSize;
                }
            }

            // Each clamp keeps the aspect ratio. A 400x300 image on a 320x180 tile becomes
            // 320x240, then 240x180.
            if (imgWidth > mWidth) {
                imgHeight = imgHeight * mWidth / imgWidth;
                imgWidth = mWidth;
            }
            if (imgHeight > mHeight) {
                imgWidth = imgWidth * mHeight / imgHeight;
                imgHeight = mHeight;
            }

            int picLeft = (mWidth - imgWidth) / 2;
            int picRight = picLeft + imgWidth;
            int picTop = (mHeight - imgHeight) / 2;
            int picBottom = picTop + imgHeight;

            // A new bitmap replaces whatever is in the avatar slot. The cache stores the bitmap's
            // own size, not the scaled bounds, so later moves repeat the same scaling. The bitmap
            // is recycled right after addPic and is not kept by this object.
            if (avatarLayer == null) {
                videoMgr.removePic(mRendererHandle, PIC_LAYER_AVATAR);
                long dataHandle = videoMgr.addPic(mRendererHandle, PIC_LAYER_AVATAR, bmp, 0xFF, 0, picLeft, picTop, picRight, picBottom);
                if (dataHandle != 0) {
                    avatarLayer = new VideoFrame(dataHandle, bmp.getWidth(), bmp.getHeight());
                }
                bmp.recycle();
                ZMLog.i(logTag, "showAvatar, mUserId=%d, bounds=[%d,%d,%d,%d], dataHandle=%d",
                        userId, picLeft, picTop, picRight, picBottom, dataHandle);
            } else {
                // The picture already exists, so only its bounds change and no new bitmap is
                // built.
                videoMgr.movePic2(mRendererHandle, PIC_LAYER_AVATAR, picLeft, picTop, picRight, picBottom);
            }
            avatarShown = true;
        }
    }

    /**
     * Passed as the size argument to every avatar load in createAvatarBitmap.
     */
    public static final int MAX_AVATAR_PIXELS = 400 * 400;

    /**
     * Get avatar bitmap for display.
     */
    private Bitmap createAvatarBitmap() {
        Bitmap bmp = null;
        // Phone and H.323 users get a square drawable icon instead of a photo. Its side is the
        // smaller of the tile's shorter side and the icon's width: a 96px icon stays 96 on a
        // 320x180 tile but becomes 60 on an 80x60 tile.
        if (!pureCallUser && !h323User) {
            // The big picture path is tried first and the small one is the fallback. When only the
            // small path is set, the order is reversed.
            if (!ZmStringUtils.isEmptyOrNull(bigAvatarPath)) {
                bmp = BitmapLoader.loadBitmap(bigAvatarPath, MAX_AVATAR_PIXELS, false, false);
                if (bmp != null) {
                    avatarSource = SOURCE_BIG;
                } else if (!ZmStringUtils.isEmptyOrNull(smallAvatarPath)) {
                    bmp = BitmapLoader.loadBitmap(smallAvatarPath, MAX_AVATAR_PIXELS, false, false);
                    avatarSource = SOURCE_SMALL;
                }
            } else if (!ZmStringUtils.isEmptyOrNull(smallAvatarPath)) {
                bmp = BitmapLoader.loadBitmap(smallAvatarPath, MAX_AVATAR_PIXELS, false, false);
                if (bmp != null) {
                    avatarSource = SOURCE_SMALL;
                } else if (!ZmStringUtils.isEmptyOrNull(bigAvatarPath)) {
                    bmp = BitmapLoader.loadBitmap(bigAvatarPath, MAX_AVATAR_PIXELS, false, false);
                    avatarSource = SOURCE_SMALL;
                }
            }
        } else {
            int resId = pureCallUser ? R.drawable.zm_phone_inmeeting : R.drawable.zm_h323_inmeeting;
            Drawable d = VideoBoxApplication.getInstance().getResources().getDrawable(resId);

            int minSide = Math.min(getWidth(), getHeight());
            int iconSize = Math.min(minSide, d.getIntrinsicWidth());
            bmp = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            d.setBounds(0, 0, iconSize, iconSize);
            d.draw(canvas);
            avatarSource = SOURCE_BIG;
        }

        // default avatar
        if (bmp == null) {
            // Reached when both loads failed or no path was set. If allocation runs out of memory,
            // the error is logged and null is returned, and showAvatar then gives up.
            Drawable d = VideoBoxApplication.getInstance().getResources().getDrawable(R.drawable.zm_conf_no_avatar);
            int w = d.getIntrinsicWidth();
            int h = d.getIntrinsicHeight();
            try {
                bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                ZMLog.e(logTag, e, "");
            }
            if (bmp != null) {
                Canvas canvas = new Canvas(bmp);
                d.setBounds(0, 0, w, h);
                d.draw(canvas);
            }
            avatarSource = SOURCE_NONE;
        }

        return bmp;
    }

    /**
     * Width is reserved at the left of the label for the mute and network icons, which are drawn
     * there as separate layers. mMuteAudioShown and mNetworkShown record what was reserved, so
     * showUserName can tell when the label no longer matches the icon state.
     */
    private Bitmap createUserNameBitmap() {
        if (this.userName == null) {
            return null;
        }
        int iconWidth = 0;
        if (mMuteAudio && mAudioStatusEnabled) {
            iconWidth += mutedIconWidthCache > 0 ? mutedIconWidthCache : getMutedIconWidth();
            mMuteAudioShown = true;
        } else {
            mMuteAudioShown = false;
        }
        if (mQualityStatus != -1 && mNetworkStatusEnabled) {
            iconWidth += getNetworkIconWidth();
            mNetworkShown = true;
        } else {
            mNetworkShown = false;
        }
        Bitmap bitmap = createLabelBitmap(this.userName, iconWidth, mWidth);
        return bitmap;
    }

    /**
     * Shortens src to fit maxWidth pixels with the given paint.
     */
    public static String ellipsize(String src, TextPaint paint, int maxWidth) {
        return ZmStringUtils.ellipseString(src, maxWidth, paint);
    }

    /**
     * Static width caches shared by all units. Each getter returns the cached value when it is
     * positive and otherwise measures the drawable.
     */
    public static int mutedIconWidthCache;

    /**
     * Width of the mute icon plus a 2dp gap. The drawable depends on audioType, 0 or any other
     * value, just as in createMutedIconBitmap.
     */
    private int getMutedIconWidth() {
        if (mutedIconWidthCache > 0) {
            return mutedIconWidthCache;
        }
        int resId = audioType == 0 ? R.drawable.zm_btn_unmute_audio_normal_small :
                R.drawable.zm_btn_unmute_phone_normal_small;
        Drawable d = VideoBoxApplication.getInstance().getResources().getDrawable(resId);
        return d.getIntrinsicWidth() + ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 2);
    }

    public static int networkIconWidthCache;

    /**
     * Width of the good-quality network icon plus 2dp. It is used both for label space and to
     * shift the mute icon right.
     */
    public static int getNetworkIconWidth() {
        if (networkIconWidthCache > 0) {
            return networkIconWidthCache;
        }
        int resId = R.drawable.zm_network_good;
        Drawable d = VideoBoxApplication.getInstance().getResources().getDrawable(resId);
        return d.getIntrinsicWidth() + ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 2);
    }

    /**
     * Adds 4dp of padding on each side; at density 2 that is 16px in total. So for a maxWidth of
     * 213 the paint must fit the text in 197px. The layout is as wide as the text plus padding,
     * rounded, with centered lines. Returns null when the bitmap cannot be allocated.
     */
    private Bitmap createWrappedTextBitmap(String text, int maxWidth) {
        SpannableString spannableString = new SpannableString(text);
        int padding = ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 4) * 2;
        TextPaint textPaint = createTextPaint(spannableString, maxWidth - padding);

        int textWidth = (int)(StaticLayout.getDesiredWidth(spannableString, textPaint) + padding + 0.5f);
        StaticLayout staticLayout = new StaticLayout(spannableString, textPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        int textHeight = staticLayout.getHeight();
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(textWidth, textHeight,  Bitmap.Config.ARGB_8888);
        } catch (Throwable e) {
            ZMLog.e(logTag, e, null);
            return null;
        }

        Canvas canvas = new Canvas(bitmap);
        staticLayout.draw(canvas);

        return bitmap;
    }

    /**
     * Base size comes from the tile's longer side in dp. For example, 1280px at density 2 is
     * 640dp, which falls in the 24 bucket, and 24 * 72 / 160 + 0.5 truncates to 11dp. The paint
     * draws bold white with 0x80 alpha.
     */
    private TextPaint createTextPaint(SpannableString text, int maxWidth) {

        VideoBoxApplication app = VideoBoxApplication.getInstance();
        int length = mWidth > mHeight ? mWidth : mHeight;
        float widthDpi = ZmUIUtils.px2dip(app, length);
        float textSize = 15;
        if (widthDpi >= 720) {
            textSize = 36;
        } else if (widthDpi >= 480) {
            textSize = 24;
        } else if (widthDpi >= 360) {
            textSize = 21;
        } else if (widthDpi >= 180) {
            textSize = 18;
        } else {
            textSize = 15;
        }
        int sizeRequested = (int) (textSize * 72.0f / 160.0f + 0.5f);

        TextPaint textPaint = new TextPaint();
        Typeface bold = Typeface.DEFAULT_BOLD;
        textPaint.setTypeface(bold);
        textPaint.setTextSize(ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), sizeRequested));
        textPaint.setColor(0x80ffffff);

        textPaint.setAntiAlias(true);
        // shrink the text until it fits the available width
        while (sizeRequested > 1 && StaticLayout.getDesiredWidth(text, textPaint) > maxWidth) {
            textPaint.setTextSize(ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), sizeRequested));
            sizeRequested--;
        }
        return textPaint;
    }

    private boolean isVideoStarted() {
        return videoStarted;
    }

    /**
     * The name is ellipsized to maxWidth minus the icon area and padding. The bitmap width is
     * capped at maxWidth. For example, with padding 12px, no icons and a 100px name, the label is
     * 112px wide and the text starts at x = 6.
     */
    private Bitmap createLabelBitmap(String userName, int iconWidth, int maxWidth) {

        TextPaint textPaint = labelPaint;
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        int labelPadding = ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 6);
        userName = ellipsize(userName, textPaint, maxWidth - iconWidth - labelPadding);

        int textWidth = (int) textPaint.measureText(userName) + labelPadding + iconWidth;
        int textHeight = labelHeight;

        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(textWidth <= maxWidth ? textWidth : maxWidth, textHeight, Bitmap.Config.ARGB_8888);
        } catch (Throwable e) {
            ZMLog.e(logTag, e, null);
            return null;
        }

        Canvas canvas = new Canvas(bitmap);

        // The label is a solid black rectangle, and the icons are separate layers drawn over its
        // left part.
        RectF rect = new RectF(0, 0, textWidth <= maxWidth ? textWidth : maxWidth, textHeight);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawRect(rect, paint);

        float leftPadding = labelPadding / 2 + iconWidth;
        // Converts the vertical center into a baseline. With height 48, top -30 and bottom 8, y =
        // 24 - (19 - 30) = 35.
        float y = (canvas.getHeight() / 2) - ((fontMetrics.bottom - fontMetrics.top) / 2 + fontMetrics.top);
        canvas.drawText(userName, leftPadding, y, textPaint);

        return bitmap;
    }

    /**
     * Sets up the shared label paint: the default TextView typeface at 16sp in opaque white.
     * labelHeight is the font's top-to-bottom extent plus 4dp, and it sets the label strip height
     * used by every unit.
     */
    public static void initStaticPaint() {
        labelPaint = new TextPaint();
        labelTypeface = new TextView(VideoBoxApplication.getInstance()).getTypeface();
        labelPaint.setTypeface(labelTypeface);
        labelPaint.setTextSize(ZmUIUtils.sp2px(VideoBoxApplication.getInstance(), 16));
        labelPaint.setColor(0xffffffff);
        labelPaint.setAntiAlias(true);
        Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
        labelHeight = (int) (fontMetrics.bottom - fontMetrics.top) + ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 4);
    }

    /**
     * The cache and the shown flag are cleared only when removePic reports success. After a
     * failure avatarShown stays true, and onIdle may try again.
     */
    private void removeAvatar() {
        if (mIsDestroyed) {
            return;
        }
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "removeAvatar: videoMgr is null");
            return;
        }
        ZMLog.i(logTag, "removeAvatar, mUserId=%d", userId);
        boolean succuess = videoMgr.removePic(mRendererHandle, PIC_LAYER_AVATAR);
        if (succuess) {
            avatarLayer = null;
            avatarShown = false;
        }
    }

    /**
     * The label sits at the bottom-left of the tile. Unlike the other overlays it is added with
     * 0x80 rather than 0xFF as the fourth addPic argument.
     */
    private void showUserName() {
        if (mIsDestroyed) {
            return;
        }
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "showUserName: videoMgr is null(2)");
            return;
        }
        int width = 0;
        int height = 0;
        Bitmap bmp = null;
        // Because && binds tighter than ||, the label is rebuilt when there is no cache, when
        // audio status is enabled and the mute reservation is stale, or when network status is
        // enabled and the network reservation is stale.
        if (userNameLayer == null || mAudioStatusEnabled && (mMuteAudioShown != mMuteAudio) ||
                mNetworkStatusEnabled && (mNetworkShown != (mQualityStatus != -1))) {
            userNameLayer = null;
            bmp = createUserNameBitmap();
            if (bmp == null) {
                return;
            }
            width = bmp.getWidth();
            height = bmp.getHeight();
        } else {
            width = userNameLayer.width;
            height = userNameLayer.height;
        }
        int picLeft = 0;
        // With a 180px tile and a 40px label, the label spans y from 140 to 180.
        int picTop = getHeight() - height;
        int picRight = picLeft + width;
        int picBottom = getHeight();
        if (userNameLayer == null) {
            videoMgr.removePic(mRendererHandle, PIC_LAYER_USER_NAME);
            long dataHandle = videoMgr.addPic(mRendererHandle, PIC_LAYER_USER_NAME, bmp, 0x80, 0, picLeft, picTop, picRight, picBottom);
            if (dataHandle != 0) {
                userNameLayer = new VideoFrame(dataHandle, bmp.getWidth(), bmp.getHeight());
            }
            bmp.recycle();
            ZMLog.i(logTag, "showUserName, mUserId=%d, dataHandle=%d", userId, dataHandle);
        } else {
            videoMgr.movePic2(mRendererHandle, PIC_LAYER_USER_NAME, picLeft, picTop, picRight, picBottom);
        }
    }

    private void removeUserName() {
        // This log line is written even for a destroyed unit, because the destroyed check comes
        // after it.
        ZMLog.i(logTag, "removeUserName, mUserId=%d", userId);
        if (mIsDestroyed) {
            return;
        }
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "removeUserName: videoMgr is null");
            return;
        }
        boolean succuess = videoMgr.removePic(mRendererHandle, PIC_LAYER_USER_NAME);
        if (succuess) {
            userNameLayer = null;
        }
    }

    /**
     * Returns early only when both the requested and the on-screen state already match. Otherwise
     * the border is drawn or removed so the two flags agree.
     */
    public final void setBorderShown(boolean shown) {
        if (borderEnabled == shown && borderShown == shown) {
            return;
        }
        borderEnabled = shown;
        if (borderEnabled) {
            showBorder();
        } else {
            removeBorder();
        }
    }

    /**
     * A vertical strip (2dp by tile height) is added to the layers named TOP and RIGHT at the left
     * and right edges. A horizontal strip (tile width by 2dp) is added to the layers named LEFT
     * and BOTTOM along the top and bottom edges. The strip thickness is taken from the vertical
     * bitmap or its cache.
     */
    private void showBorder() {
        if (mIsDestroyed) {
            return;
        }
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "showBorder: videoMgr is null");
            return;
        }
        int left = 0;
        int top = 0;
        int right = left + getWidth();
        int bottom = top + getHeight();
        Bitmap bitmapV = null;
        Bitmap bitmapH = null;
        int widthV = 0;
        // The vertical bitmap is built only when one of its two layers has no cache. Otherwise the
        // cached width gives the strip thickness.
        if (borderTopLayer == null || borderRightLayer == null) {
            bitmapV = createVerticalBorderBitmap();
            if (bitmapV == null) {
                return;
            }
            widthV = bitmapV.getWidth();
        } else {
            widthV = borderTopLayer.width;
        }
        long dataHandleTop = 0;
        long dataHandleRight = 0;
        long dataHandleLeft = 0;
        long dataHandleBottom = 0;
        if (borderTopLayer == null) {
            videoMgr.removePic(mRendererHandle, PIC_LAYER_BORDER_TOP);
            dataHandleTop = videoMgr.addPic(mRendererHandle, PIC_LAYER_BORDER_TOP, bitmapV, 0xFF, 0,
                    left, top, left + widthV, bottom);
            if (dataHandleTop != 0) {
                borderTopLayer = new VideoFrame(dataHandleTop, bitmapV.getWidth(), bitmapV.getHeight());
            }
        } else {
            dataHandleTop = videoMgr.movePic2(mRendererHandle, PIC_LAYER_BORDER_TOP,
                    left, top, left + widthV, bottom);
        }

        if (borderRightLayer == null) {
            videoMgr.removePic(mRendererHandle, PIC_LAYER_BORDER_RIGHT);
            dataHandleRight = videoMgr.addPic(mRendererHandle, PIC_LAYER_BORDER_RIGHT, bitmapV, 0xFF, 0,
                    right - widthV, top, right, bottom);
            if (dataHandleRight != 0) {
                borderRightLayer = new VideoFrame(dataHandleRight, bitmapV.getWidth(), bitmapV.getHeight());
            }
        } else {
            dataHandleRight = videoMgr.movePic2(mRendererHandle, PIC_LAYER_BORDER_RIGHT,
                    right - widthV, top, right, bottom);
        }

        // The horizontal bitmap is needed only for layers that have no cache. Cached layers are
        // just moved.
        if (borderLeftLayer == null || borderBottomLayer == null) {
            bitmapH = createHorizontalBorderBitmap();
            if (bitmapH == null) {
                return;
            }
        }

        if (borderLeftLayer == null) {
            videoMgr.removePic(mRendererHandle, PIC_LAYER_BORDER_LEFT);
            dataHandleLeft = videoMgr.addPic(mRendererHandle, PIC_LAYER_BORDER_LEFT, bitmapH, 0xFF, 0,
                    left + 1, top, right - 1, top + widthV);
            if (dataHandleLeft != 0) {
                borderLeftLayer = new VideoFrame(dataHandleLeft, bitmapH.getWidth(), bitmapH.getHeight());
            }
        } else {
            dataHandleLeft = videoMgr.movePic2(mRendererHandle, PIC_LAYER_BORDER_LEFT,
                    left, top, right, top + widthV);
        }

        if (borderBottomLayer == null) {
            videoMgr.removePic(mRendererHandle, PIC_LAYER_BORDER_BOTTOM);
            dataHandleBottom = videoMgr.addPic(mRendererHandle, PIC_LAYER_BORDER_BOTTOM, bitmapH, 0xFF, 0,
                    left + 1, bottom - widthV, right - 1, bottom);
            if (dataHandleBottom != 0) {
                borderBottomLayer = new VideoFrame(dataHandleBottom, bitmapH.getWidth(), bitmapH.getHeight());
            }
        } else {
            dataHandleBottom = videoMgr.movePic2(mRendererHandle, PIC_LAYER_BORDER_BOTTOM,
                    left, bottom - widthV, right, bottom);
        }
        ZMLog.i(logTag, "showBorder, mUserId=%d, dataHandleLeft=%d, dataHandleTop=%d, dataHandleRight=%d, dataHandleBottom=%d",
                userId, dataHandleTop, dataHandleLeft, dataHandleRight, dataHandleBottom);
        // Bitmaps are recycled only after every addPic that used them has run.
        borderShown = true;
        if (bitmapV != null) {
            bitmapV.recycle();
        }
        if (bitmapH != null) {
            bitmapH.recycle();
        }
    }

    private Bitmap createHorizontalBorderBitmap() {
        // Strip thickness is 2dp, raised to 1px if the conversion yields 0. A zero width is also
        // raised to 1 so createBitmap gets a valid size.
        int borderWidth = (int) (float) ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 2);
        if (borderWidth <= 0) {
            borderWidth = 1;
        }
        int width = getWidth();
        if (width <= 0) {
            width = 1;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, borderWidth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int resId = R.color.zm_video_border_normal;
        if (borderState == STATE_ON) {
            resId = R.color.zm_video_border_active;
        } else if (borderState == STATE_LOCKED) {
            resId = R.color.zm_video_border_locked;
        }
        canvas.drawColor(VideoBoxApplication.getInstance().getResources().getColor(resId));
        return bitmap;
    }

    private Bitmap createVerticalBorderBitmap() {
        int borderWidth = (int) (float) ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 2);
        if (borderWidth <= 0) {
            borderWidth = 1;
        }
        int height = getHeight();
        // Height is forced to at least 1 because createBitmap rejects zero dimensions. Note that
        // createHorizontalBorderBitmap guards width the same way.
        if (height <= 0) {
            height = 1;
        }
        Bitmap bitmap = Bitmap.createBitmap(borderWidth, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int resId = R.color.zm_video_border_normal;
        if (borderState == STATE_ON) {
            resId = R.color.zm_video_border_active;
        } else if (borderState == STATE_LOCKED) {
            resId = R.color.zm_video_border_locked;
        }
        canvas.drawColor(VideoBoxApplication.getInstance().getResources().getColor(resId));
        return bitmap;
    }

    /**
     * Does nothing when the border is not on screen. Each strip's cache is cleared only when its
     * own removal succeeds, but borderShown becomes false in any case.
     */
    private void removeBorder() {
        ZMLog.i(logTag, "removeBorder, mUserId=%d", userId);
        if (!borderShown) {
            return;
        }
        if (mIsDestroyed) {
            return;
        }
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "removeBorder: videoMgr is null");
            return;
        }
        boolean succuess = false;
        succuess = videoMgr.removePic(mRendererHandle, PIC_LAYER_BORDER_TOP);
        if (succuess) {
            borderTopLayer = null;
        }
        succuess = videoMgr.removePic(mRendererHandle, PIC_LAYER_BORDER_LEFT);
        if (succuess) {
            borderLeftLayer = null;
        }
        succuess = videoMgr.removePic(mRendererHandle, PIC_LAYER_BORDER_RIGHT);
        if (succuess) {
            borderRightLayer = null;
        }
        succuess = videoMgr.removePic(mRendererHandle, PIC_LAYER_BORDER_BOTTOM);
        if (succuess) {
            borderBottomLayer = null;
        }
        borderShown = false;
    }

    /**
     * The userId parameter names the user whose video type is read, while selfVideo checks the
     * field this.userId. For user id 1 or a selected user, the user info is reloaded and the
     * avatar and name caches are dropped. For any other user, nothing happens when the type equals
     * the one already rendered.
     */
    private void updateRenderContainer(long userId) {
        if (isPaused()) {
            return;
        }
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "updateRenderContainer: videoMgr is null");
            return;
        }
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        if (confStatus == null) {
            ZMLog.e(logTag, "updateRenderContainer: confStatus is null");
            return;
        }
        videoType = videoMgr.getVideoTypeByID(userId);

        if (userId != 1 && !videoMgr.isSelectedUser(userId)) {
            if (videoType == renderedVideoType) {
                return;
            }
        } else {
            CmmUser user = ConfMgr.getInstance().getUserById(userId);
            if (user != null) {
                avatarLayer = null;
                userNameLayer = null;
                userName = getDisplayName(user);
                smallAvatarPath = user.getSmallPicPath();
                bigAvatarPath = user.getLocalPicPath();
                pureCallUser = user.isPureCallInUser();
                h323User = user.isH323User();
                ZMLog.i(logTag, "updateRenderContainer: mUserName=%s, fbid=%s, mAvatarBig=%s",
                        userName, user.getUserFBID(), bigAvatarPath);
                if (mShowUserName) {
                    showUserName();
                }
            }
        }
        // The case-0 branch stops and clears the unit's own stream first. The avatar is shown for
        // another user, or for this user only when the manager reports neither video nor preview
        // running. renderedVideoType is updated only when the avatar is shown, so a later call
        // tries again.
        boolean selfVideo = confStatus.isMyself(this.userId);
        switch (videoType) {
            case 0: // avatar only
                if (selfVideo) {
                    stopVideo(true);
                }
                clearRenderer();
                ZMLog.i(logTag, "updateRenderContainer, CMM_SHOW_AVATAR, mIsMySelf=%b, isVideoStarted=%b, isPreviewing=%b",
                        mIsMySelf, videoMgr.isVideoStarted(), videoMgr.isPreviewing());
                if (!selfVideo || (!videoMgr.isVideoStarted() && !videoMgr.isPreviewing())) {
                    renderedVideoType = videoType;
                    showAvatar();
                }
                break;
            default:
                // For a nonzero type only the unit's own video is restarted. Other users' streams
                // keep running, and only renderedVideoType changes.
                if (videoType != renderedVideoType) {
                    renderedVideoType = videoType;
                    if (selfVideo) {
                        startVideo();
                    }
                }
                break;
        }
        ZMLog.i(logTag, "updateRenderContainer, mVideoType=%d", videoType);
    }

    /**
     * Besides toggling the name, this turns network status off and, with a user set, calls
     * updateVideoStatus, which then removes the network icon because showNetworkStatus forces it
     * off. setNameShownKeepNetwork leaves the network setting alone.
     */
    public final void setNameShown(boolean shown) {
        applyNameShown(shown, true);
    }

    private void setNameShownKeepNetwork(boolean shown) {
        applyNameShown(shown, false);
    }

    private void applyNameShown(boolean shown, boolean affectNetwork) {
        // An unchanged value returns before the network flag is touched.
        if (mShowUserName == shown) {
            return;
        }
        mShowUserName = shown;
        if (affectNetwork) {
            mNetworkStatusEnabled = false;
        }
        if (userId != 0) {
            if (mShowUserName) {
                showUserName();
            } else {
                removeUserName();
            }
            if (affectNetwork) {
                updateVideoStatus();
            }
        }
    }

    private boolean isBorderShown() {
        return borderEnabled;
    }

    /**
     * The flag is stored even with no user, so it applies at the next subscribe.
     */
    public final void setAudioStatusShown(boolean shown) {
        mAudioStatusEnabled = shown;
        if (userId == 0) {
            return;
        }
        updateAudioStatus();
    }

    private boolean isAudioStatusShown() {
        return mAudioStatusEnabled;
    }

    private boolean isNetworkStatusShown() {
        return mNetworkStatusEnabled;
    }

    private boolean isThumbnailMode() {
        return mThumbnailMode;
    }

    /**
     * The new type affects the next startVideo and getDisplayName. A running stream is not
     * restarted, and only the border is redrawn.
     */
    public final void setViewType(int viewType) {
        this.viewType = viewType;
        if (borderEnabled) {
            showBorder();
        }
    }

    private int getViewType() {
        return viewType;
    }

    public final boolean isMyselfFlag() {
        return mIsMySelf;
    }

    private void refreshAudioIfEnabled() {
        if (mAudioStatusEnabled) {
            updateAudioStatus();
        }
    }

    /**
     * The mute icon is shown only when the user is muted and audioType is not 2; for example,
     * muted with type 2 removes the icon. A change of audio type drops the icon cache because the
     * icon's drawable depends on the type.
     */
    private void updateAudioStatus() {
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        if (user == null) {
            return;
        }
        ConfAppProtos.CmmAudioStatus status = user.getAudioStatusObj();
        if (status == null) {
            return;
        }
        long oldAudioType = audioType;
        audioType = status.getAudiotype();
        mMuteAudio = status.getIsMuted() && audioType != 2;
        if (audioType != oldAudioType) {
            audioOffLayer = null;
        }
        showAudioOff(mMuteAudio);
    }

    private void refreshNetworkAndName() {
        if (mNetworkStatusEnabled) {
            updateVideoStatus();
        }
        // The name is re-read only when logging is enabled, the view is active and the name is
        // shown. The label is rebuilt only when the display name text changed.
        if (ZMLog.isLogEnabled() && viewType == VIEW_TYPE_ACTIVE && mShowUserName) {
            CmmUser user = ConfMgr.getInstance().getUserById(userId);
            if (user != null) {
                String displayNam = getDisplayName(user);
                if (!ZmStringUtils.isSameString(displayNam, userName)) {
                    userNameLayer = null;
                    userName = displayNam;
                    showUserName();
                }
            }
        }
    }

    private void refreshUserName() {
        if (ZMLog.isLogEnabled() && viewType == VIEW_TYPE_ACTIVE && mShowUserName) {
            CmmUser user = ConfMgr.getInstance().getUserById(userId);
            if (user != null) {
                String displayName = getDisplayName(user);
                if (!ZmStringUtils.isSameString(displayName, userName)) {
                    userNameLayer = null;
                    userName = displayName;
                    showUserName();
                }
            }
        }
    }

    /**
     * The avatar is dropped when the user's type turns into VIDEO_TYPE_UNKNOWN while the unit is
     * not paused.
     */
    private void onUserVideoStatus() {
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "onUserVideoStatus: videoMgr is null");
            return;
        }
        if (userId != 0) {
            videoType = videoMgr.getVideoTypeByID(userId);
            if (videoType == VIDEO_TYPE_UNKNOWN && avatarShown && !isPaused()) {
                removeAvatar();
            }
        }
    }

    /**
     * Any quality change drops the cached network icon. relayout is true only when quality moves
     * to or from -1, because that changes the label's reserved space and the mute icon's position.
     * For example, -1 to 2 relays out, while 1 to 0 only swaps the icon.
     */
    private void updateVideoStatus() {
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        if (user == null) {
            return;
        }
        ConfAppProtos.CmmVideoStatus status = user.getVideoStatusObj();
        if (status == null) {
            return;
        }
        int oldQuality = mQualityStatus;
        mQualityStatus = status.getVideoQuality();
        if (mQualityStatus != oldQuality) {
            networkLayer = null;
        }
        boolean networkShown = (oldQuality == -1 && mQualityStatus != -1)
                || (oldQuality != -1 && mQualityStatus == -1);
        showNetworkStatus(mQualityStatus != -1, networkShown);
    }

    /**
     * Reloads the avatar paths and rebuilds the avatar only if one is on screen. Otherwise the
     * next showAvatar picks up the new paths.
     */
    private void refreshAvatarInfo() {
        avatarLayer = null;
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        if (user != null) {
            smallAvatarPath = user.getSmallPicPath();
            bigAvatarPath = user.getLocalPicPath();
        }
        if (avatarShown) {
            showAvatar();
        }
    }

    /**
     * Quality 1 maps to the normal icon, 0 to the bad icon, and any other value to the good icon.
     */
    private Bitmap createNetworkStatusBitmap() {
        int resourceId = R.drawable.zm_network_good;
        if (mQualityStatus == 1) {
            resourceId = R.drawable.zm_network_normal;
        } else if (mQualityStatus == 0) {
            resourceId = R.drawable.zm_network_bad;
        }
        Drawable d = VideoBoxApplication.getInstance().getResources().getDrawable(resourceId);
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        d.setBounds(0, 0, w, h);
        d.draw(canvas);
        return bmp;
    }

    /**
     * Returns null when the conference context, the SDK context or the watermark text is missing
     * or empty. The text may wrap within two thirds of the tile width, for example 213px on a
     * 320px tile.
     */
    private Bitmap createWatermarkBitmap() {

        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        if (confContext == null) {
            return null;
        }

        SDKConfContext sdkConfContext = confContext.getSDKConfContext();
        if (sdkConfContext == null) {
            return null;
        }

        String text = sdkConfContext.getCustomizedWaterMarkText();
        if (ZmStringUtils.isEmptyOrNull(text)) {
            return null;
        }

        return createWrappedTextBitmap(text, mWidth * 2 / 3);
    }

    /**
     * Uses the same size buckets as createTextPaint. For example, a tile under 180dp gets 15 * 72
     * / 160 + 0.5, which truncates to 7.
     */
    private int getWatermarkTextSize() {
        VideoBoxApplication app = VideoBoxApplication.getInstance();
        int length = mWidth > mHeight ? mWidth : mHeight;
        float widthDpi = ZmUIUtils.px2dip(app, length);
        float textSize = 15;
        if (widthDpi >= 720) {
            textSize = 36;
        } else if (widthDpi >= 480) {
            textSize = 24;
        } else if (widthDpi >= 360) {
            textSize = 21;
        } else if (widthDpi >= 180) {
            textSize = 18;
        } else {
            textSize = 15;
        }
        return (int) (textSize * 72.0f / 160.0f + 0.5f);
    }

    /**
     * The icon is forced off when network status is disabled. With relayout, the name label and
     * mute icon are refreshed first because their layout depends on whether a network icon exists.
     * The icon sits 2dp from the left and is centered in the bottom label strip: tile 180,
     * labelHeight 50 and icon 30 give top 140 and bottom 170.
     */
    private void showNetworkStatus(boolean shown, boolean relayout) {
        shown = mNetworkStatusEnabled ? shown : false;
        if (mShowUserName && userId != 0 && relayout) {
            showUserName();
        }
        if (mMuteAudio && mAudioStatusEnabled && relayout) {
            showAudioOff(true);
        }
        if (mIsDestroyed) {
            return;
        }
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "showNetworkStatus: videoMgr is null");
            return;
        }
        if (shown) {
            Bitmap bmp = null;
            int width = 0;
            int height = 0;
            if (networkLayer != null) {
                width = networkLayer.width;
                height = networkLayer.height;
            } else {
                bmp = createNetworkStatusBitmap();
                if (bmp == null) {
                    return;
                }
                width = bmp.getWidth();
                height = bmp.getHeight();
            }
            int margin = ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 2);
            int picLeft = margin;
            int verticalMargin = (labelHeight - height) / 2;
            int picRight = picLeft + width;
            int picTop = getHeight() - height - verticalMargin;
            int picBottom = height + picTop;
            if (networkLayer == null) {
                videoMgr.removePic(mRendererHandle, PIC_LAYER_NETWORK);
                long dataHandle = videoMgr.addPic(mRendererHandle, PIC_LAYER_NETWORK, bmp, 0xFF, 0, picLeft, picTop, picRight, picBottom);
                if (dataHandle != 0) {
                    networkLayer = new VideoFrame(dataHandle, bmp.getWidth(), bmp.getHeight());
                }
                bmp.recycle();
                ZMLog.i(logTag, "showNetworkStatus, dataHandle=%d", dataHandle);
            } else {
                videoMgr.movePic2(mRendererHandle, PIC_LAYER_NETWORK, picLeft, picTop, picRight, picBottom);
            }
        } else {
            boolean succuess = videoMgr.removePic(mRendererHandle, PIC_LAYER_NETWORK);
            if (succuess) {
                networkLayer = null;
            }
            ZMLog.i(logTag, "showNetworkStatus, remove");
        }
    }

    private void showWatermark(boolean shown) {
        // When there is nothing to remove the call returns immediately, even on a unit without a
        // manager.
        if (!shown && watermarkLayer == null) {
            return;
        }
        if (mIsDestroyed) {
            return;
        }
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "showWaterMark: videoMgr is null");
            return;
        }
        if (shown) {
            Bitmap bmp = null;
            int width = 0;
            int height = 0;
            if (watermarkLayer != null) {
                width = watermarkLayer.width;
                height = watermarkLayer.height;
            } else {
                bmp = createWatermarkBitmap();
                if (bmp == null) {
                    return;
                }
                width = bmp.getWidth();
                height = bmp.getHeight();
            }

            // A watermark larger than 1/32 of the tile area is shrunk with its aspect ratio kept.
            // On a 640x360 tile a 200x60 image (12000 > 7200) gets width sqrt(230400*200/60/32) =
            // sqrt(24000), which truncates to 154, and height 154*60/200 = 46.
            if (width * height > getWidth() * getHeight() / 32) {
                width = (int) Math.sqrt(getWidth() * getHeight() * width / height / 32);
            }
            height = width * height / (bmp != null ? bmp.getWidth() : watermarkLayer.width);

            // The watermark is placed top-right with 1% margins. On 640x360 the margins are 6 and
            // 4, so with width 154 the bounds are left 480, top 4, right 634, bottom 50.
            int widthMargin = Math.round((float) (getWidth() * 0.01));
            int heightMargin = Math.round((float) (getHeight() * 0.01));
            int picLeft = getWidth() - widthMargin - width;
            int picTop = heightMargin;
            int picRight = picLeft + width;
            int picBottom = heightMargin + height;
            if (watermarkLayer == null) {
                videoMgr.removePic(mRendererHandle, PIC_LAYER_WATERMARK);
                long dataHandle = videoMgr.addPic(mRendererHandle, PIC_LAYER_WATERMARK, bmp, 0xFF, 0, picLeft, picTop, picRight, picBottom);
                if (dataHandle != 0 && bmp != null) {
                    watermarkLayer = new VideoFrame(dataHandle, bmp.getWidth(), bmp.getHeight());
                }
                if (bmp != null) {
                    bmp.recycle();
                }
                ZMLog.i(logTag, "showWaterMark, dataHandle=%d", dataHandle);
            } else {
                videoMgr.movePic2(mRendererHandle, PIC_LAYER_WATERMARK, picLeft, picTop, picRight, picBottom);
            }
        } else {
            boolean succuess = videoMgr.removePic(mRendererHandle, PIC_LAYER_WATERMARK);
            if (succuess) {
                watermarkLayer = null;
            }
            ZMLog.i(logTag, "showWaterMark, remove");
        }
    }

    /**
     * The icon is forced off when audio status is disabled. The name label is refreshed first
     * whenever it is shown for a user, so its reserved space matches the icon. The icon is moved
     * right by the network icon's width when a network icon is present.
     */
    private void showAudioOff(boolean shown) {

        shown = mAudioStatusEnabled ? shown : false;

        if (mShowUserName && userId != 0) {
            showUserName();
        }

        if (mIsDestroyed) {
            return;
        }
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "showAudioOff: videoMgr is null");
            return;
        }
        if (shown) {
            Bitmap bmp = null;
            int width = 0;
            int height = 0;
            if (audioOffLayer != null) {
                width = audioOffLayer.width;
                height = audioOffLayer.height;
            } else {
                bmp = createMutedIconBitmap();
                if (bmp == null) {
                    return;
                }
                width = bmp.getWidth();
                height = bmp.getHeight();
            }
            int picLeft = ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 2);
            if (mNetworkStatusEnabled && mQualityStatus != -1) {
                picLeft += getNetworkIconWidth();
            }
            int verticalMargin = ((labelHeight - height) / 2);
            int picRight = picLeft + width;
            int picTop = getHeight() - height - verticalMargin;
            int picBottom = picTop + height;
            if (audioOffLayer == null) {
                videoMgr.removePic(mRendererHandle, PIC_LAYER_AUDIO_OFF);
                long dataHandle = videoMgr.addPic(mRendererHandle, PIC_LAYER_AUDIO_OFF, bmp, 0xFF, 0, picLeft, picTop, picRight, picBottom);
                if (dataHandle != 0) {
                    audioOffLayer = new VideoFrame(dataHandle, bmp.getWidth(), bmp.getHeight());
                }
                bmp.recycle();
                ZMLog.i(logTag, "showAudioOff, dataHandle=%d", dataHandle);
            } else {
                videoMgr.movePic2(mRendererHandle, PIC_LAYER_AUDIO_OFF, picLeft, picTop, picRight, picBottom);
            }
        } else {
            boolean succuess = videoMgr.removePic(mRendererHandle, PIC_LAYER_AUDIO_OFF);
            if (succuess) {
                audioOffLayer = null;
            } else {
                ZMLog.i(logTag, "showAudioOff, removePic failed");
            }
            ZMLog.i(logTag, "showAudioOff, remove");
        }
    }

    /**
     * The border color is baked into the strip bitmaps, so a state change drops all four caches
     * and redraws when the border is enabled.
     */
    private void setBorderState(int state) {
        if (borderState == state) {
            return;
        }
        borderTopLayer = null;
        borderLeftLayer = null;
        borderRightLayer = null;
        borderBottomLayer = null;
        borderState = state;
        if (borderEnabled) {
            showBorder();
        }
    }

    /**
     * Draws the mute drawable at its intrinsic size. audioType 0 uses the audio variant and any
     * other type the phone variant.
     */
    private Bitmap createMutedIconBitmap() {
        int resourceId = audioType == 0 ? R.drawable.zm_btn_unmute_audio_normal_small :
                R.drawable.zm_btn_unmute_phone_normal_small;
        Drawable d = VideoBoxApplication.getInstance().getResources().getDrawable(resourceId);
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        d.setBounds(0, 0, w, h);
        d.draw(canvas);
        return bmp;
    }

    private boolean isEnabled() {
        return mIsEnabled;
    }

    public final boolean isWatermarkEnabled() {
        return watermarkEnabled;
    }

    /**
     * Stores the flag and applies it at once. The watermark is shown again at its new bounds after
     * each updateUnitLayout.
     */
    public final void setWatermarkEnabled(boolean enabled) {
        watermarkEnabled = enabled;
        showWatermark(watermarkEnabled);
    }

    /**
     * Takes container coordinates and includes the edges, so a point on the right or bottom edge
     * counts as inside.
     */
    private boolean isPointInside(float x, float y) {
        return x >= getLeft() && x <= getRight() && y >= getTop() && y <= getBottom();
    }

    /**
     * An identical layout is a no-op. A size change drops the caches for overlays whose bitmaps
     * depend on the tile size, while the mute and network icons keep their fixed-size caches. The
     * avatar picture is removed before the manager applies the new layout. Then the overlays are
     * redrawn: border, mute, network, name, avatar and watermark.
     */
    public final void updateUnitLayout(int containerWidth, int containerHeight, RendererUnitInfo unitInfo) {
        if (unitInfo == null) {
            ZMLog.e(logTag, "updateUnitInfo: unitInfo is null");
            return;
        }
        if (matchesUnitInfo(unitInfo)) {
            return;
        }
        boolean sizeChanged = mWidth != unitInfo.width || mHeight != unitInfo.height;
        mLeft = unitInfo.left;
        mTop = unitInfo.top;
        mWidth = unitInfo.width;
        mHeight = unitInfo.height;
        if (sizeChanged) {
            userNameLayer = null;
            borderTopLayer = null;
            borderLeftLayer = null;
            borderRightLayer = null;
            borderBottomLayer = null;
            avatarLayer = null;
            watermarkLayer = null;
        }
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "updateUnitInfo: videoMgr is null");
            return;
        }
        ZMLog.i(logTag, "updateUnitInfo: [%d, %d, %d, %d]", mLeft, mTop, mWidth, mHeight);

        if (sizeChanged && avatarShown) {
            videoMgr.removePic(mRendererHandle, PIC_LAYER_AVATAR);
        }
        videoMgr.updateUnitLayout(mRendererHandle, containerWidth, containerHeight, unitInfo);

        if (borderEnabled) {
            showBorder();
        }
        // These calls also remove the icons when there is no user or the state says hidden. The
        // network call passes relayout false because showAudioOff has just refreshed the label.
        showAudioOff(userId != 0 && mMuteAudio && mAudioStatusEnabled);
        showNetworkStatus(userId != 0 && mQualityStatus != -1 && mNetworkStatusEnabled, false);
        if (userId != 0 && mShowUserName) {
            showUserName();
        }
        if (avatarShown) {
            showAvatar();
        }
        showWatermark(watermarkEnabled);
    }

    @Override
    public void updateUnitInfo(RendererUnitInfo unitInfo) {
    }

    /**
     * Whether the renderer unit holds the same layout information
     *
     * @param unitInfo
     * @return true if it has the same layout information
     */
    private boolean matchesUnitInfo(RendererUnitInfo unitInfo) {
        if (unitInfo == null) {
            return false;
        }
        return mLeft == unitInfo.left && mTop == unitInfo.top
                && mWidth == unitInfo.width && mHeight == unitInfo.height;
    }

    /**
     * Normally returns the screen name. With full logging on an active view it appends the value
     * in bits 16 to 30 of the resolution and the low byte of the fps, so resolution 0x02D00500 at
     * fps 30 gives "name(720p@30)".
     */
    private String getDisplayName(CmmUser user) {
        if (user == null) {
            return null;
        }
        String username = user.getScreenName();
        if (PTApp.isEnableFullLog && viewType == VIEW_TYPE_ACTIVE) {
            ConfAppProtos.CmmVideoStatus status = user.getVideoStatusObj();
            if (status != null) {
                username = username + "(" + ((int) (status.getResolution() & 0x7FFF0000L) >> 16) + "p" + "@" + (0xFFL & status.getFps()) + ")";
            }
        }
        return username;
    }

    /** Subscribe the video for actual video unit. */
    private void subscribeVideo(long userId) {
        // A different current video is removed first. When only a preview is running it is
        // stopped, and the renderer is cleared only if the new user is not this client. While
        // paused the user is just parked in mPendingUserId. Otherwise the user is accepted only if
        // it is id 1 or querySubStatus allows it, and a rejected user leaves the tile empty.
        ZMLog.e(logTag, "subscribeVideo: userId=%d", userId);
        if (userId == 0) {
            return;
        }
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        if (confStatus == null) {
            ZMLog.e(logTag, "subscribeVideo: confStatus is null");
            return;
        }
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            return;
        }

        if (this.userId != 0 && !videoMgr.isSameVideo(this.userId, userId)) {
            removeUser();
        } else if (mPreviewing) {
            boolean isMyself = confStatus.isMyself(userId);
            removeUserWithClear(!isMyself);
        }

        if (isPaused()) {
            mPendingUserId = userId;
        } else {
            mPendingUserId = 0;
            if (userId == 1 || videoMgr.querySubStatus(userId)) {
                this.userId = userId;
            } else {
                this.userId = 0;
                return;
            }

            // The stream is started before the user info is loaded. The avatar and name caches are
            // then dropped so the overlays are rebuilt for the new user.
            startVideo();

            avatarLayer = null;
            userNameLayer = null;

            CmmUser user = ConfMgr.getInstance().getUserById(userId);
            if (user != null) {
                userName = getDisplayName(user);
                smallAvatarPath = user.getSmallPicPath();
                bigAvatarPath = user.getLocalPicPath();
                pureCallUser = user.isPureCallInUser();
                h323User = user.isH323User();
                ZMLog.i(logTag, "subscribeVideo: mUserName=%s, fbid=%s, mAvatarBig=%s, mAvatarSmall=%s",
                        userName, user.getUserFBID(), bigAvatarPath, smallAvatarPath);
            }
            if (this.userId == 0) {
                mIsMySelf = false;
            } else {
                mIsMySelf = confStatus.isMyself(this.userId);
            }
            videoType = videoMgr.getVideoTypeByID(this.userId);
            // A negative type from the manager is stored as VIDEO_TYPE_UNKNOWN, so the avatar
            // checks elsewhere still apply.
            if (videoType < 0) {
                videoType = VIDEO_TYPE_UNKNOWN;
            }
            switch (videoType) {
                case 0: // avatar only
                    clearRenderer();
                    ZMLog.i(logTag, "subscribeVideo, CMM_SHOW_AVATAR, mIsMySelf=%b, isVideoStarted=%b, isPreviewing=%b",
                            mIsMySelf, videoMgr.isVideoStarted(), videoMgr.isPreviewing());
                    if (!mIsMySelf || (!videoMgr.isVideoStarted() && !videoMgr.isPreviewing())) {
                        renderedVideoType = videoType;
                        showAvatar();
                    }
                    break;
                default:
                    renderedVideoType = videoType;
                    break;
            }
            if (borderEnabled) {
                showBorder();
            }
            if (mShowUserName) {
                showUserName();
            }
            ZMLog.i(logTag, "subscribeVideo, userId=%d", this.userId);
        }
    }

    /**
     * Requested heights are in dp. An attendee tile asks for 90 when preferSmall is set, otherwise
     * its own height. An active tile asks for 90 in thumbnail mode, 360 with preferSmall, and
     * otherwise 720 when the pixel height is at least 720. So a 1000px tile at density 2 requests
     * 720 rather than 500. Other view types only set videoStarted.
     */
    public final void startVideo() {
        ZMLog.i(logTag, "startVideo, mUserId=%d, mType=%d", userId, viewType);
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "startVideo: videoMgr is null");
            return;
        }
        videoStarted = true;

        int height = (int) ZmUIUtils.px2dip(VideoBoxApplication.getInstance(), getHeight());
        switch (viewType) {
            case VIEW_TYPE_ATTENDEE:
                height = preferSmall ? 90 : height;
                videoMgr.showAttendeeVideo(mRendererHandle, userId, height, mThumbnailMode);
                break;

            case VIEW_TYPE_ACTIVE: {
                if (mThumbnailMode) {
                    height = 90;
                } else {
                    videoMgr.enable180p(false);
                    if (preferSmall) {
                        height = 360;
                    } else {
                        if (getHeight() >= 720) {
                            height = 720;
                        }
                    }
                }
                videoMgr.showActiveVideo(mRendererHandle, userId, height);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Sets the renderer background color.
     */
    public final void setBackgroundColor(int color) {
        // The last applied color is remembered so repeat calls skip the native call. It is stored
        // only after the call, and because it starts at 0, a first request for color 0 is skipped.
        if (color == mBackgroundColor) {
            return;
        }
        ZMLog.i(logTag, "setBackgroundColor: color=0x%08x", color);
        VideoSessionMgr videoMgr = ConfMgr.getInstance().getVideoObj();
        if (videoMgr == null) {
            ZMLog.e(logTag, "setBackgroundColor: videoMgr is null");
            return;
        }
        videoMgr.setRendererBackgroudColor(mRendererHandle, color);
        mBackgroundColor = color;
    }

    public String unitName = null;

    /**
     * The video type last drawn for the user. A value of -1 after stopVideo forces the next
     * comparison in updateRenderContainer to see a change.
     */
    public long renderedVideoType = -1;

    /**
     * True while this unit's stream or preview is considered running. setUser resubscribes when it
     * is false.
     */
    public boolean videoStarted = false;

    public boolean mPreviewing = false;

    /**
     * The subscribed user, with 0 meaning none. Many refresh methods do nothing while it is 0.
     */
    public long userId = 0;

    /**
     * A user requested while paused, applied by resume. 0 means none is waiting.
     */
    public long mPendingUserId = 0;

    /**
     * The user's audio type from the last audio status. It picks the mute drawable, and type 2
     * suppresses the mute icon.
     */
    public long audioType = 0;

    public int viewType = VIEW_TYPE_ATTENDEE;

    // current video, all below field records the video data of mUserId
    public String smallAvatarPath;
    public String bigAvatarPath;
    /**
     * VideoFrame caches of the overlays on the renderer. Null means the next show call builds a
     * bitmap and adds a new picture, while non-null means only movePic2 runs.
     */
    public VideoFrame avatarLayer;
    public VideoFrame userNameLayer;
    public VideoFrame borderTopLayer;
    public VideoFrame borderLeftLayer;
    public VideoFrame borderRightLayer;
    public VideoFrame borderBottomLayer;
    public VideoFrame audioOffLayer;
    public VideoFrame networkLayer;
    /**
     * True once an avatar picture has been added. updateUnitLayout and refreshAvatarInfo redraw
     * only when it is set.
     */
    public boolean avatarShown = false;
    public boolean borderShown = false;

    public String userName;
    public boolean mIsMySelf = false;

    public boolean mPaused = false;
    /**
     * Name labels are on by default. This flag gates every showUserName call.
     */
    public boolean mShowUserName = true;
    public boolean borderEnabled = false;
    public boolean mAudioStatusEnabled = false;
    public boolean mNetworkStatusEnabled = false;

    public boolean watermarkEnabled = false;
    public VideoFrame watermarkLayer;

    public boolean mMuteAudio = false;
    public int videoType = VIDEO_TYPE_UNKNOWN;
    public int mQualityStatus = -1;   // -1 means unknown
    /**
     * What the current name label reserved space for. They are compared with mMuteAudio and
     * mQualityStatus to decide whether the label is stale.
     */
    public boolean mMuteAudioShown = false;
    public boolean mNetworkShown = false;
    /**
     * Set by createAvatarBitmap and read by showAvatar to choose the minimum size.
     */
    public int avatarSource = SOURCE_NONE;

    /**
     * Changed through setBorderState, which also drops the border caches.
     */
    public int borderState = STATE_NORMAL;
    public boolean pureCallUser = false;
    public boolean h323User = false;
    public boolean mThumbnailMode = false;

    // requests a smaller video resolution when the video is started
    public boolean preferSmall;

    /**
     * The last color sent to setRendererBackgroudColor, used to skip repeats.
     */
    public int mBackgroundColor = 0;
}

/*
 * Shows the meeting's video in a small draggable overlay window after the meeting UI is minimized,
 * and keeps one shared instance for it. minimizeMeeting sets the window's size and position,
 * inflates its views once and attaches them to the window manager. It then fills them through
 * updateVideoUnits with a share, active or attendee video unit before handing off the meeting
 * task. Conference callbacks registered there rebuild or clear the units, and a main-thread
 * handler delays share units and is cancelled on each refresh. Dragging moves the window within
 * the screen and records posX and posY for the next attach; a single tap returns to the meeting,
 * and removeWindow detaches the view, drops its references and unregisters the callbacks.
 */
package com.belrozo.videobox.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.state.VideoStatusMgr;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.confapp.ShareSessionMgr;
import com.belrozo.videobox.confapp.component.ZMConfComponentMgr;
import com.belrozo.videobox.utils.meeting.MeetingHelper2;

import us.zoom.androidlib.utils.ZmAppUtils;
import us.zoom.androidlib.utils.ZmCommonUtils;
import us.zoom.androidlib.utils.ZmOsUtils;
import us.zoom.androidlib.utils.ZmStatusBarUtils;
import us.zoom.androidlib.utils.ZmUIUtils;
import us.zoom.permission.overlay.OverlayPermissionHelper;
import us.zoom.sdk.CustomizedMiniMeetingViewSize;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoViewManager;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomUIDelegate;
import us.zoom.videomeetings.R;

/**
 * Floating window shown while a meeting is minimized.
 */
public class MiniMeetingWindow {
    /**
     * The single shared window, created on the first getInstance call; every caller shares its
     * position, size and views.
     */
    public static MiniMeetingWindow instance;

    /**
     * Application context from the last minimizeMeeting call; returnToMeeting2 skips the meeting
     * service while it is null, and conference event 1 and removeWindow clear it.
     */
    public Context context;
    public ViewGroup container;
    public MobileRTCVideoUnitRenderInfo renderInfo;
    public WindowManager windowManager;
    /**
     * Display size read on each minimize; the drag handler uses it with width and height to keep
     * the window fully on screen.
     */
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    public GestureDetector gestureDetector;

    /**
     * Found in the inflated container on first launch; removeWindow nulls videoView and the guards
     * in refreshIfAttached and removeWindow test it.
     */
    public MinMeetingView videoView;

    public View waitingTitleView;

    /**
     * Last window position in pixels, kept across removeWindow so the next minimize reopens where
     * the user left it; without a custom size, a zero in either coordinate makes updateLayoutSize
     * pick the default top-right spot.
     */
    public int posX;
    public int posY;
    public int width;
    public int height;
    /**
     * Raw screen point of the previous touch event; each move applies only the delta since that
     * point, then resets it.
     */
    public int downRawX;
    public int downRawY;

    /**
     * Caller-supplied size and margins from setViewSize; while it is null the DEFAULT_ constants,
     * in dp, are used instead.
     */
    public CustomizedMiniMeetingViewSize viewSize;

    public final int DEFAULT_WIDTH = 120;
    public final int DEFAULT_HEIGHT = 180;
    public final int DEFAULT_TOP_MARGIN = 45;
    public final int DEFAULT_RIGHT_MARGIN = 20;

    /**
     * Set when minimizing after the overlay permission screen; the next removeWindow call only
     * clears it and leaves the window in place.
     */
    public boolean fromOverlayPermission = false;

    public MiniMeetingWindow() {
    }

    /**
     * Double-checked locking: the unlocked test skips the monitor once the instance exists, and
     * the locked test stops two threads from creating two windows.
     */
    public static MiniMeetingWindow getInstance() {
        if (instance == null) {
            synchronized (MiniMeetingWindow.class) {
                if (instance == null) {
                    instance = new MiniMeetingWindow();
                }
            }
        }
        return instance;
    }

    /**
     * Registered by updateVideoUnits and removed by removeWindow, so it reacts only between a
     * refresh and tear-down.
     */
    public SdkConfUIBridge.ISDKConfUIListener confUIListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int event, long data) {
            switch (event) {
                case 1:
                    context = null;
                    break;
                // Event 39 with data 1 clears every unit and shows the waiting title in place of
                // video.
                case 39:
                    if (data == 1) {
                        resetVideo();
                    }
                    break;
                default:
                    break;
            }
            return super.onConfStatusChanged2(event, data);
        }

        @Override
        public boolean onUserStatusChanged(int status, long userId, int result) {
            switch (status) {
                case 63:
                    refreshIfAttached();
                    break;
                default:
                    break;
            }
            return super.onUserStatusChanged(status, userId, result);
        }

        @Override
        public boolean onUserEvent(int eventType, long data1, long data2, int param3) {
            // Any user event rebuilds the units at once; for event type 0 in silent mode they are
            // then cleared again by resetVideo.
            updateVideoUnits(false);
            if (eventType == 0) {
                CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
                if (confContext != null && confContext.inSilentMode()) {
                    resetVideo();
                }
            }
            return super.onUserEvent(eventType, data1, data2, param3);
        }
    };

    /**
     * Leaves the window attached but empty with the waiting title shown; nothing in this class
     * hides that title again when units are re-added.
     */
    private void resetVideo() {
        MobileRTCVideoViewManager videoViewMgr = videoView.getVideoViewMgr();
        if (videoViewMgr != null) {
            videoViewMgr.removeAllVideoUnits();
        }
        if (waitingTitleView != null) {
            waitingTitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both checks read the share status, returning false when there is no share object; status 3
     * counts as sharing and 2 as started, and updateVideoUnits accepts either one.
     */
    public static boolean isSharing() {
        ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        if (shareObj == null) {
            return false;
        }
        int shareStatus = shareObj.getShareStatus();
        return shareStatus == 3;
    }

    public static boolean isShareStarted() {
        ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        if (shareObj == null) {
            return false;
        }
        int shareStatus = shareObj.getShareStatus();
        return shareStatus == 2;
    }

    /**
     * Returns -1 when there is no share object, which the greater-than-zero test in
     * updateVideoUnits treats as no sharer.
     */
    public static long getActiveShareUserId() {
        ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        if (shareObj == null) {
            return -1L;
        }
        return shareObj.getActiveUserID();
    }

    /**
     * Guards against callbacks arriving before the first minimize or after removeWindow, when
     * there is no window to refresh.
     */
    private void refreshIfAttached() {
        if (container == null || windowManager == null || videoView == null) {
            return;
        }
        updateVideoUnits(false);
    }

    /**
     * Order matters: pending share posts are cancelled first so they cannot add a unit after the
     * clear, then the view is detached, then references are dropped so the next minimizeMeeting
     * inflates a fresh container.
     */
    public final void removeWindow() {
        if (container == null || windowManager == null || videoView == null || fromOverlayPermission) {
            fromOverlayPermission = false;
            return;
        }
        handler.removeCallbacksAndMessages(null);
        MobileRTCVideoViewManager videoViewMgr = videoView.getVideoViewMgr();
        if (videoViewMgr != null) {
            videoViewMgr.removeAllVideoUnits();
        }
        // A failure to detach is swallowed so the fields are still reset and the listener still
        // removed.
        try {
            windowManager.removeView(container);
        } catch (Exception e) {
            //ignore
        }
        container = null;
        videoView = null;
        context = null;

        // Unregistering stops later callbacks from reaching updateVideoUnits, which dereferences
        // the now-null videoView.
        SdkConfUIBridge.getInstance().removeListener(confUIListener);
    }

    public final void returnToMeeting2() {
        // Go back to meeting UI and close floating window
        if (context != null) {
            ZoomSDK.getInstance().getMeetingService().returnToMeeting(context);
        }
        removeWindow();
    }

    /**
     * Runs the delayed share-unit posts on the main thread; updateVideoUnits and removeWindow
     * cancel all of its pending work.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Can be called again while the window is shown: the container is reused, added only when
     * detached, and its units rebuilt.
     */
    public final void minimizeMeeting(Activity activity) {
        if (activity == null) {
            return;
        }

        // The application context is kept rather than the activity, so the window does not
        // reference the activity once it is moved to the back.
        context = activity.getApplicationContext();
        screenWidth = ZmUIUtils.getDisplayWidth(context);
        screenHeight = ZmUIUtils.getDisplayHeight(context);

        // Width, height and default position must be set before createLayoutParams reads them
        // below.
        updateLayoutSize(context, true);
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        if (container == null) {
            // First launch
            container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.zm_sdk_mini_meeting_window, null);
            videoView = (MinMeetingView) container.findViewById(R.id.bigVideoView);
            waitingTitleView = container.findViewById(R.id.txtWaitingTitle);
            // Render rectangle passed to every unit this window adds.
            renderInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);
            renderInfo.is_border_visible = true;
            gestureDetector = new GestureDetector(context, new TapToReturnListener());
            container.setOnTouchListener(touchListener);
        }

        // Adding a view that is already attached to the window manager throws, so a repeat
        // minimize skips the add.
        if (!container.isAttachedToWindow()) {
            WindowManager.LayoutParams params = createLayoutParams(context);
            windowManager.addView(container, params);
        }

        updateVideoUnits(true);

        // When a UI delegate exists it takes over after minimizing; only without one is the
        // meeting task sent to the back.
        ZoomUIDelegate uiDelegate = SdkConfState.getInstance().getUiDelegate();
        if (uiDelegate != null) {
            uiDelegate.afterMeetingMinimized(activity);
            return;
        }
        // Minimize activity
        activity.moveTaskToBack(true);
    }

    /**
     * restorePosition false makes this a no-op, and both callers pass true. Example without a
     * custom size: if dip2px gives 360 for the width and 60 for the margin on a 1080-pixel-wide
     * display, posX = 1080 - 360 - 60 = 660, and posY is the converted top margin, raised to the
     * status bar height if it is smaller.
     */
    private void updateLayoutSize(Context context, boolean restorePosition) {
        if (!restorePosition) {
            return;
        }
        if (context == null) {
            return;
        }

        if (viewSize != null) {
            width = viewSize.getWidth();
            height = viewSize.getHeight();
        } else {
            width = ZmUIUtils.dip2px(context, DEFAULT_WIDTH);
            height = ZmUIUtils.dip2px(context, DEFAULT_HEIGHT);
            if (posX == 0 || posY == 0) {
                posX = context.getResources().getDisplayMetrics().widthPixels - width - ZmUIUtils.dip2px(context, DEFAULT_RIGHT_MARGIN);
                posY = ZmUIUtils.dip2px(context, DEFAULT_TOP_MARGIN);
            }
        }

        // Custom sizes of zero or less fall back to the defaults.
        if (width <= 0) {
            width = ZmUIUtils.dip2px(context, DEFAULT_WIDTH);
        }
        if (height <= 0) {
            height = ZmUIUtils.dip2px(context, DEFAULT_HEIGHT);
        }

        statusBarHeight = ZmStatusBarUtils.getStatusBarHeight(context);
        if (posY < statusBarHeight) {
            posY = statusBarHeight;
        }
    }

    private WindowManager.LayoutParams createLayoutParams(Context context) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // On Android N and later with overlay permission granted the system alert type is
        // requested, otherwise the toast type; either one passes through
        // ZmCommonUtils.getSystemAlertWindowType before use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Settings.canDrawOverlays(context)) {
            params.type = ZmCommonUtils.getSystemAlertWindowType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        } else {
            params.type = ZmCommonUtils.getSystemAlertWindowType(WindowManager.LayoutParams.TYPE_TOAST);
        }

        // Not focusable, so key input and focus stay with the app below; the layout is placed in
        // screen coordinates.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.format = 1;
        params.x = posX;
        // Same status-bar floor as in updateLayoutSize, so the window never starts under the
        // status bar.
        if (posY < statusBarHeight) {
            params.y = statusBarHeight;
        } else {
            params.y = posY;
        }
        params.height = height;
        params.width = width;
        // Top-left gravity makes x and y plain pixel offsets from the screen's top-left corner,
        // which matches what the drag handler writes.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        return params;
    }

    /**
     * Each call re-adds the listener, cancels pending posts and clears every unit before adding
     * one, so a refresh never stacks units from an earlier call.
     */
    private void updateVideoUnits(boolean addDelay) {
        MobileRTCVideoViewManager videoViewMgr = videoView.getVideoViewMgr();
        if (videoViewMgr == null) {
            return;
        }

        SdkConfUIBridge.getInstance().addListener(confUIListener);
        handler.removeCallbacksAndMessages(null);
        videoViewMgr.removeAllVideoUnits();

        long shareUserId = getActiveShareUserId();
        if (shareUserId > 0 && (isSharing() || isShareStarted())) {
            // With addDelay, as on first minimize, the share unit is added 500 ms later on the
            // main looper; refreshes from callbacks post it with no delay. The posted task
            // captures this call's manager and user id; a later refresh or removeWindow cancels
            // it.
            int delay = addDelay ? 500 : 0;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoViewMgr.addShareVideoUnit(shareUserId, renderInfo);
                }
            }, delay);
        } else {
            // Without an active sharer, the active or attendee video is added at once with no
            // delay.
            addCurrentVideoUnit(videoViewMgr);
        }

        // Runs on every refresh, including when the share unit is still pending on the handler.
        videoView.onResume();
    }

    /**
     * With more than one user not on hold, or in a view-only meeting where stage is supported, an
     * active video unit is added; otherwise the unit is tied to the user id that VideoStatusMgr
     * reports as active.
     */
    private void addCurrentVideoUnit(MobileRTCVideoViewManager videoViewMgr) {
        // Add active video or user video
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr.getClientWithoutOnHoldUserCount(true) > 1
                || MeetingHelper2.isSupportStage() && confMgr.isViewOnlyMeeting()) {
            videoViewMgr.addActiveVideoUnit(renderInfo);
        } else {
            VideoStatusMgr videoStatusMgr = VideoStatusMgr.getInstance();
            long userId = videoStatusMgr.getActiveUserId();
            CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
            // When that id is the local user, sinkInMuteVideo(true) runs before the unit is added.
            if (confStatus != null && confStatus.isMyself(userId)) {
                // sink my own video
                ZMConfComponentMgr.getInstance().sinkInMuteVideo(true);
            }
            videoViewMgr.addAttendeeVideoUnit(userId, renderInfo);
        }
    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Events go to the gesture detector first, which returns to the meeting on a single
            // tap up; only events it does not consume drag the window.
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }
            int action = (event.getAction() & MotionEvent.ACTION_MASK);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    if (v.getParent() != null) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) v.getLayoutParams();
                    int moveUnitX = (int) event.getRawX() - downRawX;
                    int moveUnitY = (int) event.getRawY() - downRawY;

                    // The new position is clamped to stay fully on screen and below the status
                    // bar. Example: screenWidth 1080, width 360, params.x 700 and a 50-pixel drag
                    // right give 750, capped at 1080 - 360 = 720.
                    int newX = params.x + moveUnitX;
                    int newY = params.y + moveUnitY;

                    if (newX < 0) {
                        newX = 0;
                    }
                    params.x = (newX > (screenWidth - width)) ? screenWidth - width : newX;

                    if (newY < statusBarHeight) {
                        newY = statusBarHeight;
                    }
                    params.y = (newY > (screenHeight - height)) ? screenHeight - height : newY;

                    // Saved so the next attach after removeWindow reuses the dragged spot.
                    posX = params.x;
                    posY = params.y;

                    windowManager.updateViewLayout(container, params);
                    // Reset to the current point so the next move adds only the new delta.
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    break;
                default:
                    break;
            }
            // Every event is consumed so the container keeps receiving the rest of the gesture.
            return true;
        }
    };

    /**
     * A width of 0 means no size has been computed yet, so it is computed from the new size before
     * the x position subtracts it. The new position reaches a window that is already showing only
     * when it is next attached.
     */
    public final void setViewSize(CustomizedMiniMeetingViewSize size) {
        viewSize = size;
        Context context = VideoBoxApplication.getNonNullInstance();
        if (width == 0) {
            updateLayoutSize(context, true);
        }
        if (size == null) {
            if (context != null) {
                posX = context.getResources().getDisplayMetrics().widthPixels - width - ZmUIUtils.dip2px(context, DEFAULT_RIGHT_MARGIN);
                posY = ZmUIUtils.dip2px(context, DEFAULT_TOP_MARGIN);
            }
        } else {
            if (context != null) {
                // Custom margins are in dp and converted, as in the default branch.
                posX = context.getResources().getDisplayMetrics().widthPixels - width - ZmUIUtils.dip2px(context, viewSize.getRightMargin());
                posY = ZmUIUtils.dip2px(context, viewSize.getTopMargin());
            }
        }
    }

    /**
     * A single tap up on the window returns to the meeting and closes the window.
     */
    public final class TapToReturnListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            returnToMeeting2();
            return true;
        }
    }

    /**
     * Handles request code 1100, the code minimizeWithPermission uses to start the settings
     * screen. Returns false for any other code, and on N and later when overlays are still denied
     * and the helper is unavailable or lacks permission; otherwise it sets fromOverlayPermission
     * and minimizes.
     */
    public final boolean handleOverlayPermissionResult(int requestCode, Activity activity) {
        if (requestCode != 1100) {
            return false;
        }
        OverlayPermissionHelper.getInstance();
        if (OverlayPermissionHelper.isAvailable()) {
            OverlayPermissionHelper.getInstance().onPermissionResult(activity);
        }
        if (ZmOsUtils.isAtLeastN()) {
            if (!Settings.canDrawOverlays(activity)) {
                OverlayPermissionHelper.getInstance();
                if (!OverlayPermissionHelper.isAvailable() || !OverlayPermissionHelper.getInstance().hasPermission()) {
                    return false;
                }
            }
        }
        fromOverlayPermission = true;
        minimizeMeeting(activity);
        return true;
    }

    /**
     * Without overlay permission on N and later, notifies the helper, opens the system
     * overlay-permission screen for the host package and returns; the minimize then happens in
     * handleOverlayPermissionResult.
     */
    private void minimizeWithPermission(Activity activity) {
        // Draw over other apps permission
        if (ZmOsUtils.isAtLeastN() && !Settings.canDrawOverlays(activity)) {
            OverlayPermissionHelper.getInstance();
            if (OverlayPermissionHelper.isAvailable()) {
                OverlayPermissionHelper.getInstance().onRequestPermission(activity);
            }
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + ZmAppUtils.getHostPackageName(activity)));
            activity.startActivityForResult(intent, 1100);
            return;
        }
        minimizeMeeting(activity);
    }
}

/*
 * Manages the video and screen-share render units drawn on one rendering surface group, and the
 * pan, zoom and fling state of the shared content. Callers register preview, active, per-attendee
 * and share units. Each unit is kept in a field and pushed to the shared RendererManager with this
 * manager's group index, at once when the surface has a non-zero size, or later when
 * onSurfaceChanged first reports one. Conference and user status callbacks either tear units down,
 * queue renderer work until the surface is ready, or re-read the share size. Gesture methods
 * change the scale and content offset, rebuild the share unit rectangle, and report the visible
 * region to the renderer and the RenderEventCallback.
 */
package us.zoom.sdk;

import android.graphics.PointF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.belrozo.nydus.VideoSize;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.RendererUnitInfo;
import com.belrozo.videobox.confapp.SDKMeetingEventSinkUI;
import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.confapp.ShareSessionMgr;
import com.belrozo.videobox.sdk.RenderEventCallback;
import com.belrozo.videobox.sdk.RendererManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import us.zoom.androidlib.utils.ZmUIUtils;

/**
 * Serves as the public video view manager API and as a conference UI listener, which
 * ensureRenderer registers once the group's hidden unit is first created. The no-argument Handler
 * built with the fields posts fling steps to the thread that constructed this object.
 */
public final class VideoUnitViewManager extends SdkConfUIBridge.SimpleSDKConfUIListener implements MobileRTCVideoViewManager {
    public static final int FLING_MAX_VELOCITY_DP = 1500;
    public static final int MAX_FLING_STEPS = 3;
    public static final String LOG_TAG = MobileRTCVideoView.class.getSimpleName();
    /**
     * At most one preview, one active and one share unit exist at a time; the add methods reject a
     * second one until the matching remove clears the field.
     */
    public MobileRTCVideoUnitRenderInfo previewVideoUnit = null;
    public MobileRTCVideoUnitRenderInfo activeVideoUnit = null;
    public MobileRTCRenderInfo shareRenderInfo = null;
    /**
     * Values handed to sinks for each recognised subscribe-failure type; subscribeFailListener
     * picks among failCode1 to failCode7.
     */
    public int failCode0 = 0;
    public int failCode1 = 1;
    public int failCode2 = 2;
    public int failCode3 = 3;
    public int failCode4 = 4;
    public int failCode5 = 5;
    public int failCode6 = 6;
    public int failCode7 = 7;
    /**
     * Last size from onSurfaceChanged; every renderer create and update call receives it, and the
     * share percentages are applied to it.
     */
    public int surfaceWidth = 0;
    public int surfaceHeight = 0;
    /**
     * Taken from the host at construction and passed with each RendererManager call, so this
     * manager only acts on its own group's renderers.
     */
    public int groupIndex = 0;
    /**
     * Set on the first non-zero surface size and cleared by reset; until then unit additions are
     * only recorded and status work is queued.
     */
    public boolean surfaceReady = false;
    /**
     * Owner of the share unit; it also lets subscribe failures for that user reach the sinks when
     * the user has no attendee entry.
     */
    public long shareUserId = 0;
    /**
     * Attendee units keyed by user id, one unit per user.
     */
    public Map<Long, MobileRTCVideoUnitRenderInfo> attendeeVideoUnits = new HashMap();
    /**
     * Runnables deferred by runOrQueue while no surface exists; they run in insertion order once
     * it becomes ready.
     */
    public LinkedList<Runnable> pendingTasks = new LinkedList<>();
    public List<ICustomizedVideoSink> sinks = new ArrayList();
    /**
     * Share unit rectangle last computed by getRendererUnitInfo, in surface pixels; pan, zoom and
     * coordinate conversion measure against its left, top, width and height.
     */
    public RendererUnitInfo rendererUnitInfo = null;
    /**
     * Resolution of the shared content, set by onShareResolutionChanged and cleared when the share
     * unit is removed; null means not yet known.
     */
    public VideoSize contentSize = null;
    /**
     * Factor from share pixels to screen pixels; it stays 0 until the first fit, and isAtMinScale
     * treats 0 as the fit level.
     */
    public double scale = 0.0d;
    /**
     * Offset of the scaled content's top-left corner inside the share unit; negative when panned
     * so the content extends past the unit's left or top edge.
     */
    public float contentX = 0.0f;
    public float contentY = 0.0f;
    /**
     * Size of the scaled content sent to the renderer together with the offset.
     */
    public float scaleWidth = 0.0f;
    public float scaleHeight = 0.0f;
    /**
     * Mirrors the share owner's receiving status; panning and flinging only move content while it
     * is true.
     */
    public boolean shareReceiving = false;
    /**
     * True while the scale sits at the fit level; the unit is then letterboxed to the content
     * aspect and a surface resize refits the content.
     */
    public boolean fitToView = true;
    public Handler handler = new Handler();
    /**
     * Set by onScroll and cleared when a fling starts; a fling step that finds it set stops the
     * chain of steps.
     */
    public boolean userDragging = false;
    public boolean flingRequested = false;
    public boolean scrolled = false;
    /**
     * When set, the next onScroll call is swallowed and the flag cleared.
     */
    public boolean ignoreNextScroll = false;
    /**
     * Drives the fling animation; advanceFling reads its position every 40 ms.
     */
    public Scroller scroller = new Scroller(VideoBoxApplication.getInstance(), new DecelerateInterpolator(1.0f));
    public RenderEventCallback renderEventCallback = null;
    public MobileRTCVideoView.RendererHost rendererHost = null;
    /**
     * Registered in the constructor and removed in onDestroy.
     */
    public SDKMeetingEventSinkUI.SimpleSDKMeetingEventSinkUIListener subscribeFailListener = new SDKMeetingEventSinkUI.SimpleSDKMeetingEventSinkUIListener() {
        @Override
        public final void onCustomizedUISubscribeFailNotification(int NotifyFailType, int failPeriod, long userId) {
            int failCode;
            // Only failures for the share owner or for a user with an attendee unit here are
            // forwarded.
            if (userId != VideoUnitViewManager.this.shareUserId && VideoUnitViewManager.this.attendeeVideoUnits.get(Long.valueOf(userId)) == null) {
                return;
            }
            // Types 1 and 2 map to failCode1 and failCode2, and 7, 8, 9, 10 and 13 map to
            // failCode3 through failCode7; any other type returns without notifying sinks.
            switch (NotifyFailType) {
                case 1:
                    failCode = VideoUnitViewManager.this.failCode1;
                    break;
                case 2:
                    failCode = VideoUnitViewManager.this.failCode2;
                    break;
                case 7:
                    failCode = VideoUnitViewManager.this.failCode3;
                    break;
                case 8:
                    failCode = VideoUnitViewManager.this.failCode4;
                    break;
                case 9:
                    failCode = VideoUnitViewManager.this.failCode5;
                    break;
                case 10:
                    failCode = VideoUnitViewManager.this.failCode6;
                    break;
                case 13:
                    failCode = VideoUnitViewManager.this.failCode7;
                    break;
                default:
                    return;
            }
            // Sinks are told in registration order; because sinks is a plain list, a sink added
            // twice is notified twice.
            for (ICustomizedVideoSink sink : VideoUnitViewManager.this.sinks) {
                sink.onSubscribeUserFail(failCode, failPeriod, userId);
            }
        }
    };

    /**
     * groupIndex is read from the host once here; the host is kept for starting and releasing the
     * renderer, and the failure listener is added only when the event sink singleton exists.
     */
    public VideoUnitViewManager(MobileRTCVideoView.RendererHost host, RenderEventCallback renderEventCallback) {
        this.rendererHost = host;
        this.groupIndex = host.getGroupIndex();
        this.renderEventCallback = renderEventCallback;
        SDKMeetingEventSinkUI sdkMeetingEventSinkUI = SDKMeetingEventSinkUI.getInstance();
        if (sdkMeetingEventSinkUI != null) {
            sdkMeetingEventSinkUI.addListener(this.subscribeFailListener);
        }
    }

    /**
     * Runs every queued task on the calling thread, then clears the list, so each task runs once.
     */
    private void runPendingTasks() {
        Iterator<Runnable> it = this.pendingTasks.iterator();
        while (it.hasNext()) {
            Runnable workLoad = it.next();
            workLoad.run();
        }
        this.pendingTasks.clear();
    }

    /**
     * Runs the work now when the surface is ready, otherwise defers it to the first ready call of
     * onSurfaceChanged.
     */
    private void runOrQueue(Runnable runnable) {
        if (this.surfaceReady) {
            runnable.run();
        } else {
            queueTask(runnable);
        }
    }

    private boolean isSurfaceReady() {
        return this.surfaceReady;
    }

    private void queueTask(Runnable runnable) {
        this.pendingTasks.add(runnable);
    }

    /**
     * Makes the next onSurfaceChanged act as a first call again, which re-runs queued tasks and
     * recreates units; recorded units and pending tasks are kept.
     */
    public final void reset() {
        this.surfaceWidth = 0;
        this.surfaceHeight = 0;
        this.surfaceReady = false;
    }

    /**
     * Has two paths. Before readiness it stores the size and becomes ready only when both
     * dimensions are positive, so a 0 by 600 report leaves it waiting. After readiness each call
     * resizes every renderer in the group and pushes updated geometry for each recorded unit.
     */
    public final void onSurfaceChanged(int width, int height) {
        new StringBuilder("onGLSurfaceChanged: groupIndex = ").append(this.groupIndex).append(", width=").append(width).append(", height=").append(height);
        if (!this.surfaceReady) {
            this.surfaceWidth = width;
            this.surfaceHeight = height;
            if (this.surfaceWidth > 0 && this.surfaceHeight > 0) {
                this.surfaceReady = true;
                // Queued tasks run before the units are created, and only once the size is
                // non-zero.
                runPendingTasks();
                startRenderingUnits();
            }
            return;
        }
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        // Resize first and update second, so the unit rectangles are recomputed against the new
        // surface size.
        RendererManager.getInstance().resizeAll(this.surfaceWidth, this.surfaceHeight, this.groupIndex);
        refreshRenderers();
        // A fit-mode share with a known size is refit, because the fit scale depends on the
        // surface size.
        if (this.shareRenderInfo != null && this.contentSize != null && this.fitToView) {
            resetToFit();
        }
    }

    /**
     * Only forwards the flag to the group's watermark update.
     */
    public final void setRenderingEnabled(boolean enabled) {
        RendererManager.getInstance().updateWatermark(this.groupIndex, enabled);
    }

    /**
     * Does nothing when no unit is recorded, so an empty view never creates the hidden unit or
     * starts the renderer. Otherwise, once ensureRenderer succeeds, it creates the preview, the
     * active video, each attendee unit and then the share unit.
     */
    private void startRenderingUnits() {
        if (this.previewVideoUnit != null || this.activeVideoUnit != null || this.shareRenderInfo != null || this.attendeeVideoUnits.size() != 0) {
            if (ensureRenderer()) {
                if (this.previewVideoUnit != null) {
                    RendererManager.getInstance().createPreview(this.previewVideoUnit, this.surfaceWidth, this.surfaceHeight, this.groupIndex);
                }
                if (this.activeVideoUnit != null) {
                    RendererManager.getInstance().createActiveVideo(this.activeVideoUnit, this.surfaceWidth, this.surfaceHeight, this.groupIndex);
                }
                for (Map.Entry<Long, MobileRTCVideoUnitRenderInfo> mapEntry : this.attendeeVideoUnits.entrySet()) {
                    long userId = mapEntry.getKey().longValue();
                    MobileRTCVideoUnitRenderInfo videoUnit = mapEntry.getValue();
                    RendererManager.getInstance().createUserVideo(videoUnit, this.surfaceWidth, this.surfaceHeight, this.groupIndex, userId);
                }
                if (this.shareRenderInfo != null) {
                    startShareRenderer(this.shareUserId, this.shareRenderInfo);
                }
            }
        }
    }

    /**
     * The group's hidden unit marks a started session; if it exists, nothing else happens.
     * Creating it the first time also registers this object for conference callbacks and starts
     * the host renderer at the host's FPS. When creation fails it returns false and callers skip
     * their renderer call, while the unit stays recorded in its field.
     */
    private boolean ensureRenderer() {
        if (RendererManager.getInstance().hasHiddenUnit(this.groupIndex)) {
            return true;
        }
        if (!RendererManager.getInstance().createHiddenUnit(this.surfaceWidth, this.surfaceHeight, this.groupIndex)) {
            return false;
        }
        SdkConfUIBridge.getInstance().addListener(this);
        if (this.rendererHost != null) {
            new StringBuilder("startRender: group index = ").append(this.groupIndex);
            this.rendererHost.startRenderer(this.rendererHost.getProperFPS());
        }
        return true;
    }

    /**
     * Destroys the group's session, tells the callback the share unit is gone if one existed,
     * unregisters both listeners and releases the host renderer. The recorded unit fields are not
     * cleared here.
     */
    public final void onDestroy() {
        RendererManager.getInstance().destroySession(this.groupIndex);
        if (this.shareRenderInfo != null) {
            this.renderEventCallback.onShareUnitDestoryed();
        }
        SdkConfUIBridge.getInstance().removeListener(this);
        if (this.rendererHost != null) {
            new StringBuilder("onDestroy: group index = ").append(this.groupIndex);
            this.rendererHost.releaseRenderer();
        }
        SDKMeetingEventSinkUI sdkMeetingEventSinkUI = SDKMeetingEventSinkUI.getInstance();
        if (sdkMeetingEventSinkUI != null) {
            sdkMeetingEventSinkUI.removeListener(this.subscribeFailListener);
        }
    }

    /**
     * Computes the share rectangle first, so createShare gets current geometry; a zero user id
     * skips creation. When createShare returns -1 no unit exists and the callback hears nothing.
     */
    private void startShareRenderer(long userId, MobileRTCRenderInfo info) {
        if (info == null) {
            return;
        }
        RendererUnitInfo rendererUnitInfo = getRendererUnitInfo();
        if (rendererUnitInfo == null || userId == 0) {
            return;
        }
        long uniqueId = RendererManager.getInstance().createShare(rendererUnitInfo, this.surfaceWidth, this.surfaceHeight, this.groupIndex, userId);
        if (uniqueId != -1) {
            this.renderEventCallback.onShareUnitCreated(userId);
            // Passes the rectangle that getRendererUnitInfo just stored, together with the id
            // returned by createShare.
            this.renderEventCallback.onUpdateUnitShare(this.rendererUnitInfo, uniqueId);
        }
    }

    /**
     * Called after a resize; pushes each recorded unit's geometry again for the current surface
     * size, rebuilding the share rectangle through getRendererUnitInfo.
     */
    private void refreshRenderers() {
        if (this.previewVideoUnit != null) {
            RendererManager.getInstance().updatePreview(this.previewVideoUnit, this.surfaceWidth, this.surfaceHeight, this.groupIndex);
        }
        if (this.activeVideoUnit != null) {
            RendererManager.getInstance().updateActiveVideo(this.activeVideoUnit, this.surfaceWidth, this.surfaceHeight, this.groupIndex);
        }
        for (Map.Entry<Long, MobileRTCVideoUnitRenderInfo> mapEntry : this.attendeeVideoUnits.entrySet()) {
            long userId = mapEntry.getKey().longValue();
            MobileRTCVideoUnitRenderInfo videoUnit = mapEntry.getValue();
            RendererManager.getInstance().updateUserVideo(videoUnit, this.surfaceWidth, this.surfaceHeight, this.groupIndex, userId);
        }
        if (this.shareRenderInfo != null) {
            RendererManager.getInstance().updateShare(getRendererUnitInfo(), this.surfaceWidth, this.surfaceHeight, this.groupIndex);
        }
    }

    /**
     * Returns false for null or when a preview is already set; otherwise it records the unit and
     * returns true, whether or not the renderer unit could be created yet.
     */
    @Override
    public final boolean addPreviewVideoUnit(MobileRTCVideoUnitRenderInfo unit) {
        if (unit == null) {
            return false;
        }
        if (this.previewVideoUnit != null) {
            return false;
        }
        this.previewVideoUnit = unit;
        if (this.surfaceReady && ensureRenderer()) {
            RendererManager.getInstance().createPreview(this.previewVideoUnit, this.surfaceWidth, this.surfaceHeight, this.groupIndex);
        }
        return true;
    }

    @Override
    public final boolean addActiveVideoUnit(MobileRTCVideoUnitRenderInfo unit) {
        // Active video requires the meeting-ready check to pass with false as its argument.
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        if (unit == null) {
            return false;
        }
        if (this.activeVideoUnit != null) {
            return false;
        }
        this.activeVideoUnit = unit;
        if (this.surfaceReady && ensureRenderer()) {
            RendererManager.getInstance().createActiveVideo(this.activeVideoUnit, this.surfaceWidth, this.surfaceHeight, this.groupIndex);
        }
        return true;
    }

    @Override
    public final boolean addAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo unit) {
        // Attendee units need the meeting-ready check with true and are refused in view-only
        // webinar mode; a second add for the same user is refused rather than replacing the unit.
        if (!InMeetingStateUtil.isMeetingReady(true) || InMeetingStateUtil.isWebinarViewOnly()) {
            return false;
        }
        if (unit == null) {
            return false;
        }
        if (this.attendeeVideoUnits.containsKey(Long.valueOf(userId))) {
            return false;
        }
        this.attendeeVideoUnits.put(Long.valueOf(userId), unit);
        if (this.surfaceReady && ensureRenderer()) {
            RendererManager.getInstance().createUserVideo(unit, this.surfaceWidth, this.surfaceHeight, this.groupIndex, userId);
        }
        return true;
    }

    @Override
    public final boolean addShareVideoUnit(long userId, MobileRTCRenderInfo unit) {
        // Refused in silent mode. The owner id is stored with the unit so a deferred
        // startRenderingUnits can still create it.
        if (InMeetingStateUtil.isInSilentMode()) {
            return false;
        }
        if (unit == null) {
            return false;
        }
        if (this.shareRenderInfo != null) {
            return false;
        }
        this.shareRenderInfo = unit;
        this.shareUserId = userId;
        if (this.surfaceReady && ensureRenderer()) {
            startShareRenderer(userId, unit);
        }
        return true;
    }

    /**
     * Updates only an existing preview; without one the call is ignored and nothing is added.
     */
    @Override
    public final void updatePreviewVideoUnit(MobileRTCVideoUnitRenderInfo unit) {
        if (unit == null) {
            return;
        }
        if (this.previewVideoUnit == null) {
            return;
        }
        this.previewVideoUnit = unit;
        if (this.surfaceReady && ensureRenderer()) {
            RendererManager.getInstance().updatePreview(this.previewVideoUnit, this.surfaceWidth, this.surfaceHeight, this.groupIndex);
        }
    }

    @Override
    public final void updateActiveVideoUnit(MobileRTCVideoUnitRenderInfo unit) {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return;
        }
        if (unit == null) {
            return;
        }
        if (this.activeVideoUnit == null) {
            return;
        }
        this.activeVideoUnit = unit;
        if (this.surfaceReady && ensureRenderer()) {
            RendererManager.getInstance().updateActiveVideo(unit, this.surfaceWidth, this.surfaceHeight, this.groupIndex);
        }
    }

    /**
     * Replaces the stored unit for a known user; unknown ids are ignored rather than added.
     */
    @Override
    public final void updateAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo unit) {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return;
        }
        if (unit == null) {
            return;
        }
        if (!this.attendeeVideoUnits.containsKey(Long.valueOf(userId))) {
            return;
        }
        this.attendeeVideoUnits.put(Long.valueOf(userId), unit);
        if (this.surfaceReady) {
            RendererManager.getInstance().updateUserVideo(unit, this.surfaceWidth, this.surfaceHeight, this.groupIndex, userId);
        }
    }

    /**
     * New percentages take effect through updateShareUnit, which rebuilds the rectangle from them
     * and the current zoom.
     */
    @Override
    public final void updateShareVideoUnit(MobileRTCRenderInfo unit) {
        if (unit == null) {
            return;
        }
        if (this.shareRenderInfo == null) {
            return;
        }
        this.shareRenderInfo = unit;
        if (this.surfaceReady && ensureRenderer()) {
            updateShareUnit();
        }
    }

    /**
     * The renderer is asked to destroy only when a preview existed; the field is cleared either
     * way.
     */
    @Override
    public final void removePreviewVideoUnit() {
        if (this.previewVideoUnit != null) {
            RendererManager.getInstance().destroyPreview(this.groupIndex);
        }
        this.previewVideoUnit = null;
    }

    @Override
    public final void removeActiveVideoUnit() {
        if (this.activeVideoUnit != null) {
            RendererManager.getInstance().destroyActiveVideo(this.groupIndex);
        }
        this.activeVideoUnit = null;
    }

    @Override
    public final void removeAllAttendeeVideoUnit() {
        // One group-wide destroy call covers every attendee renderer before the map is cleared.
        RendererManager.getInstance().destroyUserVideos(this.groupIndex);
        this.attendeeVideoUnits.clear();
    }

    @Override
    public final void removeAttendeeVideoUnit(long userId) {
        if (!this.attendeeVideoUnits.containsKey(Long.valueOf(userId))) {
            return;
        }
        RendererManager.getInstance().destroyUserVideo(userId, this.groupIndex);
        this.attendeeVideoUnits.remove(Long.valueOf(userId));
    }

    /**
     * Clearing contentSize makes the next share start at fit, because onShareResolutionChanged
     * refits whenever no size was known.
     */
    @Override
    public final void removeShareVideoUnit() {
        RendererManager.getInstance().destroyShare(this.groupIndex);
        if (this.shareRenderInfo != null) {
            this.renderEventCallback.onShareUnitDestoryed();
            this.shareRenderInfo = null;
        }
        this.contentSize = null;
    }

    /**
     * Destroys every renderer in the group with one call, then clears all recorded units and the
     * share size.
     */
    @Override
    public final void removeAllVideoUnits() {
        RendererManager.getInstance().destroyRenderers(this.groupIndex);
        this.activeVideoUnit = null;
        this.previewVideoUnit = null;
        if (this.shareRenderInfo != null) {
            this.renderEventCallback.onShareUnitDestoryed();
            this.shareRenderInfo = null;
        }
        this.contentSize = null;
        this.attendeeVideoUnits.clear();
    }

    /**
     * Stores the result in rendererUnitInfo, which zoom, pan and conversion code read later, so
     * each call also refreshes that cached rectangle.
     */
    private RendererUnitInfo getRendererUnitInfo() {
        VideoSize size = this.contentSize;
        // Fall back to a 16:9 layout until the shared content size is known.
        if (size == null || size.width == 0 || size.height == 0) {
            size = new VideoSize(16, 9);
        }
        this.rendererUnitInfo = computeRendererUnitInfo(size);
        return this.rendererUnitInfo;
    }

    /**
     * Works inside the share area given by widthPercent and heightPercent of the surface. In fit
     * mode, with the scale within 0.01 of the fit scale, it letterboxes: an area of 1000x600 with
     * 1920x1080 content gives 1000*1080 <= 600*1920, so width 1000, height 1080*1000/1920 = 562
     * and y = (600-562)/2 = 19. Otherwise each scaled dimension is capped at the area and centered
     * when smaller.
     */
    private RendererUnitInfo computeRendererUnitInfo(VideoSize size) {
        int x;
        int y;
        int unitWidth;
        int unitHeight;
        int width = size.width;
        int height = size.height;
        // A zero dimension returns null, and callers then skip the renderer update.
        if (width == 0 || height == 0) {
            return null;
        }
        int maxWidth = getSurfaceContentWidth();
        int maxHeight = getSurfaceContentHeight();
        if (this.fitToView && Math.abs(this.scale - getFitScale()) < 0.01d) {
            if (maxWidth * height <= maxHeight * width) {
                unitWidth = maxWidth;
                unitHeight = (height * maxWidth) / width;
                x = 0;
                y = (maxHeight - unitHeight) / 2;
            } else {
                unitHeight = maxHeight;
                unitWidth = (width * maxHeight) / height;
                x = (maxWidth - unitWidth) / 2;
                y = 0;
            }
        } else {
            float scaledWidth = (float) (this.scale * width);
            float scaledHeight = (float) (this.scale * height);
            if (scaledWidth > maxWidth) {
                unitWidth = maxWidth;
                x = 0;
            } else {
                unitWidth = (int) scaledWidth;
                x = (maxWidth - unitWidth) / 2;
            }
            if (scaledHeight > maxHeight) {
                unitHeight = maxHeight;
                y = 0;
            } else {
                unitHeight = (int) scaledHeight;
                y = (maxHeight - unitHeight) / 2;
            }
        }
        // xPercent and yPercent place the share area inside the surface; integer division
        // truncates each term before the centring offset is added.
        return new RendererUnitInfo(this.shareRenderInfo.xPercent * this.surfaceWidth / 100 + x, this.shareRenderInfo.yPercent * this.surfaceHeight / 100 + y, unitWidth, unitHeight);
    }

    /**
     * Status 1 runs the full teardown; status 39 removes all units without the listener teardown.
     * Every status returns true.
     */
    @Override
    public final boolean onConfStatusChanged2(int status, long params) {
        if (status == 1) {
            onDestroy();
            return true;
        }
        if (status == 39) {
            removeAllVideoUnits();
        }
        return true;
    }

    @Override
    public final void onAttendeeAudioUnencryptedStatusChanged(long nodeId, boolean isUnencrypted) {
    }

    /**
     * Statuses 5 and 11 reassign the user's renderer and 7 detaches the active video, all through
     * runOrQueue so they wait for a ready surface. Status 64 re-reads the user's share receiving
     * state and 66 re-reads the share resolution. Every status returns true.
     */
    @Override
    public final boolean onUserStatusChanged(int status, long userId, int reason) {
        CmmUser user;
        ConfAppProtos.CmmShareStatus shareStatus;
        switch (status) {
            case 5:
                runOrQueue(new Runnable() {
                    @Override
                    public final void run() {
                        RendererManager.getInstance().reassignUser(userId, VideoUnitViewManager.this.groupIndex);
                    }
                });
                return true;
            case 7:
                runOrQueue(new Runnable() {
                    @Override
                    public final void run() {
                        RendererManager.getInstance().detachActiveVideo(VideoUnitViewManager.this.groupIndex);
                    }
                });
                return true;
            case 11:
                runOrQueue(new Runnable() {
                    @Override
                    public final void run() {
                        RendererManager.getInstance().reassignUser(userId, VideoUnitViewManager.this.groupIndex);
                    }
                });
                return true;
            case 64:
                // Nothing happens when the user or its share status object is missing; the
                // callback is told before the receiving flag is read.
                if ((user = ConfMgr.getInstance().getUserById(userId)) != null && (shareStatus = user.getShareStatusObj()) != null) {
                    this.renderEventCallback.onShareUserReceivingStatus(userId);
                    boolean receiving = shareStatus.getIsReceiving();
                    new StringBuilder("onShareUserReceivingStatus, userId=").append(userId).append(", isReceiving=").append(receiving);
                    if (receiving) {
                        this.shareReceiving = true;
                        // Receiving data triggers a resolution read, which may refit or re-clamp
                        // the share view.
                        onShareResolutionChanged(userId);
                    } else {
                        this.shareReceiving = false;
                    }
                }
                return true;
            case 66:
                onShareResolutionChanged(userId);
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void onUserDeleteAnswers(List<String> ids) {
    }

    @Override
    public final void onUserDeleteQuestions(List<String> ids) {
    }

    /**
     * Sinks receive subscribe failures from subscribeFailListener; duplicates are not filtered,
     * and removeListener drops one occurrence.
     */
    @Override
    public final void addListener(ICustomizedVideoSink sink) {
        this.sinks.add(sink);
    }

    @Override
    public final void removeListener(ICustomizedVideoSink sink) {
        this.sinks.remove(sink);
    }

    /**
     * Consumes one event when ignoreNextScroll is set. It marks a drag, which stops a running
     * fling at its next step, even when no share data is being received. The distances follow the
     * gesture detector convention of previous minus current position, so subtracting them moves
     * content with the finger before clamping.
     */
    public final void onScroll(float distanceX, float distanceY) {
        if (this.ignoreNextScroll) {
            this.ignoreNextScroll = false;
            return;
        }
        this.scrolled = true;
        this.userDragging = true;
        if (!this.shareReceiving) {
            return;
        }
        this.contentX -= distanceX;
        this.contentY -= distanceY;
        clampContentOffset();
        notifyContentChanged();
    }

    /**
     * Needs receiving share data, a ready surface, a unit rectangle and a content size; otherwise
     * it only sets flingRequested. Final targets are 0 for positive velocity and the unit size
     * minus the scaled content size for negative velocity.
     */
    public final void onFling(float velocityX, float velocityY) {
        this.flingRequested = true;
        if (this.shareReceiving && this.surfaceReady && this.rendererUnitInfo != null && this.contentSize != null) {
            if (velocityX > 0.0f) {
                this.scroller.setFinalX(0);
            } else {
                float scaledWidth = (float) (this.scale * this.contentSize.width);
                this.scroller.setFinalX((int) (this.rendererUnitInfo.width - scaledWidth));
            }
            if (velocityY > 0.0f) {
                this.scroller.setFinalY(0);
            } else {
                float scaledHeight = (float) (this.scale * this.contentSize.height);
                this.scroller.setFinalY((int) (this.rendererUnitInfo.height - scaledHeight));
            }
            // The limit is 1500 dp converted to pixels; on a density 2 screen it is 3000 px.
            int limit = ZmUIUtils.dip2px(VideoBoxApplication.getInstance(), 1500.0f);
            float vx = velocityX;
            float vy = velocityY;
            // Clamp the dominant velocity component and keep the fling direction.
            if (Math.abs(vx) > Math.abs(vy)) {
                if (vx == 0.0f) {
                    vx = 0.1f;
                }
                // Example: vx 6000, vy 3000 and limit 3000 give ratio 0.5, vx 3000 and vy 1500, so
                // the direction is unchanged.
                float ratio = vy / vx;
                if (vx > limit) {
                    vx = limit;
                } else if (vx < (-limit)) {
                    vx = -limit;
                }
                vy = ratio * vx;
            } else {
                // When both components are 0 this branch runs, vy becomes 0.1 and the ratio makes
                // vx 0.
                if (vy == 0.0f) {
                    vy = 0.1f;
                }
                float ratio = vx / vy;
                if (vy > limit) {
                    vy = limit;
                } else if (vy < (-limit)) {
                    vy = -limit;
                }
                vx = ratio * vy;
            }
            // The fling starts from the current offset with no scroller bounds; advanceFling
            // enforces the content edges instead.
            this.scroller.fling((int) this.contentX, (int) this.contentY, (int) vx, (int) vy, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            // Clearing the drag flag lets the posted steps run until the fling ends or hits an
            // edge.
            this.userDragging = false;
            postFlingStep();
        }
    }

    /**
     * Cycles through zoom levels: the next index is the current one plus one, modulo the level
     * count, so the last level wraps to 0, which refits. With one level the next index equals the
     * current one and the tap does nothing. Other levels zoom around the tap point. Needs a
     * non-zero content size.
     */
    public final void onZoomTap(MotionEvent e) {
        if (this.contentSize != null && this.contentSize.width != 0 && this.contentSize.height != 0) {
            int levels = getZoomLevelCount();
            int currentIndex = getCurrentZoomIndex();
            int nextIndex = (currentIndex + 1) % levels;
            if (nextIndex == currentIndex) {
                return;
            }
            if (nextIndex == 0) {
                resetToFit();
                return;
            }
            float viewX = e.getX();
            float viewY = e.getY();
            double newScale = getScaleForLevel(nextIndex);
            zoomToScale(newScale, viewX, viewY);
        }
    }

    /**
     * Same zoom as the tap path, for an explicit level.
     */
    private void zoomToLevel(int level, float viewX, float viewY) {
        double newScale = getScaleForLevel(level);
        zoomToScale(newScale, viewX, viewY);
    }

    /**
     * Keeps the tapped content point in view. The tap is made relative to the unit, turned into a
     * content point with the old scale, the unit rectangle is rebuilt for the new scale, and the
     * offset puts that point at the unit's centre. Example: unit width 800, content x 300 and new
     * scale 2 give contentX 400 - 600 = -200 before clamping.
     */
    private void zoomToScale(double newScale, float viewX, float viewY) {
        double oldScale = this.scale;
        this.scale = newScale;
        // fitToView must be set before updateShareUnit, because computeRendererUnitInfo reads it
        // to choose letterboxing.
        this.fitToView = isAtMinScale();
        float unitX = offsetXByLeft(viewX);
        float unitY = offsetYByTop(viewY);
        // Content point under the tap, measured with the previous scale.
        PointF unitPoint = toContentPoint(unitX, unitY, oldScale);
        updateShareUnit();
        if (this.contentSize != null && this.contentSize.width != 0) {
            this.scaleWidth = (float) (this.contentSize.width * this.scale);
            this.scaleHeight = (float) (this.contentSize.height * this.scale);
            if (this.rendererUnitInfo != null) {
                this.contentX = (this.rendererUnitInfo.width / 2) - ((float) (unitPoint.x * this.scale));
                this.contentY = (this.rendererUnitInfo.height / 2) - ((float) (unitPoint.y * this.scale));
                clampContentOffset();
                notifyContentChanged();
            }
        }
    }

    /**
     * Same centring arithmetic as zoomToScale, for a point already in content coordinates at the
     * current scale.
     */
    private void centerContentAt(float videoX, float videoY) {
        if (this.rendererUnitInfo == null) {
            return;
        }
        this.contentX = (this.rendererUnitInfo.width / 2) - ((float) (videoX * this.scale));
        this.contentY = (this.rendererUnitInfo.height / 2) - ((float) (videoY * this.scale));
        clampContentOffset();
        notifyContentChanged();
    }

    /**
     * Undoes offset and scale: unit x 100 with contentX -200 and scale 2 gives content x 150.
     */
    private PointF toContentPoint(float viewX, float viewY, double scale) {
        return new PointF((float) ((viewX - this.contentX) / scale), (float) ((viewY - this.contentY) / scale));
    }

    /**
     * Schedules one step 40 ms later on the handler's thread; each step reposts itself until the
     * user drags or advanceFling returns false.
     */
    private void postFlingStep() {
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (!VideoUnitViewManager.this.userDragging && VideoUnitViewManager.this.advanceFling()) {
                    VideoUnitViewManager.this.postFlingStep();
                }
            }
        }, 40L);
    }

    // Moves the content one fling step; returns true while the fling should continue.
    private boolean advanceFling() {
        // Stops if the share unit or content size was removed during the fling.
        if (this.shareRenderInfo == null || this.contentSize == null) {
            return false;
        }
        // False once the scroller has finished.
        if (!this.scroller.computeScrollOffset()) {
            return false;
        }
        boolean hitEdge = false;
        this.contentX = this.scroller.getCurrX();
        // On each axis the content's left or top edge may not move past the unit's, and its right
        // or bottom edge may not fall short of the unit's; hitting any edge ends the fling after
        // this step's offset is reported.
        if (this.contentX > 0.0f) {
            this.contentX = 0.0f;
            hitEdge = true;
        } else {
            float scaledWidth = (float) (this.scale * this.contentSize.width);
            if (this.contentX + scaledWidth < this.rendererUnitInfo.width) {
                this.contentX = this.rendererUnitInfo.width - scaledWidth;
                hitEdge = true;
            }
        }
        this.contentY = this.scroller.getCurrY();
        if (this.contentY > 0.0f) {
            this.contentY = 0.0f;
            hitEdge = true;
        } else {
            float scaledHeight = (float) (this.scale * this.contentSize.height);
            if (this.contentY + scaledHeight < this.rendererUnitInfo.height) {
                this.contentY = this.rendererUnitInfo.height - scaledHeight;
                hitEdge = true;
            }
        }
        notifyContentChanged();
        return !hitEdge;
    }

    /**
     * Content wider than the unit must cover it, keeping the offset between unit width minus
     * content width and 0: unit 1000, content 1500 and contentX -600 give -500. Narrower or equal
     * content pushed negative returns to 0; pushed positive it may shift only until its right edge
     * meets the unit's. The vertical axis follows the same rules. Skipped without a rectangle or
     * size.
     */
    private void clampContentOffset() {
        if (this.rendererUnitInfo != null && this.contentSize != null) {
            float actualWidth = (float) (this.contentSize.width * this.scale);
            float actualHeight = (float) (this.contentSize.height * this.scale);
            if (this.contentX > 0.0f) {
                if (actualWidth >= this.rendererUnitInfo.width) {
                    this.contentX = 0.0f;
                } else if (this.contentX + actualWidth > this.rendererUnitInfo.width) {
                    this.contentX = this.rendererUnitInfo.width - actualWidth;
                }
            } else if (actualWidth >= this.rendererUnitInfo.width && this.contentX + actualWidth < this.rendererUnitInfo.width) {
                this.contentX = this.rendererUnitInfo.width - actualWidth;
            } else if (actualWidth <= this.rendererUnitInfo.width) {
                this.contentX = 0.0f;
            }
            if (this.contentY > 0.0f) {
                if (actualHeight >= this.rendererUnitInfo.height) {
                    this.contentY = 0.0f;
                } else if (this.contentY + actualHeight > this.rendererUnitInfo.height) {
                    this.contentY = this.rendererUnitInfo.height - actualHeight;
                }
            } else if (actualHeight >= this.rendererUnitInfo.height && this.contentY + actualHeight < this.rendererUnitInfo.height) {
                this.contentY = this.rendererUnitInfo.height - actualHeight;
            } else if (actualHeight <= this.rendererUnitInfo.height) {
                this.contentY = 0.0f;
            }
        }
    }

    /**
     * Sends the integer-truncated offset and scaled size to the renderer region and the float
     * values to the callback, only when the content size and unit rectangle are known.
     */
    private void notifyContentChanged() {
        if (this.contentSize != null && this.contentSize.width != 0 && this.contentSize.height != 0 && this.rendererUnitInfo != null) {
            new StringBuilder("mContentX=").append((int) this.contentX).append(", mContentY=").append((int) this.contentY)
                    .append(", mScaleWidth=").append((int) this.scaleWidth).append(", mScaleHeight=").append((int) this.scaleHeight);
            RendererManager.getInstance().setShareRegion((int) this.contentX, (int) this.contentY, (int) this.scaleWidth, (int) this.scaleHeight, this.groupIndex);
            this.renderEventCallback.onDestAreaChangedChanged(this.contentX, this.contentY, this.scaleWidth, this.scaleHeight);
        }
    }

    /**
     * Returns early without a unit rectangle. At fit the unit itself is letterboxed to the
     * content, so the scaled size equals the unit size and the offset is 0; updateShareUnit must
     * run first so those sizes come from the refit rectangle.
     */
    private void resetToFit() {
        if (this.rendererUnitInfo == null) {
            return;
        }
        this.scale = getScaleForLevel(0);
        this.fitToView = isAtMinScale();
        this.contentX = 0.0f;
        this.contentY = 0.0f;
        updateShareUnit();
        this.scaleWidth = this.rendererUnitInfo.width;
        this.scaleHeight = this.rendererUnitInfo.height;
        notifyContentChanged();
    }

    // Zoom levels: fit to view, an intermediate step, and density-based scale.
    private double getScaleForLevel(int level) {
        double actualScale;
        if (this.contentSize == null || this.contentSize.width == 0) {
            return 1.0d;
        }
        // Example: fit 0.5 and density scale 2.667 give an intermediate level of (0.5 + 2.667) * 2
        // / 5 = 1.267.
        double scale100 = getFitScale();
        double scale200 = getDensityScale();
        double scale125 = ((scale100 + scale200) * 2.0d) / 5.0d;
        int zoomLevels = getZoomLevelCount();
        // With one level both branches yield the fit scale, since min picks it whenever it is not
        // larger.
        if (zoomLevels == 1) {
            if (scale100 > scale200) {
                actualScale = scale100;
            } else {
                actualScale = Math.min(scale100, scale200);
            }
        } else if (zoomLevels == 2) {
            // With two levels, 0 is the fit scale and any other level the density scale.
            actualScale = level != 0 ? scale200 : scale100;
        } else if (zoomLevels >= 3) {
            switch (level) {
                case 0:
                    actualScale = scale100;
                    break;
                case 1:
                    actualScale = scale125;
                    break;
                default:
                    actualScale = scale200;
                    break;
            }
        } else {
            actualScale = 0.0d;
        }
        return actualScale;
    }

    /**
     * Three levels when the size is unknown. One level when the content at density scale fits the
     * share area, two when it fits at the intermediate scale, otherwise three. The width may equal
     * the area but the height must be strictly smaller.
     */
    private int getZoomLevelCount() {
        if (this.contentSize == null || this.contentSize.width == 0 || this.contentSize.height == 0) {
            return 3;
        }
        double scale100 = getFitScale();
        double scale200 = getDensityScale();
        double scale125 = ((scale100 + scale200) * 2.0d) / 5.0d;
        if (((float) (this.contentSize.width * scale200)) <= getSurfaceContentWidth() && ((float) (this.contentSize.height * scale200)) < getSurfaceContentHeight()) {
            return 1;
        }
        if (((float) (this.contentSize.width * scale125)) <= getSurfaceContentWidth() && ((float) (this.contentSize.height * scale125)) < getSurfaceContentHeight()) {
            return 2;
        }
        return 3;
    }

    /**
     * Finds the level whose range, from its own scale up to the next level's scale, contains the
     * current scale; any scale outside all those ranges yields the last level.
     */
    private int getCurrentZoomIndex() {
        int zoomLevels = getZoomLevelCount();
        double[] thresholds = new double[zoomLevels];
        for (int i = 0; i < zoomLevels; i++) {
            thresholds[i] = getScaleForLevel(i);
        }
        for (int level = 0; level < zoomLevels - 1; level++) {
            if (this.scale >= thresholds[level] && this.scale < thresholds[level + 1]) {
                return level;
            }
        }
        return zoomLevels - 1;
    }

    /**
     * A scale of 0, before the first fit, also counts as minimum; otherwise the scale must be
     * within 0.01 of level 0.
     */
    private boolean isAtMinScale() {
        if (this.scale < 0.01d) {
            return true;
        }
        return Math.abs(this.scale - getScaleForLevel(0)) < 0.01d;
    }

    /**
     * Largest scale at which the whole content fits the share area. An area of 1000x600 with
     * 800x800 content gives 1000*800 > 600*800, so the fit width is 600*800/800 = 600 and the
     * scale 0.75. Returns 0 with no content size.
     */
    private double getFitScale() {
        if (this.contentSize == null) {
            return 0.0d;
        }
        int areaWidth = getSurfaceContentWidth();
        int areaHeight = getSurfaceContentHeight();
        int intrinsicWidth = this.contentSize.width;
        int intrinsicHeight = this.contentSize.height;
        double fitWidth = areaWidth;
        if (areaWidth * intrinsicHeight > areaHeight * intrinsicWidth) {
            fitWidth = (double) areaHeight * intrinsicWidth / intrinsicHeight;
        }
        double fitScale = fitWidth / this.contentSize.width;
        return fitScale;
    }

    /**
     * 160 times the display density over 120: density 2.0 gives 2.667. It depends only on the
     * display, not on the content.
     */
    public static double getDensityScale() {
        return (160.0f * VideoBoxApplication.getInstance().getResources().getDisplayMetrics().density) / 120.0f;
    }

    /**
     * Share area width in pixels, from the surface width and widthPercent; needs a share unit to
     * be set.
     */
    private int getSurfaceContentWidth() {
        return (this.surfaceWidth * this.shareRenderInfo.widthPercent) / 100;
    }

    /**
     * Share area height in pixels, from the surface height and heightPercent; needs a share unit
     * to be set.
     */
    private int getSurfaceContentHeight() {
        return (this.surfaceHeight * this.shareRenderInfo.heightPercent) / 100;
    }

    /**
     * Makes a view coordinate relative to the share unit's left edge; without a rectangle the view
     * value is returned unchanged.
     */
    private float offsetXByLeft(float viewX) {
        if (this.rendererUnitInfo == null) {
            return viewX;
        }
        return viewX - this.rendererUnitInfo.left;
    }

    private float offsetYByTop(float viewY) {
        if (this.rendererUnitInfo == null) {
            return viewY;
        }
        return viewY - this.rendererUnitInfo.top;
    }

    /**
     * Subtracts the unit position and content offset, then divides by the scale: left 100,
     * contentX -200 and scale 2 map view 500 to content 300. Returns the input unchanged when no
     * rectangle exists.
     */
    @Override
    public final float viewToShareContentX(float viewX) {
        if (this.rendererUnitInfo == null) {
            return viewX;
        }
        return (float) (((viewX - this.rendererUnitInfo.left) - this.contentX) / this.scale);
    }

    @Override
    public final float viewToShareContentY(float viewY) {
        if (this.rendererUnitInfo == null) {
            return viewY;
        }
        return (float) (((viewY - this.rendererUnitInfo.top) - this.contentY) / this.scale);
    }

    /**
     * Inverse of viewToShareContentX: content 300 with the same values maps back to 100 + 600 -
     * 200 = 500.
     */
    @Override
    public final float shareContentToViewX(float contentX) {
        if (this.rendererUnitInfo == null) {
            return contentX;
        }
        return (float) (this.rendererUnitInfo.left + (this.scale * contentX) + this.contentX);
    }

    @Override
    public final float shareContentToViewY(float contentY) {
        if (this.rendererUnitInfo == null) {
            return contentY;
        }
        return (float) (this.rendererUnitInfo.top + (this.scale * contentY) + this.contentY);
    }

    /**
     * Needs a share unit, a share session and a non-zero resolution from it; otherwise the stored
     * size is untouched. The first known size, or any change while in fit mode, refits. Otherwise
     * the current scale is kept, the rectangle rebuilt and the offset clamped to the new content.
     */
    private void onShareResolutionChanged(long userId) {
        if (this.shareRenderInfo == null) {
            return;
        }
        ShareSessionMgr shareSession = ConfMgr.getInstance().getShareObj();
        if (shareSession == null) {
            return;
        }
        // Captured before contentSize is replaced, so it tells whether a size was known before
        // this call.
        boolean userSelectSize = this.contentSize == null || this.contentSize.width == 0 || this.contentSize.height == 0;
        VideoSize perfectSize = shareSession.getShareDataResolution(userId);
        if (perfectSize == null || perfectSize.width == 0 || perfectSize.height == 0) {
            return;
        }
        this.contentSize = perfectSize;
        new StringBuilder("onShareDataSizeChanged: size=").append(this.contentSize.width).append(", ").append(this.contentSize.height);
        this.renderEventCallback.onShareSourceDataSizeChanged(this.contentSize.width, this.contentSize.height);
        if (this.contentSize != null && this.contentSize.width != 0 && this.contentSize.height != 0) {
            if (userSelectSize || this.fitToView) {
                resetToFit();
                return;
            }
            int index = getCurrentZoomIndex();
            int zoomLevelCount = getZoomLevelCount();
            if (index >= zoomLevelCount) {
                this.scale = getScaleForLevel(zoomLevelCount - 1);
            }
            this.fitToView = isAtMinScale();
            updateShareUnit();
            clampContentOffset();
            // In fit mode the scaled size is the unit size, as in resetToFit; otherwise it is the
            // content size times the scale.
            if (this.fitToView) {
                if (this.rendererUnitInfo != null) {
                    this.scaleWidth = this.rendererUnitInfo.width;
                    this.scaleHeight = this.rendererUnitInfo.height;
                }
            } else {
                this.scaleWidth = (float) (this.scale * this.contentSize.width);
                this.scaleHeight = (float) (this.scale * this.contentSize.height);
            }
            notifyContentChanged();
        }
    }

    /**
     * Same steps as status 64 in onUserStatusChanged: tells the callback, then records the
     * receiving flag and re-reads the resolution when receiving.
     */
    private void updateShareReceivingStatus(long userId) {
        ConfAppProtos.CmmShareStatus shareStatus;
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        if (user == null || (shareStatus = user.getShareStatusObj()) == null) {
            return;
        }
        this.renderEventCallback.onShareUserReceivingStatus(userId);
        boolean receiving = shareStatus.getIsReceiving();
        new StringBuilder("onShareUserReceivingStatus, userId=").append(userId).append(", isReceiving=").append(receiving);
        if (receiving) {
            this.shareReceiving = true;
            onShareResolutionChanged(userId);
        } else {
            this.shareReceiving = false;
        }
    }

    /**
     * Rebuilds the share rectangle from the current size, zoom and percentages, pushes it to the
     * renderer, and passes the returned id with it to the callback; a null rectangle skips both.
     */
    private void updateShareUnit() {
        RendererUnitInfo unitInfo = getRendererUnitInfo();
        if (unitInfo != null) {
            long imageId = RendererManager.getInstance().updateShare(unitInfo, this.surfaceWidth, this.surfaceHeight, this.groupIndex);
            this.renderEventCallback.onUpdateUnitShare(unitInfo, imageId);
        }
    }
}

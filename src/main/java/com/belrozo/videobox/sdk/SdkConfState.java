/*
 * Keeps meeting UI state for the whole process in one lazily created instance. It holds boolean
 * flags for meeting, sharing, recording, mute, video, title, pause, minimize and enable status, an
 * int view mode, an int bit-flag word, the conference params, the invite menu items and a UI
 * delegate. Callers store values through the setters and read them back through the getters, and
 * no setter changes any other field. The conference activity is held through a soft reference.
 * dismissActivity and handleUiAction reach that activity only while it is set and has not been
 * reclaimed.
 */
package com.belrozo.videobox.sdk;

import com.belrozo.videobox.ConfActivityNormal;
import com.belrozo.videobox.confapp.meeting.ConfParams;
import com.belrozo.videobox.utils.meeting.MeetingHelper2;

import java.lang.ref.SoftReference;
import java.util.List;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.sdk.MeetingInviteMenuItem;
import us.zoom.sdk.ZoomUIDelegate;

public class SdkConfState {
    public static SdkConfState instance;
    public boolean inMeeting;
    public ZoomUIDelegate uiDelegate;

    public boolean webinarMode;
    public boolean sharing;
    public boolean recording;
    public boolean muted;
    public boolean videoOn;
    public boolean showTitle;
    public int viewMode;
    public boolean paused;
    public boolean minimized;
    public boolean enabled;
    public int flags;
    /**
     * Soft so this long-lived holder does not keep the activity alive; the garbage collector may
     * clear it at any time, which is why every use checks get() for null first.
     */
    public SoftReference<ConfActivityNormal> activityRef;
    public ConfParams confParams;
    public List<MeetingInviteMenuItem> menuItems;

    /**
     * Defaults: showTitle and enabled start true, viewMode starts at 3 and every other boolean
     * starts false; flags stays 0, so isFlag40Set returns false until setFlags is called, and the
     * reference fields stay null until their setters run.
     */
    public SdkConfState() {
        inMeeting = false;
        paused = minimized = false;
        recording = false;
        viewMode = 3;
        sharing = false;
        videoOn = false;
        muted = false;
        webinarMode = false;
        showTitle = true;
        enabled = true;
    }

    /**
     * The null test is repeated inside the lock on the class, so a thread that waited for the lock
     * reuses the instance another thread just built instead of creating a second one.
     */
    public static SdkConfState getInstance() {
        if (instance == null) {
            synchronized (SdkConfState.class) {
                if (instance == null) {
                    instance = new SdkConfState();
                }
            }
        }
        return instance;
    }

    public final ConfParams getConfParams() {
        return confParams;
    }

    public final ZoomUIDelegate getUiDelegate() {
        return uiDelegate;
    }

    public final boolean isInMeeting() {
        return inMeeting;
    }

    public final boolean isWebinarMode() {
        return webinarMode;
    }

    public final boolean isSharing() {
        return sharing;
    }

    public final boolean isRecording() {
        return recording;
    }

    public final boolean isMuted() {
        return muted;
    }

    public final boolean isVideoOn() {
        return videoOn;
    }

    public final boolean isShowTitle() {
        return showTitle;
    }

    public final int getViewMode() {
        return viewMode;
    }

    public final boolean isPaused() {
        return paused;
    }

    public final boolean isMinimized() {
        return minimized;
    }

    /**
     * Tests only bit 0x40 of the flags word: after setFlags(0x41) this returns true, after
     * setFlags(0x01) it returns false.
     */
    public final boolean isFlag40Set() {
        return (flags & 0x40) != 0;
    }

    public final List<MeetingInviteMenuItem> getMenuItems() {
        return menuItems;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setInMeeting(boolean inMeeting) {
        this.inMeeting = inMeeting;
    }

    public final void setSharing(boolean sharing) {
        this.sharing = sharing;
    }

    public final void setRecording(boolean recording) {
        this.recording = recording;
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    public final void setVideoOn(boolean videoOn) {
        this.videoOn = videoOn;
    }

    public final void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final void setMinimized(boolean minimized) {
        this.minimized = minimized;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setWebinarMode(boolean webinarMode) {
        this.webinarMode = webinarMode;
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    private int getFlags() {
        return this.flags;
    }

    /**
     * Does nothing when no activity was set or the soft reference has been cleared; otherwise the
     * activity is handed over as a ZMActivity.
     */
    public final void dismissActivity() {
        if (activityRef != null && activityRef.get() != null) {
            MeetingHelper2.dismiss((ZMActivity) activityRef.get());
        }
    }

    /**
     * Passing null clears the old soft reference and drops it, so dismissActivity and
     * handleUiAction do nothing until a new activity is set.
     */
    public final void setActivity(ConfActivityNormal activity) {
        if (activity != null) {
            this.activityRef = new SoftReference<>(activity);
        } else {
            if (this.activityRef != null) {
                this.activityRef.clear();
            }
            this.activityRef = null;
        }
    }

    /**
     * Forwards the action code unchanged to the current activity; the action is dropped without
     * notice when there is none.
     */
    public final void handleUiAction(int action) {
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().handleZoomUIAction(action);
        }
    }

    public final void setUiDelegate(ZoomUIDelegate uiDelegate) {
        this.uiDelegate = uiDelegate;
    }

    public final void setConfParams(ConfParams confParams) {
        this.confParams = confParams;
    }

    public final void setMenuItems(List<MeetingInviteMenuItem> menuItems) {
        this.menuItems = menuItems;
    }

}

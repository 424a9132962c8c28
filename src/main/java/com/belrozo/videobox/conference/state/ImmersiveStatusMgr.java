/*
 * Tracks immersive-layout state for the current meeting and drives the UI by sending commands
 * through ConfContextMgr. Values read from ConfMgr feed the fields here: immerseModeOn mirrors the
 * native setting, immerseEnabled records that a custom layout loaded, and the pending flags defer
 * work until a package download finishes or the next layout load. Enabling needs, in order, the
 * mode on, the package downloaded, a non-empty host layout id and a float layout XML that loads.
 * In an update, any failed load disables the mode. Static helpers classify command codes for
 * ConfControllerMgr, and reset restores every field.
 */
package com.belrozo.videobox.conference.state;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveMgr;
import com.belrozo.videobox.conference.context.ConfContextMgr;
import com.belrozo.videobox.conference.model.event.CmdResult;
import com.belrozo.videobox.conference.model.message.ConfUICmdMsg;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.utils.meeting.MeetingVideoUtils;

public final class ImmersiveStatusMgr {
    public static final String TAG = "ZmImmersiveStatusMgr";
    public static ImmersiveStatusMgr INSTANCE = new ImmersiveStatusMgr();
    /**
     * -1 means no crop mode has been read yet, so the first layout change counts as a change
     * unless ConfMgr also returns -1.
     */
    public int cropMode = -1;
    public boolean downloadBarShown = false;
    public boolean downloadCancelled = false;
    public boolean immerseModeOn = false;
    public boolean immerseEnabled = false;

    public boolean tipDismissed = false;
    /**
     * Set when the host layout id changes while the mode is enabled; the next successful layout
     * load consumes it and requests a reload instead of a plain update.
     */
    public boolean layoutChangePending = false;
    /**
     * Set when enableImmerseMode starts a package download; hideDownloadBar clears it and retries
     * enabling.
     */
    public boolean packageDownloadPending = false;
    /**
     * Empty means no host layout is known, and enableImmerseMode stops while it is empty.
     */
    public String hostVideoLayoutId = "";

    private boolean isImmerseModeOn() {
        return this.immerseModeOn;
    }

    public static ImmersiveStatusMgr getInstance() {
        return INSTANCE;
    }

    /**
     * Matches only codes 84 and 85; ConfControllerMgr drops user-status commands that match.
     */
    public static boolean isLayoutCmd(int i) {
        return i == 84 || i == 85;
    }

    private void updateImmerseMode() {
        ConfMgr confMgr = ConfMgr.getInstance();
        boolean isImmerseModeOn = confMgr.isImmerseModeOn();
        this.immerseModeOn = isImmerseModeOn;
        // Teardown happens only when the mode turns off while enabled; if the mode is on, or was
        // never enabled, nothing else happens.
        if (isImmerseModeOn || !this.immerseEnabled) {
            return;
        }
        disableImmerseMode();
    }

    public final int getCropMode() {
        return this.cropMode;
    }

    public final boolean isDownloadBarShown() {
        return this.downloadBarShown;
    }

    private void showDownloadBar() {
        this.downloadBarShown = true;
        ConfContextMgr.getInstance().sendUICmd(new ConfUICmdMsg(ZmConfUICmdType.IMMERSE_MODE_SHOW_DOWNLOAD_BAR, null));
    }

    private void hideDownloadBar() {
        this.downloadBarShown = false;
        // Refreshes the resource base path for the current host layout id before hiding the bar
        // and retrying.
        ZmImmersiveMgr.getInstance().getDataMgr().refreshResBasePath(this.hostVideoLayoutId);
        ConfContextMgr.getInstance().sendUICmd(new ConfUICmdMsg(ZmConfUICmdType.IMMERSE_MODE_HIDE_DOWNLOAD_BAR, null));
        // The package download was started by enableImmerseMode; retry enabling now that it is done.
        if (this.packageDownloadPending) {
            // Cleared before the retry, so a package that is still missing can set it again.
            this.packageDownloadPending = false;
            enableImmerseMode();
        }
    }

    private boolean isDownloadCancelled() {
        return this.downloadCancelled;
    }

    private void onDownloadCancelled() {
        this.downloadBarShown = false;
        // A cancelled download stops enableImmerseMode from starting new downloads until reset
        // clears the flag.
        this.downloadCancelled = true;
        ConfContextMgr.getInstance().sendUICmd(new ConfUICmdMsg(ZmConfUICmdType.IMMERSE_MODE_HIDE_DOWNLOAD_BAR, null));
    }

    private void onVideoLayoutChanged() {
        int videoLayoutCropMode = ConfMgr.getInstance().getVideoLayoutCropMode();
        // Render and UI are refreshed only when the crop mode differs; for example, -1 to 2
        // triggers both, and 2 to 2 neither.
        if (videoLayoutCropMode != this.cropMode) {
            this.cropMode = videoLayoutCropMode;
            MeetingVideoUtils.updateVideoRender(0L);
            ConfContextMgr.getInstance().sendUICmd(new ConfUICmdMsg(ZmConfUICmdType.IMMERSE_MODE_CROP_CHANGED, null));
        }
        String hostVideoLayoutID = ConfMgr.getInstance().getHostVideoLayoutID();
        // An unchanged host layout id ends here; a null id from ConfMgr would throw on equals.
        if (hostVideoLayoutID.equals(this.hostVideoLayoutId)) {
            return;
        }
        this.hostVideoLayoutId = hostVideoLayoutID;
        ZmImmersiveMgr.getInstance().getDataMgr().refreshResBasePath(this.hostVideoLayoutId);
        // Only an enabled mode marks the change pending; otherwise the new id is just stored for a
        // later enable.
        if (this.immerseEnabled) {
            this.layoutChangePending = true;
        }
    }

    private void updateLayout() {
        // The in-scene user set is cleared before every layout update, on both the enable path and
        // the update path.
        ZmImmersiveMgr.getInstance().getOriginalInSceneUserSet().clear();
        if (!this.immerseEnabled) {
            // Not yet enabled, so a full enable is attempted instead of an update.
            enableImmerseMode();
            return;
        }
        String floatLayoutAsXml = ConfMgr.getInstance().getFloatLayoutAsXml();
        if (!ZmImmersiveMgr.getInstance().getDataMgr().loadCustomLayoutByXmlString(floatLayoutAsXml)) {
            disableImmerseMode();
        } else if (this.layoutChangePending) {
            this.layoutChangePending = false;
            ConfContextMgr.getInstance().sendUICmd(new ConfUICmdMsg(ZmConfUICmdType.IMMERSE_MODE_UPDATE_RELOAD, null));
        } else {
            ConfContextMgr.getInstance().sendUICmd(new ConfUICmdMsg(ZmConfUICmdType.IMMERSE_MODE_UPDATE, null));
        }
    }

    private void enableImmerseMode() {
        // Each guard returns silently; only a full pass sets immerseEnabled and sends
        // IMMERSE_MODE_ENABLE.
        if (!this.immerseModeOn) {
            return;
        }
        if (!ConfMgr.getInstance().isImmersePackageDownloaded()) {
            // Each call with a missing package and no cancellation starts a download and marks it
            // pending.
            if (!this.downloadCancelled) {
                ConfMgr.getInstance().startDownloadImmersePackage();
                this.packageDownloadPending = true;
                return;
            }
            return;
        }
        if (this.hostVideoLayoutId.isEmpty()) {
            return;
        }
        String floatLayoutAsXml = ConfMgr.getInstance().getFloatLayoutAsXml();
        // A layout XML that fails to load leaves the mode disabled and does not notify the UI.
        if (!ZmImmersiveMgr.getInstance().getDataMgr().loadCustomLayoutByXmlString(floatLayoutAsXml)) {
            return;
        }
        this.immerseEnabled = true;
        ConfContextMgr.getInstance().sendUICmd(new ConfUICmdMsg(ZmConfUICmdType.IMMERSE_MODE_ENABLE, null));
    }

    private void applyCustomLayout() {
        // Same load-and-update steps as the enabled path of updateLayout, but without clearing the
        // in-scene user set or the enable fallback.
        String floatLayoutAsXml = ConfMgr.getInstance().getFloatLayoutAsXml();
        if (!ZmImmersiveMgr.getInstance().getDataMgr().loadCustomLayoutByXmlString(floatLayoutAsXml)) {
            disableImmerseMode();
            return;
        }
        if (this.layoutChangePending) {
            this.layoutChangePending = false;
            ConfContextMgr.getInstance().sendUICmd(new ConfUICmdMsg(ZmConfUICmdType.IMMERSE_MODE_UPDATE_RELOAD, null));
        } else {
            ConfContextMgr.getInstance().sendUICmd(new ConfUICmdMsg(ZmConfUICmdType.IMMERSE_MODE_UPDATE, null));
        }
    }

    private void disableImmerseMode() {
        // The flag is cleared before the immersive data is cleared and the UI is notified.
        this.immerseEnabled = false;
        ZmImmersiveMgr.getInstance().clearData();
        ConfContextMgr.getInstance().sendUICmd(new ConfUICmdMsg(ZmConfUICmdType.IMMERSE_MODE_DISABLE, null));
    }

    public final boolean isImmerseEnabled() {
        return this.immerseEnabled;
    }

    public final boolean isTipDismissed() {
        return this.tipDismissed;
    }

    public final void clearTipDismissed() {
        this.tipDismissed = false;
    }

    public final void reset() {
        // Restores each field to its declared initial value, including crop mode -1 and an empty
        // host layout id.
        this.cropMode = -1;
        this.downloadBarShown = false;
        this.downloadCancelled = false;
        this.immerseModeOn = false;
        this.immerseEnabled = false;
        this.tipDismissed = false;
        this.layoutChangePending = false;
        this.packageDownloadPending = false;
        this.hostVideoLayoutId = "";
    }

    private String getHostVideoLayoutId() {
        return this.hostVideoLayoutId;
    }

    public static <T> boolean isImmerseCmd(CmdResult cmdResult) {
        // Codes 177 to 180 are immersive; ConfControllerMgr returns early on them without
        // dispatching.
        switch (cmdResult.getCmd()) {
            case 177:
            case 178:
            case 179:
            case 180:
                return true;
            default:
                return false;
        }
    }
}

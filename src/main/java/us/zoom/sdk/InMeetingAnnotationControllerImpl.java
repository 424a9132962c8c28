/*
 * Controls annotation on shared content in a meeting. The constructor registers a conference
 * listener that records the presenter's node id when a user status of 63 arrives. It also
 * registers a share UI listener that forwards changes in annotation support to every registered
 * InMeetingAnnotationListener. The action methods (start, stop, tool type, color, width, clear,
 * redo, undo) share one pattern: they require a ready meeting, then an available annotation state
 * (not a view-only webinar), then call AnnotationManager and map its boolean result to SUCCESS or
 * OTHER_ERROR. The query methods read the ShareSessionMgr share status, and canDoAnnotation also
 * uses the recorded presenter node id.
 */
package us.zoom.sdk;

import com.belrozo.annotate.AnnoToolType;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.confapp.ShareSessionMgr;
import com.belrozo.videobox.confapp.ZoomShareUI;
import com.belrozo.videobox.sdk.AnnotationManager;

import us.zoom.androidlib.data.ListenerList;
import us.zoom.androidlib.util.IListener;

public final class InMeetingAnnotationControllerImpl implements InMeetingAnnotationController {

    /**
     * Node id of the user last reported with status 63. It is 0 until such a report arrives and -1
     * if that user could not be found; canDoAnnotation asks the share session about this id.
     */
    private long presenterNodeId = 0;
    /**
     * Holds InMeetingAnnotationListener objects; the cast in the share callback relies on
     * addListener being the only way entries are added.
     */
    private ListenerList listeners = new ListenerList();

    /**
     * True only when the meeting is ready (called with true) and the user is not in view-only
     * webinar mode.
     */
    private static boolean isAnnotationAvailable() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }

        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return false;
        }

        return true;
    }

    private SdkConfUIBridge.ISDKConfUIListener confUiListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {

        @Override
        public boolean onUserStatusChanged(int status, long nodeId, int result) {
            // The handler's result is returned to the bridge as this callback's result.
            return handleUserStatusChange(status, nodeId);
        }
    };

    private boolean handleUserStatusChange(int status, long nodeId) {
        CmmUser user = ConfMgr.getInstance().getUserById(nodeId);
        // -1 marks a node id that could not be resolved to a user.
        long curNodeId = user != null ? user.getNodeId() : -1;
        // status 63 marks the user whose node id becomes the presenter
        if (curNodeId == -1 && status != 63) {
            // Any other status for an unknown user returns false; a known user with a status other
            // than 63 returns true and changes nothing.
            return false;
        }
        // Status 63 updates the field even for an unknown user, so presenterNodeId becomes -1 in
        // that case.
        if (status == 63) {
            presenterNodeId = curNodeId;
        }
        return true;
    }

    private ZoomShareUI.IZoomShareUIListener shareUiListener = new ZoomShareUI.SimpleZoomShareUIListener() {
        @Override
        public void OnShareSourceAnnotationSupportPropertyChanged(long shareSourceId, boolean enabled) {
            // Takes a snapshot from getAll; the null check covers the case where getAll returns no
            // array.
            IListener[] listenerArr = InMeetingAnnotationControllerImpl.this.listeners.getAll();
            if (listenerArr != null) {
                for (IListener listener : listenerArr) {
                    ((InMeetingAnnotationListener)listener).onAnnotationSupportChanaged((int)shareSourceId, enabled);
                }
            }
        }
    };

    /**
     * Both listeners stay registered for the life of this object; nothing here removes them.
     */
    public InMeetingAnnotationControllerImpl() {
        SdkConfUIBridge.getInstance().addListener(confUiListener);
        ZoomShareUI.getInstance().addListener(shareUiListener);
    }

    @Override
    public void addListener(InMeetingAnnotationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(InMeetingAnnotationListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean canDoAnnotation() {
        // is meeting connected
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }

        // is sharing
        ShareSessionMgr shareSession = ConfMgr.getInstance().getShareObj();
        if (shareSession == null) {
            return false;
        }

        int shareContent = shareSession.getShareStatus();
        // Only share statuses 1, 2 and 3 count as sharing here; any other status, for example 0,
        // returns false.
        if (shareContent != 3 &&
                shareContent != 2 &&
                shareContent != 1) {
            return false;
        }

        // sender is available
        return shareSession.senderSupportAnnotation(presenterNodeId);
    }

    @Override
    public boolean canDisableViewerAnnotation() {
        // is meeting connected
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }

        // Requires the local user's own record to exist before the share state is checked.
        if (ConfMgr.getInstance().getMyself() == null) {
            return false;
        }

        // is sharing
        ShareSessionMgr shareSession = ConfMgr.getInstance().getShareObj();
        if (shareSession == null) {
            return false;
        }
        int shareContent = shareSession.getShareStatus();
        // Narrower than canDoAnnotation: only share status 2 allows disabling viewer annotation.
        if (shareContent != 2) {
            return false;
        }

        return true;
    }

    @Override
    public boolean isPresenter() {
        // Delegates directly, with no meeting-ready check.
        return AnnotationManager.getInstance().isPresenter();
    }

    @Override
    public MobileRTCSDKError startAnnotation() {
        // is meeting connected
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        // Adds the view-only webinar check on top of the readiness check above.
        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if (AnnotationManager.getInstance().startAnnotation()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }

        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError stopAnnotation() {
        // is meeting connected
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if (AnnotationManager.getInstance().stopAnnotation()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }

        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError disableViewerAnnotation(boolean disable) {
        // is meeting connected
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        // This check confirms a non-null share session, so getShareObj is called below only after
        // a null check.
        if (!canDisableViewerAnnotation()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if (ConfMgr.getInstance().getShareObj().DisableAttendeeAnnotationForMySharedContent(disable)) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }

        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public boolean isViewerAnnotationDisabled() {
        // is meeting connected
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            // Both early exits report disabled, so callers see viewer annotation as off whenever
            // there is no connection or no share session.
            return true;
        }

        ShareSessionMgr shareSession = ConfMgr.getInstance().getShareObj();
        if (shareSession == null) {
            return true;
        }

        return shareSession.isAttendeeAnnotationDisabledForMySharedContent();
    }

    @Override
    public MobileRTCSDKError setToolType(AnnotationToolType toolType) {
        // is meeting connected
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if (AnnotationManager.getInstance().setCurrentAnnoTool(convertToolType(toolType))) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }

        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError setToolColor(int rgb) {
        // is meeting connected
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        // The rgb value is passed on unchanged; no range check is done here.
        if (AnnotationManager.getInstance().setToolColor(rgb)) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }

        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError setToolWidth(int width) {
        // is meeting connected
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        // The width is passed on unchanged; AnnotationManager decides whether it is accepted.
        if (AnnotationManager.getInstance().setToolWidth(width)) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }

        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError clear() {
        // is meeting connected
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        // Erases all annotations through AnnotationManager.eraseAll; a false result gives
        // OTHER_ERROR.
        if (AnnotationManager.getInstance().eraseAll()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }

        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError redo() {
        // is meeting connected
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if (AnnotationManager.getInstance().redo()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }

        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError undo() {
        // is meeting connected
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if (!isAnnotationAvailable()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }

        if (AnnotationManager.getInstance().undo()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }

        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    private static AnnoToolType convertToolType(AnnotationToolType toolType) {
        // A null toolType throws here. The pen maps to the multi flat pen and the non-drawing tool
        // to the non-drawing tool; any unlisted type falls back to the plain pen.
        switch (toolType) {
            case ANNO_TOOL_TYPE_PEN:
                return AnnoToolType.ANNO_TOOL_TYPE_MULTI_FLAT_PEN;
            case ANNO_TOOL_NONE_DRAWING:
                return AnnoToolType.ANNO_TOOL_NONE_DRAWING;
            case ANNO_TOOL_TYPE_HIGHLIGHTER:
                return AnnoToolType.ANNO_TOOL_TYPE_HIGHLIGHTER;
            case ANNO_TOOL_TYPE_ERASER:
                return AnnoToolType.ANNO_TOOL_TYPE_ERASER;
            case ANNO_TOOL_TYPE_SPOTLIGHT:
                return AnnoToolType.ANNO_TOOL_TYPE_SPOTLIGHT;
            case ANNO_TOOL_TYPE_AUTO_ARROW2:
                return AnnoToolType.ANNO_TOOL_TYPE_AUTO_ARROW2;
            default:
                return AnnoToolType.ANNO_TOOL_TYPE_PEN;
        }
    }

    private static  long getNodeIdByUserId(long userId) {
        // Uses -1 for an unknown user, the same value handleUserStatusChange uses.
        long nodeId = -1;
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        if (user != null) {
            nodeId = user.getNodeId();
        }
        return nodeId;
    }
}

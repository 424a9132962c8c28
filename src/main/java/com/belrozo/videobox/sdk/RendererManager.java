/*
 * Keeps, per integer session id, the video and share renderer units drawn into one GL view, and
 * routes their create, update, resize and destroy calls through the conference's video and share
 * managers. Each Session holds at most one hidden, preview, active and share unit, plus a map of
 * per-user units. createHiddenUnit is the only method that adds a Session, so it must run for a
 * session id before the other create methods store their units there. Share units and visible
 * video units exclude each other within a session. Layout arrives as percentages and
 * toRendererUnitInfo turns it into pixels, while updateWatermark moves the watermark between
 * sessions toward a taller candidate unit.
 */
package com.belrozo.videobox.sdk;

import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.RendererUnitInfo;
import com.belrozo.videobox.confapp.ShareSessionMgr;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.state.ConfStatusDispatcher;
import com.belrozo.videobox.conference.state.VideoStatusMgr;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.utils.meeting.MeetingUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import us.zoom.sdk.MobileRTCRenderInfo;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;

public class RendererManager {
    public static final String TAG = "s";
    /**
     * Holds the instance built by getInstance; it is public and non-final, so any code can read or
     * replace it.
     */
    public static RendererManager instance;
    /**
     * Sessions keyed by session id; entries are added only by createHiddenUnit and are removed by
     * destroySession or destroyAll.
     */
    public Map<Integer, Session> sessions;

    public RendererManager() {
        this.sessions = new HashMap<>();
        // Sets up the shared paint used by video renderer units each time a manager is
        // constructed.
        VideoRendererUnit.initStaticPaint();
    }

    /**
     * Renderer units owned by one session id. A null field means that kind of renderer does not
     * exist, and the has* helpers test exactly these fields.
     */
    public final class Session {
        /**
         * Mirrors the last attach argument passed to updateWatermark for this session.
         */
        public boolean active = true;
        /**
         * True while one of this session's units carries the watermark. updateWatermark sets and
         * clears it, and the destroy methods clear it when they tear down a watermarked unit.
         */
        public boolean watermarked = false;
        public VideoRendererUnit activeUnit;
        public SdkShareUnit shareUnit;
        public VideoRendererUnit previewUnit;
        /**
         * The 1x1 unit made by createHiddenUnit; it survives destroyRenderers and is released only
         * by destroySession.
         */
        public VideoRendererUnit hiddenUnit;
        /**
         * Per-user renderers keyed by the user id passed to createUserVideo.
         */
        public Map<Long, VideoRendererUnit> userUnits = new HashMap<>();
    }

    /**
     * Lazily creates the singleton under the class lock, so concurrent first calls get the same
     * instance.
     */
    public static synchronized RendererManager getInstance() {
        if (instance == null) {
            instance = new RendererManager();
        }
        return instance;
    }

    private void destroyAll() {
        for (Map.Entry<Integer, Session> entry : sessions.entrySet()) {
            destroySession(entry.getKey());
        }
        sessions.clear();
    }

    /**
     * Destroys the hidden unit through the video manager and clears the field; if the video
     * manager is gone, the field is left set.
     */
    private void releaseHiddenUnit(int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null && session.hiddenUnit != null) {
            VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
            if (videoSessionMgr == null) {
                return;
            }

            videoSessionMgr.destroyVideoUnit(session.hiddenUnit);
            session.hiddenUnit = null;
        }
    }

    /**
     * True when the session owns any renderer other than the hidden unit.
     */
    private boolean hasUnits(int sessionId) {
        if (hasPreview(sessionId) ||
                hasActiveVideo(sessionId)) {
            return true;
        }

        Session session = sessions.get(sessionId);

        if (session != null && session.userUnits.size() > 0) {
            return true;
        }

        return hasShare(sessionId);
    }

    private boolean hasPreview(int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null) {
            if (session.previewUnit != null) {
                return true;
            }
        }
        return false;
    }

    private boolean hasActiveVideo(int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null) {
            if (session.activeUnit != null) {
                return true;
            }
        }
        return false;
    }

    private boolean hasShare(int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null) {
            if (session.shareUnit != null) {
                return true;
            }
        }
        return false;
    }

    private boolean hasUserVideos(int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null) {
            if (session.userUnits.size() > 0) {
                return true;
            }
        }
        return false;
    }

    private boolean hasUserVideo(int sessionId, long userId) {
        Session session = sessions.get(sessionId);
        if (session != null) {
            return session.userUnits.containsKey(userId);
        }
        return false;
    }

    public final boolean hasHiddenUnit(int sessionId) {
        Session session = sessions.get(sessionId);
        return session != null && session.hiddenUnit != null;
    }

    /**
     * This method creates a preview renderer.
     *
     * @return True if created a renderer
     */
    public final boolean createPreview(
            MobileRTCVideoUnitRenderInfo viewInfo, final int width, final int height, final int sessionId) {
        final VideoSessionMgr vs = ConfMgr.getInstance().getVideoObj();
        if (vs == null) {
            return false;
        }

        // A second preview is refused, and so is any preview while a share unit exists.
        if (hasPreview(sessionId) || hasShare(sessionId)) {
            return false;
        }

        // Percent layout is converted to pixels before the unit is made; a null unit, for example
        // while the conference status is interrupted, makes the method return false.
        VideoRendererUnit unit = createVideoUnit2(toRendererUnitInfo(viewInfo, width, height), width, height, sessionId);

        if (unit != null) {
            // Units are named by role and session id, so session 3 gives MyPreview_3.
            unit.setUnitName("MyPreview_" + sessionId);

            unit.setBorderShown(viewInfo.is_border_visible);
            unit.setBackgroundColor(viewInfo.backgroud_color);
            unit.setAudioStatusShown(viewInfo.is_show_audio_off);
            int aspectMode = viewInfo.aspect_mode;
            vs.setAspectMode(unit.getRendererInfo(), aspectMode);
            // onCreate runs after the display options and aspect mode are set. The name flag is
            // applied afterwards from the meeting setting, not from viewInfo.
            unit.onCreate();
            unit.setNameShown(MeetingUtils.isPreviewNameShown(false));

            // Relies on the Session having been created by createHiddenUnit for this id.
            sessions.get(sessionId).previewUnit = unit;

            return true;
        }

        return false;
    }

    /**
     * This method creates an active video renderer
     *
     * @return True if created a renderer
     */
    public final boolean createActiveVideo(
            MobileRTCVideoUnitRenderInfo viewInfo, final int width, final int height, final int sessionId) {
        final VideoSessionMgr vs = ConfMgr.getInstance().getVideoObj();
        if (vs == null) {
            return false;
        }

        // Refused when an active unit or a share unit already exists in the session.
        if (hasActiveVideo(sessionId) || hasShare(sessionId)) {
            return false;
        }

        VideoRendererUnit unit = createVideoUnit2(toRendererUnitInfo(viewInfo, width, height), width, height, sessionId);

        if (unit != null) {
            unit.setUnitName("ActiveVideo_" + sessionId);
            unit.setNameShown(viewInfo.is_username_visible);
            unit.setBorderShown(viewInfo.is_border_visible);
            unit.setBackgroundColor(viewInfo.backgroud_color);
            unit.setAudioStatusShown(viewInfo.is_show_audio_off);
            int aspectMode = viewInfo.aspect_mode;
            vs.setAspectMode(unit.getRendererInfo(), aspectMode);
            unit.onCreate();

            // Unlike the preview, the active unit gets the user picked by assignDefaultUser.
            assignDefaultUser(unit);

            sessions.get(sessionId).activeUnit = unit;

            return true;
        }

        return false;
    }

    /**
     * This method creates a user video renderer
     *
     * @return True if created a renderer
     */
    public final boolean createUserVideo(
            MobileRTCVideoUnitRenderInfo viewInfo, final int width, final int height, final int sessionId,
            long userId) {
        final VideoSessionMgr vs = ConfMgr.getInstance().getVideoObj();
        if (vs == null) {
            return false;
        }

        // Each user id gets at most one unit per session, and a share unit blocks all user units.
        if (hasUserVideo(sessionId, userId) || hasShare(sessionId)) {
            return false;
        }

        VideoRendererUnit unit = createVideoUnit2(toRendererUnitInfo(viewInfo, width, height), width, height, sessionId);

        if (unit != null) {
            // View type 0 here, whereas assignDefaultUser sets 1 on the units it assigns.
            unit.setViewType(0);
            // The name combines session and user, so session 2 and user 42 give Video_2_42.
            String name = "Video_" + sessionId;
            name += "_" + userId;
            unit.setUnitName(name);
            unit.setNameShown(viewInfo.is_username_visible);
            unit.setBorderShown(viewInfo.is_border_visible);
            unit.setBackgroundColor(viewInfo.backgroud_color);
            unit.setAudioStatusShown(viewInfo.is_show_audio_off);
            int aspectMode = viewInfo.aspect_mode;
            vs.setAspectMode(unit.getRendererInfo(), aspectMode);
            unit.onCreate();
            // Binds the unit to the requested user after onCreate.
            unit.setUser(userId);

            sessions.get(sessionId).userUnits.put(userId, unit);

            return true;
        }

        return false;
    }

    /**
     * Creates the session's hidden 1x1 unit at the origin and, if needed, the Session itself.
     * Returns false while the conference status is interrupted, when there is no video manager, or
     * when unit creation fails. An existing Session is kept, and only its hiddenUnit field is
     * replaced.
     */
    public final boolean createHiddenUnit(final int width, final int height, final int sessionId) {
        if (ConfStatusDispatcher.getInstance().isInterrupted()) {
            return false;
        }

        final VideoSessionMgr vs = ConfMgr.getInstance().getVideoObj();
        if (vs == null) {
            return false;
        }

        VideoRendererUnit unit = vs.createVideoUnit(true, width, height, new RendererUnitInfo(0, 0, 1, 1), sessionId);

        if (unit != null) {
            Session s = new Session();
            if (sessions.containsKey(sessionId) && sessions.get(sessionId) != null) {
                s = sessions.get(sessionId);
            }
            s.hiddenUnit = unit;
            sessions.put(sessionId, s);
            return true;
        }

        return false;
    }

    /**
     * Shared factory for non-hidden video units (first argument false, unlike createHiddenUnit);
     * it returns null while the conference status is interrupted. Callers check getVideoObj for
     * null before calling it, as every create method here does.
     */
    public static VideoRendererUnit createVideoUnit2(
            RendererUnitInfo unitInfo, final int width, final int height, final int sessionId) {
        if (ConfStatusDispatcher.getInstance().isInterrupted()) {
            return null;
        }

        final VideoSessionMgr vs = ConfMgr.getInstance().getVideoObj();
        return vs.createVideoUnit(false, width, height, unitInfo, sessionId);
    }

    /**
     * This method creates a share renderer
     *
     * @return the renderer info, or -1 if no renderer was created
     */
    public final long createShare(
            RendererUnitInfo unitInfo, final int width, final int height, final int sessionId, long userId) {
        final VideoSessionMgr vs = ConfMgr.getInstance().getVideoObj();
        if (vs == null) {
            return -1;
        }

        // A share unit needs a session without visible renderers: any preview, active, user or
        // share unit already present makes the method return -1. The hidden unit does not count.
        if (hasPreview(sessionId) || hasActiveVideo(sessionId) || hasUserVideos(sessionId) || hasShare(sessionId)) {
            return -1;
        }

        SdkShareUnit unit = createShareUnit(unitInfo, width, height, sessionId);

        if (unit != null) {
            // The sharing user is bound after onCreate, and the result is the new unit's
            // getRendererInfo value.
            unit.onCreate();
            unit.setUser(userId);

            // Like the video create methods, this assumes createHiddenUnit already created the
            // Session.
            Session s = sessions.get(sessionId);
            s.shareUnit = unit;

            return sessions.get(sessionId).shareUnit.getRendererInfo();
        }

        return -1;
    }

    /**
     * Returns null while the conference status is interrupted or when there is no share manager;
     * otherwise the share manager builds the unit.
     */
    public static SdkShareUnit createShareUnit(RendererUnitInfo unitInfo, final int width,
                                               final int height, final int sessionId) {
        if (ConfStatusDispatcher.getInstance().isInterrupted()) {
            return null;
        }
        final ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
        if (shareSessionMgr == null) {
            return null;
        }
        return shareSessionMgr.createSDKShareUnit(width, height, unitInfo, sessionId);
    }

    /**
     * Forwards the region to the session's share unit and does nothing when there is no session or
     * no share unit.
     */
    public final void setShareRegion(final int x, final int y, final int width, final int height, final int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null && session.shareUnit != null) {
            session.shareUnit.setRegion(x, y, width, height);
        }
    }

    /**
     * Re-lays out an existing preview from fresh percentages and reapplies border, background and
     * aspect mode. Unlike updateActiveVideo, it leaves the name and audio flags alone. It does
     * nothing without a preview unit.
     */
    public final void updatePreview(
            MobileRTCVideoUnitRenderInfo viewInfo, final int width, final int height, final int sessionId) {
        final VideoSessionMgr vs = ConfMgr.getInstance().getVideoObj();
        if (vs == null) {
            return;
        }

        // Computed before the unit check, so the clamping in toRendererUnitInfo writes into
        // viewInfo even when nothing is updated.
        RendererUnitInfo unitInfo = toRendererUnitInfo(viewInfo, width, height);

        Session session = sessions.get(sessionId);
        if (session != null && session.previewUnit != null) {
            session.previewUnit.updateUnitLayout(width, height, unitInfo);
            session.previewUnit.setBorderShown(viewInfo.is_border_visible);
            session.previewUnit.setBackgroundColor(viewInfo.backgroud_color);
            int aspectMode = viewInfo.aspect_mode;
            vs.setAspectMode(session.previewUnit.getRendererInfo(), aspectMode);
        }
    }

    /**
     * Same steps as updatePreview, but it also refreshes the name and audio-status flags.
     */
    public final void updateActiveVideo(
            MobileRTCVideoUnitRenderInfo viewInfo, final int width, final int height, final int sessionId) {
        final VideoSessionMgr vs = ConfMgr.getInstance().getVideoObj();
        if (vs == null) {
            return;
        }

        RendererUnitInfo unitInfo = toRendererUnitInfo(viewInfo, width, height);

        Session session = sessions.get(sessionId);
        if (session != null && session.activeUnit != null) {
            session.activeUnit.updateUnitLayout(width, height, unitInfo);
            session.activeUnit.setNameShown(viewInfo.is_username_visible);
            session.activeUnit.setBorderShown(viewInfo.is_border_visible);
            session.activeUnit.setBackgroundColor(viewInfo.backgroud_color);
            session.activeUnit.setAudioStatusShown(viewInfo.is_show_audio_off);
            int aspectMode = viewInfo.aspect_mode;
            vs.setAspectMode(session.activeUnit.getRendererInfo(), aspectMode);
        }
    }

    /**
     * Returns the share unit's getRendererInfo after the layout change, or 0 when there is none;
     * createShare uses -1 for the same case.
     */
    public final long updateShare(RendererUnitInfo unitInfo, final int width, final int height, final int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null && session.shareUnit != null) {
            session.shareUnit.updateLayout(unitInfo, width, height);
            return sessions.get(sessionId).shareUnit.getRendererInfo();
        }
        return 0;
    }

    /**
     * Updates only an existing unit for this user id; an unknown user is ignored rather than
     * created.
     */
    public final void updateUserVideo(
            MobileRTCVideoUnitRenderInfo viewInfo, final int width, final int height, final int sessionId,
            long userId) {
        final VideoSessionMgr vs = ConfMgr.getInstance().getVideoObj();
        if (vs == null) {
            return;
        }

        RendererUnitInfo unitInfo = toRendererUnitInfo(viewInfo, width, height);

        Session session = sessions.get(sessionId);
        if (session != null && session.userUnits.containsKey(userId)) {
            VideoRendererUnit unit = session.userUnits.get(userId);
            if (unit != null) {
                unit.updateUnitLayout(width, height, unitInfo);
                unit.setNameShown(viewInfo.is_username_visible);
                unit.setBorderShown(viewInfo.is_border_visible);
                unit.setBackgroundColor(viewInfo.backgroud_color);
                unit.setAudioStatusShown(viewInfo.is_show_audio_off);
                int aspectMode = viewInfo.aspect_mode;
                vs.setAspectMode(unit.getRendererInfo(), aspectMode);
            }
        }
    }

    /**
     * Tears down every visible renderer but keeps the Session entry and its hidden unit, so create
     * calls can follow without another createHiddenUnit.
     */
    public final void destroyRenderers(int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null) {
            destroyActiveVideo(sessionId);
            destroyPreview(sessionId);
            destroyUserVideos(sessionId);
            destroyShare(sessionId);
        }
    }

    /**
     * Full teardown: the visible renderers, then the hidden unit, then the map entry. The remove
     * runs even when no Session exists, so calling it twice is harmless.
     */
    public final void destroySession(int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null) {
            destroyActiveVideo(sessionId);
            destroyPreview(sessionId);
            destroyUserVideos(sessionId);
            destroyShare(sessionId);

            releaseHiddenUnit(sessionId);
        }

        sessions.remove(sessionId);
    }

    /**
     * Detaches the user, clears the renderer, then destroys the unit. If that unit held the
     * watermark, the session loses its watermarked flag, so a later updateWatermark can place the
     * watermark again.
     */
    public final void destroyActiveVideo(int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null && session.activeUnit != null) {
            VideoRendererUnit unit = session.activeUnit;
            unit.removeUser();
            unit.clearRenderer();
            unit.onDestroy();
            if (unit.isWatermarkEnabled()) {
                session.watermarked = false;
            }

            session.activeUnit = null;
        }
    }

    /**
     * Same teardown sequence as the active unit; updateWatermark never uses the preview, so no
     * flag is touched.
     */
    public final void destroyPreview(int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null && session.previewUnit != null) {
            VideoRendererUnit unit = session.previewUnit;
            unit.removeUser();
            unit.clearRenderer();
            unit.onDestroy();
            session.previewUnit = null;
        }
    }

    /**
     * Share units are torn down with onDestroy alone and never affect the watermark flag.
     */
    public final void destroyShare(int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null && session.shareUnit != null) {
            SdkShareUnit unit = session.shareUnit;
            unit.onDestroy();
            session.shareUnit = null;
        }
    }

    /**
     * Takes the user id first, unlike the other per-session methods. The map key is removed even
     * if it maps to null.
     */
    public final void destroyUserVideo(long userId, int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null) {
            if (session.userUnits.containsKey(userId)) {
                VideoRendererUnit unit = session.userUnits.get(userId);
                if (unit != null) {
                    unit.removeUser();
                    unit.clearRenderer();
                    unit.onDestroy();
                    if (unit.isWatermarkEnabled()) {
                        session.watermarked = false;
                    }
                }
                session.userUnits.remove(userId);
            }
        }
    }

    /**
     * Destroys each user unit with the same sequence, then empties the map in one step after the
     * loop, since removing entries inside the for-each would throw
     * ConcurrentModificationException.
     */
    public final void destroyUserVideos(int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null) {
            for (Map.Entry<Long, VideoRendererUnit> entry : session.userUnits.entrySet()) {
                VideoRendererUnit unit = entry.getValue();
                if (unit != null) {
                    unit.removeUser();
                    unit.clearRenderer();
                    unit.onDestroy();
                    if (unit.isWatermarkEnabled()) {
                        session.watermarked = false;
                    }
                }
            }

            session.userUnits.clear();
        }
    }

    /**
     * Turns percentage layout into a pixel rectangle. Each percentage is clamped to 0..100 in
     * place, so the caller's viewInfo is changed. Integer math multiplies before it divides and
     * then truncates: xPercent 25 with width 1280 gives x 320, widthPercent 150 is clamped to 100
     * and gives w 1280, and 33 percent of 150 gives 4950 / 100 = 49, where dividing first would
     * give 33.
     */
    public static RendererUnitInfo toRendererUnitInfo(MobileRTCRenderInfo viewInfo, final int width, final int height) {
        if (viewInfo.xPercent < 0) {
            viewInfo.xPercent = 0;
        } else if (viewInfo.xPercent > 100) {
            viewInfo.xPercent = 100;
        }

        if (viewInfo.yPercent < 0) {
            viewInfo.yPercent = 0;
        } else if (viewInfo.yPercent > 100) {
            viewInfo.yPercent = 100;
        }

        if (viewInfo.widthPercent < 0) {
            viewInfo.widthPercent = 0;
        } else if (viewInfo.widthPercent > 100) {
            viewInfo.widthPercent = 100;
        }

        if (viewInfo.heightPercent < 0) {
            viewInfo.heightPercent = 0;
        } else if (viewInfo.heightPercent > 100) {
            viewInfo.heightPercent = 100;
        }

        int x = viewInfo.xPercent * width / 100;
        int y = viewInfo.yPercent * height / 100;
        int w = viewInfo.widthPercent * width / 100;
        int h = viewInfo.heightPercent * height / 100;

        return new RendererUnitInfo(x, y, w, h);
    }

    /**
     * Returns true on the first session whose watermarked flag is set.
     */
    private boolean isAnyWatermarked() {
        for (Map.Entry<Integer, Session> entry : sessions.entrySet()) {
            Session session = entry.getValue();
            if (session != null && session.watermarked) {
                return true;
            }
        }

        return false;
    }

    // Moves the watermark to this session's unit when it is taller than the currently watermarked one.
    public final void updateWatermark(int sessionId, boolean attach) {
        Session session = sessions.get(sessionId);
        if (session != null) {
            // Records the attach state first, even when the watermark feature is off.
            session.active = attach;

            if (session.activeUnit != null) {
                // Every unit in the session is idled first; when detaching, each also loses its
                // watermark.
                session.activeUnit.onIdle();
                if (!attach) {
                    session.activeUnit.setWatermarkEnabled(false);
                }
            }

            // Candidates for a new watermark: myselfUnit is the last unit flagged as myself, and
            // tempMaxHeightUnit is the first other unit met in map iteration order, whatever its
            // height.
            VideoRendererUnit myselfUnit = null;
            VideoRendererUnit tempMaxHeightUnit = null;
            for (Map.Entry<Long, VideoRendererUnit> entry : session.userUnits.entrySet()) {
                VideoRendererUnit unit = entry.getValue();

                if (unit != null) {
                    unit.onIdle();
                    if (!attach) {
                        unit.setWatermarkEnabled(false);
                    }

                    if (unit.isMyselfFlag()) {
                        myselfUnit = unit;
                    } else if (tempMaxHeightUnit == null) {
                        tempMaxHeightUnit = unit;
                    }
                }
            }

            // After detaching, this session no longer holds the watermark, so the scan below
            // cannot pick it.
            if (!attach) {
                session.watermarked = false;
            }

            final PTApp ptApp = PTApp.getInstance();
            final boolean isSdkNeedWaterMark = ptApp.isSdkNeedWaterMark();
            // The placement logic below runs only when PTApp reports that the SDK needs a
            // watermark; the idling and detaching above happen either way.
            if (!isSdkNeedWaterMark) {
                return;
            }

            boolean anyWatermarked = false;
            VideoRendererUnit attachedUnit = null;
            int watermarkHeight = 0;
            Session watemarkedSession = null;

            // Finds the first session flagged as watermarked and the height to beat: its active
            // unit's height, or the first watermark-enabled user unit taller than that. If no
            // session is flagged, watermarkHeight stays 0.
            for (Map.Entry<Integer, Session> entry : sessions.entrySet()) {
                Session s = entry.getValue();
                if (s.watermarked) {
                    anyWatermarked = true;
                    watemarkedSession = s;

                    if (s.activeUnit != null) {
                        watermarkHeight = s.activeUnit.getHeight();
                        attachedUnit = s.activeUnit;
                    }

                    if (s.userUnits != null) {
                        for (Map.Entry<Long, VideoRendererUnit> entry2 : s.userUnits.entrySet()) {
                            VideoRendererUnit u = entry2.getValue();
                            if (u.isWatermarkEnabled() && u.getHeight() > watermarkHeight) {
                                watermarkHeight = u.getHeight();
                                attachedUnit = u;
                                break;
                            }
                        }
                    }

                    break;
                }
            }

            // Nothing changes when detaching or when this session already holds the watermark.
            if (attach && !session.watermarked) {
                // With no holder anywhere, the watermark goes to the active unit, else the myself
                // unit, else the other unit, with no height test.
                if (!anyWatermarked) {
                    if (session.activeUnit != null) {
                        session.activeUnit.setWatermarkEnabled(true);
                        session.watermarked = true;
                    } else if (myselfUnit != null) {
                        myselfUnit.setWatermarkEnabled(true);
                        session.watermarked = true;
                    } else if (tempMaxHeightUnit != null) {
                        tempMaxHeightUnit.setWatermarkEnabled(true);
                        session.watermarked = true;
                    }
                } else {
                    // Otherwise the first present candidate must be strictly taller, and then the
                    // old session and unit are cleared. Example: against a holder of height 360,
                    // an active unit of 720 takes the watermark; an active unit of 360 leaves it
                    // in place, and the myself unit is not tried because the active unit exists.
                    if (session.activeUnit != null) {
                        if (session.activeUnit.getHeight() > watermarkHeight) {
                            session.activeUnit.setWatermarkEnabled(true);
                            session.watermarked = true;

                            if (watemarkedSession != null) {
                                watemarkedSession.watermarked = false;
                            }
                            if (attachedUnit != null) {
                                attachedUnit.setWatermarkEnabled(false);
                            }
                        }
                    } else if (myselfUnit != null) {
                        if (myselfUnit.getHeight() > watermarkHeight) {
                            myselfUnit.setWatermarkEnabled(true);
                            session.watermarked = true;

                            if (watemarkedSession != null) {
                                watemarkedSession.watermarked = false;
                            }
                            if (attachedUnit != null) {
                                attachedUnit.setWatermarkEnabled(false);
                            }
                        }
                    } else if (tempMaxHeightUnit != null) {
                        if (tempMaxHeightUnit.getHeight() > watermarkHeight) {
                            tempMaxHeightUnit.setWatermarkEnabled(true);
                            session.watermarked = true;

                            if (watemarkedSession != null) {
                                watemarkedSession.watermarked = false;
                            }
                            if (attachedUnit != null) {
                                attachedUnit.setWatermarkEnabled(false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses which user the active unit shows, starting from VideoStatusMgr's active user id.
     * With no user list, only a webinar attendee's unit is set (view type 1, user 1). In a
     * view-only meeting, a non-zero id is replaced by 1. Otherwise, with exactly one client
     * (on-hold users excluded) nothing is set, and with two clients the peer's node id is used
     * when a peer exists.
     */
    public static void assignDefaultUser(VideoRendererUnit unit) {
        long userId = VideoStatusMgr.getInstance().getActiveUserId();
        ConfMgr confMgr = ConfMgr.getInstance();
        CmmUserList userList = confMgr.getUserList();

        if (userList == null) {
            if (confMgr.isWebinarAttendee()) {
                unit.setViewType(1);
                unit.setUser(1);
            }

            return;
        }

        int count = confMgr.getClientWithoutOnHoldUserCount(true);
        if (confMgr.isViewOnlyMeeting()) {
            if (userId == 0) {
                return;
            }

            userId = 1;
        } else {
            if (count == 1) {
                return;
            } else if (count == 2) {
                CmmUser peerUser = userList.getPeerUser(false, true);
                if (peerUser != null) {
                    userId = peerUser.getNodeId();
                }
            }
        }

        // A single pass that exits by break; a null unit or an id of 0 or less leaves the unit
        // untouched. With two clients the current id is kept, in manual mode the video manager's
        // selected user wins, and otherwise user 1 is set.
        do {
            if (userId > 0 && unit != null) {
                unit.setViewType(1);
                VideoSessionMgr vs = confMgr.getVideoObj();
                if (count == 2) {
                    unit.setUser(userId);
                    break;
                } else if (vs != null && vs.isManualMode()) {
                    userId = vs.getSelectedUser();
                    unit.setUser(userId);
                    break;
                } else {
                    userId = 1;
                }

                unit.setUser(userId);
                break;
            }
        } while (false);
    }

    /**
     * Finds the first user unit whose key the conference status treats as the same user as userId
     * and rebinds that unit to its own key, not to userId.
     */
    private void assignUser(long userId, int sessionId) {
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        if (confStatus == null) {
            return;
        }

        Session session = sessions.get(sessionId);
        if (session != null && session.userUnits != null) {
            Iterator<Map.Entry<Long, VideoRendererUnit>> iterator = session.userUnits.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Long, VideoRendererUnit> entry = iterator.next();
                if (confStatus.isSameUser(userId, entry.getKey())) {
                    entry.getValue().setUser(entry.getKey());
                    break;
                }
            }
        }
    }

    /**
     * Performs the same matching rebind as assignUser after running detachActiveVideo; the active
     * unit is handled even when the conference status is unavailable.
     */
    public final void reassignUser(long userId, int sessionId) {
        // reset the active video to the default user
        detachActiveVideo(sessionId);

        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        if (confStatus == null) {
            return;
        }

        Session session = sessions.get(sessionId);
        if (session != null && session.userUnits != null) {
            Iterator<Map.Entry<Long, VideoRendererUnit>> iterator = session.userUnits.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Long, VideoRendererUnit> entry = iterator.next();
                if (confStatus.isSameUser(userId, entry.getKey())) {
                    entry.getValue().setUser(entry.getKey());
                    break;
                }
            }
        }
    }

    /**
     * Across all sessions, rebinds the first user unit that matches the local user's node id to
     * its own key. It stops early when there is no conference status or no local user.
     */
    public final void assignMyself() {
        ConfMgr confMgr = ConfMgr.getInstance();

        CmmConfStatus confStatus = confMgr.getConfStatusObj();
        if (confStatus == null) {
            return;
        }

        CmmUser user = confMgr.getMyself();
        if (user == null) {
            return;
        }

        int id = (int) user.getNodeId();

        for (Session session : sessions.values()) {
            if (session != null && session.userUnits != null) {
                Map<Long, VideoRendererUnit> userUnits = session.userUnits;

                for (Map.Entry<Long, VideoRendererUnit> entry : userUnits.entrySet()) {
                    if (confStatus.isSameUser(id, entry.getKey())) {
                        entry.getValue().setUser(entry.getKey());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Starts video on the first user unit in each session whose key the conference status
     * identifies as the local user.
     */
    public final void activateMyself() {
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        if (confStatus == null) {
            return;
        }

        for (Map.Entry<Integer, Session> entry : sessions.entrySet()) {
            Session s = entry.getValue();

            if (s != null && s.userUnits != null) {
                Map<Long, VideoRendererUnit> userUnits = s.userUnits;
                for (Map.Entry<Long, VideoRendererUnit> e : userUnits.entrySet()) {
                    if (confStatus.isMyself(e.getKey())) {
                        e.getValue().startVideo();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Counterpart of activateMyself; it calls stopVideo(false) on the same units.
     */
    public final void deactivateMyself() {
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        if (confStatus == null) {
            return;
        }

        for (Map.Entry<Integer, Session> entry : sessions.entrySet()) {
            Session s = entry.getValue();

            if (s != null && s.userUnits != null) {
                Map<Long, VideoRendererUnit> userUnits = s.userUnits;
                for (Map.Entry<Long, VideoRendererUnit> e : userUnits.entrySet()) {
                    if (confStatus.isMyself(e.getKey())) {
                        e.getValue().stopVideo(false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Re-runs assignDefaultUser on the session's active unit, if there is one.
     */
    public final void detachActiveVideo(int sessionId) {
        Session session = sessions.get(sessionId);
        if (session != null && session.activeUnit != null) {
            assignDefaultUser(session.activeUnit);
        }
    }

    /**
     * Passes a new GL view size to every unit of the session, including the hidden one; unknown
     * session ids are ignored.
     */
    public final void resizeAll(final int w, final int h, final int sessionId) {
        Session s = sessions.get(sessionId);
        if (s == null) {
            return;
        }

        if (s.hiddenUnit != null) {
            s.hiddenUnit.onGLViewSizeChanged(w, h);
        }

        if (s.previewUnit != null) {
            s.previewUnit.onGLViewSizeChanged(w, h);
        }

        if (s.activeUnit != null) {
            s.activeUnit.onGLViewSizeChanged(w, h);
        }

        if (s.shareUnit != null) {
            s.shareUnit.onGLViewSizeChanged(w, h);
        }

        for (Map.Entry<Long, VideoRendererUnit> entry : s.userUnits.entrySet()) {
            VideoRendererUnit unit = entry.getValue();
            if (unit != null) {
                unit.onGLViewSizeChanged(w, h);
            }
        }
    }
}

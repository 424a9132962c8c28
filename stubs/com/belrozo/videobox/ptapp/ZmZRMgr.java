// Plain stand-in for the native meeting engine's ZmZRMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.fragment.ZMJoinRoomDialog;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import us.zoom.androidlib.app.ZMActivity;

public class ZmZRMgr {
    public interface IZRMgrListener {
        void onDetectZoomRoomStateChange();

        void onMyDeviceListUpdate();

        void onPairedZRInfoCleared();
    }

    public static class PairedRoomInfo {
        public String getName() { return null; }

        public String mSharingKey;
    }

    private static final ZmZRMgr INSTANCE = new ZmZRMgr();

    public static ZmZRMgr getInstance() { return INSTANCE; }

    public ZmZRMgr.PairedRoomInfo getPairedZRInfo() { return null; }

    public boolean isRoomInMeeting() { return false; }

    public void joinFromRoom(ZMActivity zmActivity, ScheduledMeetingItem scheduledItem, boolean b) {
    }

    public void joinMeetingBySpecialMode(int i, long confNumber, String mSharingKey, Object o, String vanityUrl, Object o2) {
    }

    public void removeZRDetectListener(ZMJoinRoomDialog zMJoinRoomDialog) {
    }

    public void addZRDetectListener(ZMJoinRoomDialog zMJoinRoomDialog) {
    }
}

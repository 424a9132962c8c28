/*
 * Reads the current share state from the ShareSessionMgr that ConfMgr returns, and fills in a
 * sharing title bar. Each status query fetches the share object again and returns false when it is
 * null. The queries then compare the integer status with fixed codes: 1 or 2 count as active, 2
 * alone as screen sharing, and 3 as paused. updateSharingTitle sets the background and title text,
 * and shows the local user's name only in half-title mode.
 */
package com.belrozo.videobox.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.ShareSessionMgr;
import com.belrozo.videobox.utils.meeting.MeetingHelper2;

import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.videomeetings.R;

public final class ShareStatusHelper {

    public static boolean isShareActive() {
        ShareSessionMgr share = ConfMgr.getInstance().getShareObj();
        if (share != null) {
            int shareStatus = share.getShareStatus();
            // Because status 2 also counts as active, a screen share always reports as active too.
            // Status 3 is not included here, so a paused share shows up only through
            // isSharePaused.
            if (shareStatus == 1 || shareStatus == 2) {
                return true;
            }
        }
        return false;
    }

    public static boolean isViewingPureComputerAudio() {
        ShareSessionMgr share = ConfMgr.getInstance().getShareObj();
        // The short-circuit check keeps the method call off a null share object.
        return share != null && share.isViewingPureComputerAudio();
    }

    public static boolean isScreenSharing() {
        ShareSessionMgr share = ConfMgr.getInstance().getShareObj();
        if (share == null) {
            return false;
        }
        int shareStatus = share.getShareStatus();
        return shareStatus == 2;
    }

    public static boolean isSharePaused() {
        ShareSessionMgr share = ConfMgr.getInstance().getShareObj();
        if (share == null) {
            return false;
        }
        int shareStatus = share.getShareStatus();
        return shareStatus == 3;
    }

    public static boolean isLegacyShareDisabled() {
        // Returns false in every case, whatever the conference state.
        return false;
    }

    public static void updateSharingTitle(Context context, long userId, View titleLayout) {
        // The default background is set first. A zero or negative userId leaves only this
        // background and does not touch either text view.
        titleLayout.setBackgroundResource(R.color.zm_sharing_title_bg);

        if (userId > 0) {
            CmmUser user = ConfMgr.getInstance().getUserById(userId);
            if (user != null) {
                String userName = ZmStringUtils.safeString(user.getScreenName());
                TextView txtShareTitle = (TextView) titleLayout.findViewById(R.id.txtSharingTitle);
                // The check is case-sensitive and runs on the name after safeString. A name ending
                // in lowercase "s" uses zm_msg_sharing_s, while one ending in "S" falls through to
                // zm_msg_sharing.
                if (userName.endsWith("s")) {
                    txtShareTitle.setText(context.getString(R.string.zm_msg_sharing_s, userName));
                } else {
                    txtShareTitle.setText(context.getString(R.string.zm_msg_sharing, userName));
                }
            }

            // The own-name label is hidden on every call with a positive userId, even when the
            // user lookup returned null. It becomes visible again only through the half-title
            // branch below.
            TextView txtMyScreenName = (TextView) titleLayout.findViewById(R.id.txtMyScreenName);
            txtMyScreenName.setVisibility(View.GONE);

            if (MeetingHelper2.isHalfSharingTitleMode()) {
                // In half-title mode this background replaces the default one set at the start of
                // the method.
                titleLayout.setBackgroundResource(R.color.zm_sharing_title_half_bg);
                CmmUser me = ConfMgr.getInstance().getMyself();
                if (me != null) {
                    txtMyScreenName.setVisibility(View.VISIBLE);
                    txtMyScreenName.setText(me.getScreenName());
                }
            }
        }
    }
}

/*
 * Sends meeting status codes as a system broadcast: the intent carries the meeting-status action,
 * the default category and the int code under the "status" extra, so any receiver filtering on
 * that action gets it.
 */
package com.belrozo.videobox.sdk;

import android.content.Context;
import android.content.Intent;

public final class MeetingStatusBroadcaster {
    public final static String ACTION_MEETING_STATUS = "us.zoom.videomeetings.intent.action.MEETING_STATUS";
    public final static String EXTRA_STATUS = "status";

    public MeetingStatusBroadcaster() {
    }


    public static void sendMeetingStatus(Context ctx, int status) {
        Intent intent = new Intent();
        intent.setAction(ACTION_MEETING_STATUS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_STATUS, status);
        ctx.sendBroadcast(intent);
    }
}

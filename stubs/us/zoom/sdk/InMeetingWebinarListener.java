// Stand-in for the meeting SDK's public API (not served): InMeetingWebinarListener.
package us.zoom.sdk;

import us.zoom.androidlib.util.IListener;

public interface InMeetingWebinarListener extends IListener {
    void onSelfAllowTalkNotification();

    void onSelfDisallowTalkNotification();

    void onAllowPanelistStartVideoNotification();

    void onDisallowPanelistStartVideoNotification();

    void onAttendeeAudioStatusNotification(long userId, boolean isAllowed, boolean needPopDlg);

    void onAllowAttendeeChatResult();

    void onDisallowAttendeeChatResult();

    void onPromptAttendee2PanelistResult(long lParam);

    void onDepromptPanelist2AttendeeResult(long lParam);
}

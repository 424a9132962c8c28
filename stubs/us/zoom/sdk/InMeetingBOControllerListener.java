// Stand-in for the meeting SDK's public API (not served): InMeetingBOControllerListener.
package us.zoom.sdk;

import us.zoom.androidlib.util.IListener;

public interface InMeetingBOControllerListener extends IListener {
    void onHasCreatorRightsNotification(IBOCreator creatorHelper);

    void onHasAdminRightsNotification(IBOAdmin adminHelper);

    void onHasAssistantRightsNotification(IBOAssistant assistantHelper);

    void onHasAttendeeRightsNotification(IBOAttendee attendeeHelper);

    void onHasDataHelperRightsNotification(IBOData dataHelper);

    void onLostAdminRightsNotification();

    void onLostAssistantRightsNotification();

    void onLostAttendeeRightsNotification();

    void onLostDataHelperRightsNotification();

    void onLostCreatorRightsNotification();

    void onNewBroadcastMessageReceived(String strMessage);
}

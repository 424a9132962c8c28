/*
 * Passes breakout-room events from the BOController singleton on to SDK listeners and keeps one
 * helper object per role: creator, admin, assistant, attendee and data. The constructor registers
 * boUIListener with BOController. Each has-rights callback builds a new helper for the given user
 * id, stores it and hands it to every registered InMeetingBOControllerListener; each lost-rights
 * callback releases or resets the old helper, clears the field and then notifies listeners. Other
 * callbacks forward host, help-request and BO-info events to the attendee, admin or data helper
 * when one is present. The getters return the current helper, which is null before the matching
 * rights arrive and after they are lost.
 */
package us.zoom.sdk;

import com.belrozo.videobox.confapp.bo.BOController;

import us.zoom.androidlib.data.ListenerList;
import us.zoom.androidlib.util.IListener;

public final class InMeetingBOControllerImpl implements InMeetingBOController {
    /**
     * Each helper field is set by its has-rights callback and cleared by the matching lost-rights
     * callback or by release().
     */
    public IBOCreator creatorHelper;

    public IBOAdmin adminHelper;

    public IBOAssistant assistantHelper;

    public IBOAttendee attendeeHelper;

    public IBOData dataHelper;

    /**
     * Filled only through addListener, which accepts InMeetingBOControllerListener, so the casts
     * in the callbacks hold for every entry returned by getAll.
     */
    public ListenerList listeners = new ListenerList();
    public BOController.IBOUIListener boUIListener = new BOController.SimpleBOUIListener() {
        // Each notification builds a new helper that replaces any existing one, and every listener
        // receives that same instance. While the meeting isn't ready, the field is left unchanged
        // and no one is notified.
        @Override
        public void onHasCreatorRightsNotification(long userID) {
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            creatorHelper = new BOCreatorImpl(userID);
            IListener[] listenerCopy = listeners.getAll();
            for (IListener listener : listenerCopy) {
                InMeetingBOControllerListener c = (InMeetingBOControllerListener) listener;
                c.onHasCreatorRightsNotification(creatorHelper);
            }
        }

        // Follows the creator pattern for the admin helper, which later receives help requests
        // through onHelpRequestReceived.
        @Override
        public void onHasAdminRightsNotification(long userID) {
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            adminHelper = new BOAdminImpl(userID);
            IListener[] listenerCopy = listeners.getAll();
            for (IListener listener : listenerCopy) {
                InMeetingBOControllerListener c = (InMeetingBOControllerListener) listener;
                c.onHasAdminRightsNotification(adminHelper);
            }
        }

        // Follows the creator pattern for the assistant helper, which
        // onLostAssistantRightsNotification may use to leave the BO before releasing it.
        @Override
        public void onHasAssistantRightsNotification(long userID) {
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            assistantHelper = new BOAssistantImpl(userID);
            IListener[] listenerCopy = listeners.getAll();
            for (IListener listener : listenerCopy) {
                InMeetingBOControllerListener c = (InMeetingBOControllerListener) listener;
                c.onHasAssistantRightsNotification(assistantHelper);
            }
        }

        // Follows the creator pattern for the attendee helper, which later receives host joined
        // and left events and help-request results.
        @Override
        public void onHasAttendeeRightsNotification(long userID) {
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            attendeeHelper = new BOAttendeeImpl(userID);
            IListener[] listenerCopy = listeners.getAll();
            for (IListener listener : listenerCopy) {
                InMeetingBOControllerListener c = (InMeetingBOControllerListener) listener;
                c.onHasAttendeeRightsNotification(attendeeHelper);
            }
        }

        // Follows the creator pattern for the data helper, which later receives BO info updates,
        // removals and unassigned-user updates.
        @Override
        public void onHasDataHelperRightsNotification(long userID) {
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            dataHelper = new BODataImpl(userID);
            IListener[] listenerCopy = listeners.getAll();
            for (IListener listener : listenerCopy) {
                InMeetingBOControllerListener c = (InMeetingBOControllerListener) listener;
                c.onHasDataHelperRightsNotification(dataHelper);
            }
        }

        // The old helper is released and the field cleared even when the meeting isn't ready, so
        // the getter never hands out a released helper. Listeners are notified only when the
        // meeting is ready.
        @Override
        public void onLostAdminRightsNotification() {
            if (adminHelper != null) {
                BOAdminImpl impl = (BOAdminImpl) adminHelper;
                impl.release();
            }
            adminHelper = null;
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            IListener[] listenerCopy = listeners.getAll();
            for (IListener listener : listenerCopy) {
                InMeetingBOControllerListener c = (InMeetingBOControllerListener) listener;
                c.onLostAdminRightsNotification();
            }
        }

        @Override
        public void onLostAssistantRightsNotification(boolean isTransfering) {
            if (assistantHelper != null) {
                // On a transfer, the helper's leaveBO is called while the helper is still live,
                // before release.
                if (isTransfering) {
                    assistantHelper.leaveBO();
                }
                BOAssistantImpl impl = (BOAssistantImpl) assistantHelper;
                impl.release();
            }
            assistantHelper = null;
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            IListener[] listenerCopy = listeners.getAll();
            for (IListener listener : listenerCopy) {
                InMeetingBOControllerListener c = (InMeetingBOControllerListener) listener;
                c.onLostAssistantRightsNotification();
            }
        }

        @Override
        public void onLostAttendeeRightsNotification(boolean isTransfering) {
            if (attendeeHelper != null) {
                BOAttendeeImpl impl = (BOAttendeeImpl) attendeeHelper;
                impl.release();
            }
            attendeeHelper = null;
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            IListener[] listenerCopy = listeners.getAll();
            for (IListener listener : listenerCopy) {
                InMeetingBOControllerListener c = (InMeetingBOControllerListener) listener;
                c.onLostAttendeeRightsNotification();
            }
        }

        // The data helper is reset rather than released, the same call that release() makes.
        @Override
        public void onLostDataHelperRightsNotification() {
            if (dataHelper != null) {
                BODataImpl impl = (BODataImpl) dataHelper;
                impl.reset();
            }
            dataHelper = null;
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            IListener[] listenerCopy = listeners.getAll();
            for (IListener listener : listenerCopy) {
                InMeetingBOControllerListener c = (InMeetingBOControllerListener) listener;
                c.onLostDataHelperRightsNotification();
            }
        }

        @Override
        public void onLostCreatorRightsNotification() {
            if (creatorHelper != null) {
                BOCreatorImpl impl = (BOCreatorImpl) creatorHelper;
                impl.release();
            }
            creatorHelper = null;
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            IListener[] listenerCopy = listeners.getAll();
            for (IListener listener : listenerCopy) {
                InMeetingBOControllerListener c = (InMeetingBOControllerListener) listener;
                c.onLostCreatorRightsNotification();
            }
        }

        // Host arrival and departure go only to the attendee helper, never to the controller
        // listeners, and are dropped when there is no attendee helper.
        @Override
        public void onHostJoinedThisBOMeeting() {
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            if(attendeeHelper != null) {
                BOAttendeeImpl impl = (BOAttendeeImpl) attendeeHelper;
                impl.notifyHostJoined();
            }
        }

        @Override
        public void onHostLeaveThisBOMeeting() {
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            if(attendeeHelper != null) {
                BOAttendeeImpl impl = (BOAttendeeImpl) attendeeHelper;
                impl.notifyHostLeft();
            }
        }

        // Help requests reach only the admin helper and are dropped when the user has no admin
        // rights.
        @Override
        public void onHelpRequestReceived(String strUserID) {
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            if (adminHelper != null) {
                BOAdminImpl impl = (BOAdminImpl) adminHelper;
                impl.notifyHelpRequest(strUserID);
            }
        }

        @Override
        public void onHelpRequestHandleResultReceived(
                IBOAttendeeEvent.ATTENDEE_REQUEST_FOR_HELP_RESULT result) {
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            if(attendeeHelper != null) {
                BOAttendeeImpl impl = (BOAttendeeImpl) attendeeHelper;
                impl.notifyHelpRequestResult(result);
            }
        }

        // Broadcast messages skip the helpers and go straight to every registered listener.
        @Override
        public void onNewBroadcastMessageReceived(String strMessage) {
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            IListener[] listenerCopy = listeners.getAll();
            for (IListener listener : listenerCopy) {
                InMeetingBOControllerListener c = (InMeetingBOControllerListener) listener;
                c.onNewBroadcastMessageReceived(strMessage);
            }
        }

        // Added meetings are ignored; in this code the data helper learns of changes only through
        // info updates, removals and unassigned-user updates.
        @Override
        public void onBOMeetingAdded(String strBOMeetingID) {}

        // Goes to the event object held in the data helper's dataEvent field; with no data helper
        // or no event set, the update is dropped.
        @Override
        public void onBOInfoUpdated(String strBOMeetingID) {
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            if(dataHelper != null) {
                BODataImpl impl = (BODataImpl) dataHelper;
                IBODataEvent helper = impl.dataEvent;
                if(helper != null) {
                    helper.onBOInfoUpdated(strBOMeetingID);
                }
            }
        }

        // Removal goes through the helper's removeBOMeeting rather than through its dataEvent.
        @Override
        public void onBOMeetingRemoved(String strBOMeetingID) {
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }
            if(dataHelper != null) {
                BODataImpl impl = (BODataImpl) dataHelper;
                impl.removeBOMeeting(strBOMeetingID);
            }
        }

        @Override
        public void onUnAssignedUserUpdated() {
            if(!InMeetingStateUtil.isMeetingReady(true)) {
                return;
            }

            if(dataHelper != null) {
                BODataImpl impl = (BODataImpl) dataHelper;
                IBODataEvent helper = impl.dataEvent;
                if(helper != null) {
                    helper.onUnAssignedUserUpdated();
                }
            }

        }
    };

    /**
     * Because registration happens in the constructor, BO callbacks can arrive before any SDK
     * listener is added; early has-rights events still fill the helper fields for the getters.
     */
    public InMeetingBOControllerImpl() {
        BOController.getInstance().addListener(boUIListener);
    }

    /**
     * Only the data helper is reset; the other helper references are simply cleared, and all
     * listeners are dropped.
     */
    public void release() {
        if (dataHelper != null) {
            BODataImpl impl = (BODataImpl) dataHelper;
            impl.reset();
        }
        dataHelper = null;
        attendeeHelper = null;
        assistantHelper = null;
        adminHelper = null;
        creatorHelper = null;
        listeners.clear();
    }

    @Override
    public void addListener(InMeetingBOControllerListener listener) {
        listeners.add(listener);
    }

    /**
     * May return null when the user currently holds no admin rights; the other getters behave the
     * same for their roles.
     */
    @Override
    public IBOAdmin getBOAdminHelper() {
        return adminHelper;
    }

    @Override
    public IBOAssistant getBOAssistantHelper() {
        return assistantHelper;
    }

    @Override
    public IBOAttendee getBOAttendeeHelper() {
        return attendeeHelper;
    }

    @Override
    public IBOCreator getBOCreatorHelper() {
        return creatorHelper;
    }

    @Override
    public IBOData getBODataHelper() {
        return dataHelper;
    }

    /**
     * Like the other two state queries, it reports false while the meeting isn't ready and
     * otherwise asks BOController.
     */
    @Override
    public boolean isBOEnabled() {
        if(!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        return BOController.getInstance().isBOEnabled();
    }

    @Override
    public boolean isBOStarted() {
        if(!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        return BOController.getInstance().isBOStarted();
    }

    @Override
    public boolean isInBOMeeting() {
        if(!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        return BOController.getInstance().isInBOMeeting();
    }

    @Override
    public void removeListener(InMeetingBOControllerListener listener) {
        listeners.remove(listener);
    }
}

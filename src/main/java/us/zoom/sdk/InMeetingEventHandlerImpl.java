/*
 * Forwards the user's answers to join-time prompts to the conference manager singleton: a fixed
 * command, a name and password, or webinar registration details.
 */
package us.zoom.sdk;

import com.belrozo.videobox.confapp.ConfMgr;

import us.zoom.androidlib.utils.ZmStringUtils;

public final class InMeetingEventHandlerImpl implements InMeetingEventHandler {
    public InMeetingEventHandlerImpl() {
    }

    @Override
    public final boolean endOtherMeeting() {
        // Sends the fixed command code 69 and returns the manager's boolean result unchanged.
        return ConfMgr.getInstance().handleConfCmd(69);
    }

    @Override
    public final void setMeetingNamePassword(String name, String pwd) {
        // A non-empty name goes down the password path together with the name; a null or empty
        // name instead confirms joining with only the password.
        if (!ZmStringUtils.isEmptyOrNull(name)) {
            ConfMgr.getInstance().onUserInputPassword(name, pwd, false);
        } else {
            ConfMgr.getInstance().onUserConfirmToJoin(true, pwd);
        }
    }

    @Override
    public final void setRegisterWebinarInfo(String firstName, String lastName, boolean cancel) {
        ConfMgr.getInstance().onUserRegisterWebinar(firstName, lastName, cancel);
    }
}

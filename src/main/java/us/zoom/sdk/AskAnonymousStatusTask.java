/*
 * Delivers one anonymous-question permission change to each registered Q&A listener; the
 * controller posts it to the main looper when the conference status callback reports the change.
 */
package us.zoom.sdk;

import us.zoom.androidlib.util.IListener;

final class AskAnonymousStatusTask implements Runnable {

    private final InMeetingQAControllerImpl controller;

    private final boolean enabled;

    AskAnonymousStatusTask(InMeetingQAControllerImpl controller, boolean enabled) {
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // Readiness is checked when the task runs, not when it was posted, so a queued change is
        // dropped if the meeting is no longer ready.
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return;
        }
        IListener[] listeners = controller.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAController.InMeetingQAListener) listener).
                        onAllowAskQuestionAnonymousStatus(enabled);
            }
        }
    }
}

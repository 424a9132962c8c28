/*
 * Passes a list of deleted question ids to each registered Q&A listener. The controller posts it
 * to the main looper after pruning its question and answer caches. Unlike the status tasks, it
 * does not check meeting readiness.
 */
package us.zoom.sdk;

import java.util.List;

import us.zoom.androidlib.util.IListener;

final class DeleteQuestionsTask implements Runnable {

    private final InMeetingQAControllerImpl controller;

    private final List<String> ids;

    DeleteQuestionsTask(InMeetingQAControllerImpl controller, List<String> ids) {
        this.controller = controller;
        this.ids = ids;
    }

    @Override
    public void run() {
        // The ids are handed on unchanged, including a null list.
        IListener[] listeners = controller.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAController.InMeetingQAListener) listener).onDeleteQuestion(ids);
            }
        }
    }
}

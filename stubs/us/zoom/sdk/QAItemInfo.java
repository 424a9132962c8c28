// Stand-in for the meeting SDK's QAItemInfo (not served): Q&A question wrapper, answers read from the engine's question.
package us.zoom.sdk;

import com.belrozo.videobox.confapp.qa.ZoomQAQuestion;

public class QAItemInfo implements IQAItemInfo {
    private final String questionID;
    private ZoomQAQuestion question;

    public QAItemInfo(ZoomQAQuestion question) {
        this.question = question;
        this.questionID = question == null ? null : question.getItemID();
    }

    public String getQuestionID() {
        return questionID;
    }

    @Override
    public boolean isMarkedAsDismissed() {
        return question != null && question.isMarkedAsDismissed();
    }

    @Override
    public boolean isMySelfUpvoted() {
        return question != null && question.isMySelfUpvoted();
    }

    @Override
    public boolean isMarkedAsAnswered() {
        return question != null && question.isMarkedAsAnswered();
    }

    @Override
    public boolean isSenderMyself() {
        return question != null && question.isSenderMyself();
    }

    @Override
    public boolean hasTextAnswers() {
        return question != null && question.hasTextAnswers();
    }

    @Override
    public boolean hasLiveAnswers() {
        return question != null && question.hasLiveAnswers();
    }

    public void release() {
        question = null;
    }
}

// Stand-in for the meeting SDK's AnswerItem (not served): Q&A answer wrapper that caches its own and its question's ids.
package us.zoom.sdk;

import com.belrozo.videobox.confapp.qa.ZoomQAAnswer;

public class AnswerItem implements IAnswerItem {
    private final String answerID;
    private final String questionID;

    public AnswerItem(ZoomQAAnswer answer) {
        answerID = answer == null ? null : answer.getItemID();
        questionID = answer == null ? null : answer.getQuestionID();
    }

    @Override
    public String getQuestionID() {
        return questionID;
    }

    public String getCacheAnswerId() {
        return answerID;
    }

    public String getCacheQuestionId() {
        return questionID;
    }

    public void release() {
    }
}

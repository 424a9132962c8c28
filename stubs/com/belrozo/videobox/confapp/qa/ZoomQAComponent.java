// Plain stand-in for the native meeting engine's ZoomQAComponent (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.qa;

public class ZoomQAComponent {
    public int getQuestionCount() { return 0; }

    public ZoomQAQuestion getQuestionAt(int i) { return null; }

    public ZoomQAQuestion getQuestionByID(String questionId) { return null; }

    public ZoomQAAnswer getAnswerByID(String answerId) { return null; }

    public String addQuestion(String content, String receiver, boolean anonymous) { return null; }

    public String addAnswer(String questionId, String text, String receiver) { return null; }

    public boolean upvoteQuestion(String questionId) { return false; }

    public boolean revokeUpvoteQuestion(String questionId) { return false; }

    public boolean deleteQuestion(String questionId) { return false; }

    public boolean deleteAnswer(String answerId) { return false; }

    public boolean startLiving(String questionId) { return false; }

    public boolean endLiving(String questionId) { return false; }

    public boolean dismissQuestion(String questionId) { return false; }

    public boolean reopenQuestion(String questionId) { return false; }

    public int getAnsweredQuestionCount() { return 0; }

    public int getDismissedQuestionCount() { return 0; }

    public int getOpenQuestionCount() { return 0; }

    public int getMyQuestionCount() { return 0; }

    public String getUserJIDByNodeID(long userId) { return null; }
}

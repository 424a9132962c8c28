// Stand-in for the meeting SDK's public API (not served): InMeetingQAController.
package us.zoom.sdk;

import us.zoom.androidlib.util.IListener;

import java.util.List;

public interface InMeetingQAController {
    interface InMeetingQAListener extends IListener {
        void onAllowAttendeeVoteupQuestionStatus(boolean enabled);

        void onQAConnectStarted();

        void onQAConnected(boolean success);

        void onReceiveQuestion(String questionId);

        void onReceiveAnswer(String answerId);

        void onQuestionMarkedAsDismissed(String questionId);

        void onUserEndLiving(String questionId);

        void onUserLivingReply(String questionId);

        void onReopenQuestion(String questionId);

        void onAddQuestion(String questionId, boolean success);

        void onAddAnswer(String answerId, boolean success);

        void onRevokeUpvoteQuestion(String questionId, boolean success);

        void onUpvoteQuestion(String questionId, boolean success);

        void onAllowAttendeeViewAllQuestionStatus(boolean enabled);

        void onAllowAttendeeCommentQuestionStatus(boolean enabled);

        void onAllowAskQuestionAnonymousStatus(boolean enabled);

        void onDeleteQuestion(List<String> ids);

        void onDeleteAnswer(List<String> ids);
    }

    IQAItemInfo getQuestion(String questionId);

    IAnswerItem getAnswer(String answerId);

    boolean addQuestion(String content, boolean anonymous);

    boolean commentQuestion(String questionId, String text);

    boolean answerQuestionPrivate(String questionId, String content);

    boolean answerQuestionPublic(String questionId, String content);

    boolean voteupQuestion(String questionId, boolean voteUp);

    boolean deleteQuestion(String questionId);

    boolean deleteAnswer(String answerId);

    boolean startLiving(String questionId);

    boolean endLiving(String questionId);

    boolean dismissQuestion(String questionId);

    boolean reopenQuestion(String questionId);

    boolean enableAttendeeViewAllQuestion(boolean enable);

    boolean enableQAVoteup(boolean enable);

    boolean enableQAComment(boolean enable);

    boolean enableAnonymousQuestion(boolean enable);

    boolean isAttendeeCanViewAllQuestions();

    boolean isQAVoteupEnabled();

    boolean isQACommentEnabled();

    boolean isQAEnabled();

    boolean isAskQuestionAnonymouslyEnabled();

    List<IQAItemInfo> getAllQuestionList();

    List<IQAItemInfo> getAnsweredQuestionList();

    List<IQAItemInfo> getDismissedQuestionList();

    List<IQAItemInfo> getOpenQuestionList();

    List<IQAItemInfo> getMyQuestionList();

    int getAnsweredQuestionCount();

    int getDismissedQuestionCount();

    int getOpenQuestionCount();

    int getMyQuestionCount();

    int getAllQuestionCount();

    void addQAListener(InMeetingQAController.InMeetingQAListener listener);

    void removeQAListener(InMeetingQAController.InMeetingQAListener listener);
}

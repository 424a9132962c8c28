/*
 * Implements the in-meeting Q&A controller on top of the conference manager's Q&A component. It
 * keeps a local cache of question and answer wrappers and fans conference callbacks out to
 * registered listeners. The constructor registers confUiListener with the SDK UI bridge and fills
 * the question cache; from then on, bridge callbacks add items lazily through getQuestion and
 * getAnswer and prune them on deletion. Most callbacks notify listeners synchronously on the
 * calling thread, while deletions and attendee-permission changes are posted to the main looper as
 * task objects that read this controller's listeners when they run. Public actions pass a chain of
 * guards (Q&A usable, meeting ready, Q&A on, role) and return false, null or 0 when one fails.
 * List getters filter the cache, while count getters ask the component directly.
 */
package us.zoom.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.confapp.qa.ZoomQAAnswer;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.confapp.qa.ZoomQAQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.androidlib.data.ListenerList;
import us.zoom.androidlib.util.IListener;

public final class InMeetingQAControllerImpl
        implements InMeetingQAController {
    public static final String CONTROLLER_NAME = "InMeetingQAController";

    /**
     * Upper bound, counted in Java chars (UTF-16 units), for question, comment and answer text.
     * Longer text is cut rather than rejected, so a 1500-char question is sent as its first 1024
     * chars.
     */
    public static final int MAX_TEXT_LENGTH = 1024;

    /**
     * Registered Q&A listeners. Every notification casts each entry to InMeetingQAListener, and
     * the posted task classes read this field directly at run time, so listeners added or removed
     * after posting are seen by the task.
     */
    public ListenerList listeners = new ListenerList();

    /**
     * Cached question wrappers in insertion order: component index order after a reload, then
     * lazily fetched ones appended. It holds the same objects as questionsById, so a deletion must
     * remove from both.
     */
    public List<IQAItemInfo> questions = new ArrayList<>();

    /**
     * Question id to wrapper; getQuestion and the receive/add notifications consult it to avoid
     * fetching a question twice.
     */
    public Map<String, IQAItemInfo> questionsById = new HashMap<>();

    /**
     * Flat list of cached answer wrappers, filled by getAnswer together with answersById and the
     * per-question lists in answersByQuestionId.
     */
    public List<IAnswerItem> answers = new ArrayList<>();

    /**
     * Answer id to wrapper; the answer-received and answer-added notifications use it to decide
     * whether getAnswer must fetch.
     */
    public Map<String, IAnswerItem> answersById = new HashMap<>();

    /**
     * Question id to the answers cached for it, in fetch order. A list is created on the
     * question's first cached answer and dropped when the question is deleted.
     */
    public Map<String, List<IAnswerItem>> answersByQuestionId = new HashMap<>();

    /**
     * Bound to the main looper; deletion and permission-change notifications are posted through it
     * instead of being delivered on the callback thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Bridge callbacks registered by the constructor; each one updates the caches, notifies
     * listeners, or both.
     */
    public SdkConfUIBridge.ISDKConfUIListener confUiListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int confStatus, long arg1) {
            // Status codes are matched against fixed values. For the four permission codes, an
            // arg1 of 1 means enabled and any other value means disabled.
            switch (confStatus) {
                // Q&A data is no longer valid
                case 1:
                case 2:
                    clearCaches();
                    break;
                case 33:
                    notifyAttendeeVoteupChanged(arg1 == 1);
                    break;
                case 32:
                    notifyAttendeeViewAllChanged(arg1 == 1);
                    break;
                case 34:
                    notifyAttendeeCommentChanged(arg1 == 1);
                    break;
                case 30:
                    notifyAskAnonymousChanged(arg1 == 1);
                    break;
            }
            // Returns false for every status, whether or not it was handled.
            return false;
        }

        @Override
        public void notifyConnectStart() {
            notifyConnectStarted();
        }

        @Override
        public void notifyConnectResult(boolean isSuccess) {
            notifyConnected(isSuccess);
        }

        @Override
        public void onReceiveQuestion(String questionId) {
            notifyQuestionReceived(questionId);
        }

        @Override
        public void onUserLivingReply(String questionId) {
            notifyLivingReply(questionId);
        }

        @Override
        public void onUserEndLiving(String questionId) {
            notifyLivingEnded(questionId);
        }

        @Override
        public void onUserComposing(String questionId) {

        }

        @Override
        public void onUserEndComposing(String questionId) {

        }

        @Override
        public void onReopenQuestion(String questionId) {
            notifyQuestionReopened(questionId);
        }

        @Override
        public void onQuestionMarkedAsDismissed(String questionId) {
            notifyQuestionDismissed(questionId);
        }

        // Caches are pruned before the notification is posted, so listeners running on the main
        // looper already find the questions gone.
        @Override
        public void onUserDeleteQuestions(List<String> questionIds) {
            if (questionIds != null) {
                for (String questionId : questionIds) {
                    // Only ids present in the cache cause pruning; unknown ids are still passed on
                    // in the notification.
                    IQAItemInfo question = questionsById.remove(questionId);
                    if (question != null) {
                        // This local list shadows the answers field, which is why the flat-list
                        // removal below names the outer instance explicitly.
                        List<IAnswerItem> answers = answersByQuestionId.remove(questionId);
                        if (answers != null) {
                            for (IAnswerItem answer: answers) {
                                // Each answer is unindexed by the id stored in its wrapper; a null
                                // id leaves answersById untouched.
                                String cacheAnswerId = ((AnswerItem)answer).getCacheAnswerId();
                                if (cacheAnswerId != null) {
                                    answersById.remove(cacheAnswerId);
                                }
                            }
                            InMeetingQAControllerImpl.this.answers.removeAll(answers);
                        }
                        InMeetingQAControllerImpl.this.questions.remove(question);
                        ((QAItemInfo) question).release();
                    }
                }
            }
            // Reached even when questionIds is null, so listeners can receive a null list.
            notifyQuestionsDeleted(questionIds);
        }

        @Override
        public void onUserDeleteAnswers(List<String> answerIds) {
            if (answerIds != null) {
                for (String answerId : answerIds) {
                    // Only answers found in answersById are pruned; the rest are just reported.
                    IAnswerItem answer = answersById.remove(answerId);
                    if (answer != null) {
                        // Here answers still means the field, because the local of the same name
                        // is declared only inside the nested block below.
                        answers.remove(answer);
                        AnswerItem answerItem = (AnswerItem) answer;
                        // The wrapper's cached question id finds its per-question list. An empty
                        // id skips that list, and only the flat caches are pruned.
                        String questionId = answerItem.getCacheQuestionId();
                        if (!TextUtils.isEmpty(questionId)) {
                            List<IAnswerItem> answers = answersByQuestionId.get(questionId);
                            if (answers != null) {
                                answers.remove(answerItem);
                            }
                        }
                        answerItem.release();
                    }
                }
            }
            // Like question deletion, the notification is posted even for a null or entirely
            // unknown id list.
            notifyAnswersDeleted(answerIds);
        }

        @Override
        public void onAddAnswer(String questionId, boolean success) {
            // The first argument is handled as an answer id: notifyAnswerAdded looks it up in
            // answersById and fetches it through getAnswer.
            notifyAnswerAdded(questionId, success);
        }

        @Override
        public void onUpvoteQuestion(String questionId, boolean success) {
            notifyQuestionUpvoted(questionId, success);
        }

        @Override
        public void onAddQuestion(String questionId, boolean success) {
            notifyQuestionAdded(questionId, success);
        }

        @Override
        public void onReceiveAnswer(String questionId) {
            // The argument is treated as an answer id by notifyAnswerReceived, which caches it via
            // getAnswer before notifying.
            notifyAnswerReceived(questionId);
        }

        @Override
        public void onAnswerSenderNameChanged(String answerId, String senderName) {

        }

        @Override
        public void onRevokeUpvoteQuestion(String questionId, boolean success) {
            notifyUpvoteRevoked(questionId, success);
        }

        @Override
        public void onRefreshQAUI() {
            // Rebuilds the question cache from scratch. The answer caches are cleared too and
            // refill only lazily through getAnswer.
            reloadQuestions();
        }
    };

    /**
     * Registration comes first and the initial load second. If the meeting is not ready at
     * construction, the cache stays empty until a reload.
     */
    public InMeetingQAControllerImpl() {
        SdkConfUIBridge confUiBridge = SdkConfUIBridge.getInstance();
        confUiBridge.addListener(confUiListener);
        reloadQuestions();
    }

    /**
     * False without a conference manager; otherwise the manager's own Q&A validity check decides.
     */
    public static boolean canUseQA() {
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr == null) {
            return false;
        }
        return confMgr.isValidCallForQA();
    }

    /**
     * True only for host or co-host; a missing manager or missing self user yields false. The four
     * permission toggles use this narrower test.
     */
    public static boolean isHostOrCoHost() {
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr == null) {
            return false;
        }
        CmmUser me = confMgr.getMyself();
        if (me == null) {
            return false;
        }
        return me.isHost() || me.isCoHost();
    }

    /**
     * Wider than isHostOrCoHost: in a webinar, a user flagged as neither kind of view-only also
     * qualifies. Attendee-only paths (addQuestion, getMyQuestionList, getMyQuestionCount) require
     * this to be false, while operator actions require it to be true.
     */
    public static boolean canOperateQA() {
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr == null) {
            return false;
        }
        CmmUser me = confMgr.getMyself();
        if (me == null) {
            return false;
        }
        if (me.isHost() || me.isCoHost()) {
            return true;
        }
        return (InMeetingStateUtil.isWebinar()
                && !me.isViewOnlyUser()
                && !me.isViewOnlyUserCanTalk());
    }

    /**
     * Synchronous fan-out on the caller's thread; a null listener array means nothing is sent. The
     * other direct notify methods follow the same pattern.
     */
    private void notifyConnectStarted() {
        IListener[] listeners = this.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAListener) listener).onQAConnectStarted();
            }
        }
    }

    private void notifyConnected(boolean success) {
        IListener[] listeners = this.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAListener) listener).onQAConnected(success);
            }
        }
    }

    /**
     * A missing question is fetched into the cache before listeners run, so a listener calling
     * getQuestion gets the cached wrapper.
     */
    private void notifyQuestionReceived(String questionId) {
        if (!questionsById.containsKey(questionId)) {
            getQuestion(questionId);
        }
        IListener[] listeners = this.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAListener) listener).onReceiveQuestion(questionId);
            }
        }
    }

    /**
     * Same pre-fetch as for questions, but through getAnswer, which also files the answer under
     * its question id.
     */
    private void notifyAnswerReceived(String answerId) {
        if (!answersById.containsKey(answerId)) {
            getAnswer(answerId);
        }
        IListener[] listeners = this.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAListener) listener).onReceiveAnswer(answerId);
            }
        }
    }

    private void notifyQuestionDismissed(String questionId) {
        IListener[] listeners = this.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAListener) listener).onQuestionMarkedAsDismissed(questionId);
            }
        }
    }

    private void notifyLivingEnded(String questionId) {
        IListener[] listeners = this.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAListener) listener).onUserEndLiving(questionId);
            }
        }
    }

    private void notifyLivingReply(String questionId) {
        IListener[] listeners = this.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAListener) listener).onUserLivingReply(questionId);
            }
        }
    }

    private void notifyQuestionReopened(String questionId) {
        IListener[] listeners = this.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAListener) listener).onReopenQuestion(questionId);
            }
        }
    }

    /**
     * Posted rather than called, so DeleteQuestionsTask reaches listeners later on the main
     * thread, after the caller has finished pruning.
     */
    private void notifyQuestionsDeleted(List<String> questionIds) {
        mainHandler.post(new DeleteQuestionsTask(this, questionIds));
    }

    private void notifyAnswersDeleted(List<String> answerIds) {
        mainHandler.post(new DeleteAnswersTask(this, answerIds));
    }

    /**
     * Only a successful add pulls the question into the cache; a failure is still reported, with
     * success false.
     */
    private void notifyQuestionAdded(String questionId, boolean success) {
        if (success && !questionsById.containsKey(questionId)) {
            getQuestion(questionId);
        }
        IListener[] listeners = this.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAListener) listener).onAddQuestion(questionId, success);
            }
        }
    }

    /**
     * Mirrors notifyQuestionAdded for answers; failures skip the fetch but are still reported.
     */
    private void notifyAnswerAdded(String answerId, boolean success) {
        if (success && !answersById.containsKey(answerId)) {
            getAnswer(answerId);
        }
        IListener[] listeners = this.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAListener) listener).onAddAnswer(answerId, success);
            }
        }
    }

    private void notifyUpvoteRevoked(String questionId, boolean success) {
        IListener[] listeners = this.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAListener) listener).onRevokeUpvoteQuestion(questionId, success);
            }
        }
    }

    private void notifyQuestionUpvoted(String questionId, boolean success) {
        IListener[] listeners = this.listeners.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((InMeetingQAListener) listener).onUpvoteQuestion(questionId, success);
            }
        }
    }

    /**
     * Each of the four permission notifications posts a task that rechecks meeting readiness when
     * it runs on the main looper.
     */
    private void notifyAttendeeViewAllChanged(boolean enabled) {
        mainHandler.post(new AttendeeViewAllStatusTask(this, enabled));
    }

    private void notifyAttendeeVoteupChanged(boolean enabled) {
        mainHandler.post(new AttendeeVoteupStatusTask(this, enabled));
    }

    private void notifyAttendeeCommentChanged(boolean enabled) {
        mainHandler.post(new AttendeeCommentStatusTask(this, enabled));
    }

    private void notifyAskAnonymousChanged(boolean enabled) {
        mainHandler.post(new AskAnonymousStatusTask(this, enabled));
    }

    private void refreshQuestions() {
        reloadQuestions();
    }

    /**
     * Empties all five caches without releasing the wrappers. It runs for the two cache-clearing
     * status codes and at the start of every reload.
     */
    private void clearCaches() {
        this.questions.clear();
        this.answers.clear();
        this.answersById.clear();
        this.questionsById.clear();
        this.answersByQuestionId.clear();
    }

    /**
     * Clearing first means a meeting that is not ready, or a missing component, leaves an empty
     * cache rather than stale data. Example: a component holding 3 questions yields questions [q0,
     * q1, q2] in index order, each also keyed by its own id.
     */
    private void reloadQuestions() {
        clearCaches();
        if (InMeetingStateUtil.isMeetingReady(false)) {
            ConfMgr confMgr = ConfMgr.getInstance();
            ZoomQAComponent qaComponent = confMgr.getQAComponent();
            if(qaComponent != null){
                int count = qaComponent.getQuestionCount();
                for(int i = 0; i < count; i++){
                    ZoomQAQuestion zoomQAQuestion = qaComponent.getQuestionAt(i);
                    if(qaComponent != null){
                        QAItemInfo item = new QAItemInfo(zoomQAQuestion);
                        questions.add(item);
                        questionsById.put(item.getQuestionID(), item);
                    }
                }
            }
        }
    }

    private void resetCaches() {
        clearCaches();
    }

    /**
     * Cache-first lookup. A hit returns the cached wrapper; a miss wraps whatever the component
     * returns for the id and caches it in both structures. Null is returned only when the meeting
     * is not ready or there is no component.
     */
    @Override
    public IQAItemInfo getQuestion(String questionId) {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return null;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if(qaComponent == null) {
            return null;
        }

        IQAItemInfo question = this.questionsById.get(questionId);
        if (question == null) {
            ZoomQAQuestion zoomQAQuestion = qaComponent.getQuestionByID(questionId);
            question = new QAItemInfo(zoomQAQuestion);
            if (!this.questionsById.containsKey(questionId)) {
                this.questionsById.put(questionId, question);
                this.questions.add(question);
            }
        }
        return question;
    }

    /**
     * Like getQuestion, but a new wrapper is also filed under its question id. Example: fetching
     * a1 and then a2, both answering q1, leaves answersByQuestionId mapping q1 to [a1, a2].
     */
    @Override
    public IAnswerItem getAnswer(String answerId) {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return null;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if(qaComponent == null) {
            return null;
        }
        IAnswerItem answer = this.answersById.get(answerId);
        if (answer == null) {
            ZoomQAAnswer zoomQAAnswer = qaComponent.getAnswerByID(answerId);
            answer = new AnswerItem(zoomQAAnswer);
            this.answersById.put(answerId, answer);
            this.answers.add(answer);
            String questionId = answer.getQuestionID();
            List<IAnswerItem> answers = this.answersByQuestionId.get(questionId);
            if (answers == null) {
                answers = new ArrayList<>();
                this.answersByQuestionId.put(questionId, answers);
            }
            answers.add(answer);
        }
        return answer;
    }

    /**
     * A non-empty entry is returned as a new list, so caller changes do not reach the cache. An
     * empty stored list, or null for an unknown question, is returned as it is.
     */
    public List<IAnswerItem> getAnswersForQuestion(String questionId) {
        List<IAnswerItem> answers = this.answersByQuestionId.get(questionId);
        if (answers != null && !answers.isEmpty()) {
            List<IAnswerItem> answersForQuestion = new ArrayList<>(answers.size());
            answersForQuestion.addAll(answers);
            return answersForQuestion;
        }
        return answers;
    }

    /**
     * 添加Question。
     */
    @Override
    public boolean addQuestion(String content, boolean anonymous) {
        // Guards run in a fixed order, and the first failing one returns false without contacting
        // the component.
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        // Refused for anyone canOperateQA accepts, so only users it rejects can ask.
        if (canOperateQA()) {
            return false;
        }
        // An anonymous question needs the meeting's anonymous permission; a named question passes
        // regardless.
        if (!isAskQuestionAnonymouslyEnabled() && anonymous) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        // Empty or null content returns false without calling the component.
        if (qaComponent != null && !TextUtils.isEmpty(content)) {
            if (content.length() > MAX_TEXT_LENGTH) {
                content = content.substring(0, MAX_TEXT_LENGTH);
            }
            String questionId = qaComponent.addQuestion(content, null, anonymous);
            // Success depends only on the component returning a non-empty question id.
            return !TextUtils.isEmpty(questionId);
        }
        return false;
    }

    /**
     * 评论问题
     */
    @Override
    public boolean commentQuestion(String questionId, String text) {
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        // Commenting needs both the comment permission and the view-all permission.
        if (!isQACommentEnabled()) {
            return false;
        }
        if (!isAttendeeCanViewAllQuestions()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent != null && !TextUtils.isEmpty(questionId) && !TextUtils.isEmpty(text)) {
            if (text.length() > MAX_TEXT_LENGTH) {
                text = text.substring(0, MAX_TEXT_LENGTH);
            }
            // Cache lookup, fetching if needed; only a question known to be dismissed blocks the
            // comment here.
            IQAItemInfo question = getQuestion(questionId);
            if (question != null && question.isMarkedAsDismissed()) {
                return false;
            }
            // A null receiver sends the comment as a public answer, the same call
            // answerQuestionPublic makes.
            String answerId = qaComponent.addAnswer(questionId, text, null);
            return !TextUtils.isEmpty(answerId);
        }
        return false;
    }

    /**
     * 回答the question privately。
     */
    @Override
    public boolean answerQuestionPrivate(String questionId, String content) {
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent != null && !TextUtils.isEmpty(questionId) && !TextUtils.isEmpty(content)) {
            // The role check comes after the argument check, so a non-operator with empty
            // arguments also just gets false.
            if (!canOperateQA()) {
                return false;
            }
            // Read straight from the component rather than the cache, so the dismissed flag
            // reflects the component's current state.
            ZoomQAQuestion question = qaComponent.getQuestionByID(questionId);
            if (question == null) {
                return false;
            }
            if (question.isMarkedAsDismissed()) {
                return false;
            }
            if (content.length() > MAX_TEXT_LENGTH) {
                content = content.substring(0, MAX_TEXT_LENGTH);
            }
            // The question's sender JID becomes the receiver, which is what distinguishes this
            // from a public answer. A question without a sender JID cannot be answered this way.
            String receiver = question.getSenderJID();
            if (TextUtils.isEmpty(receiver)) {
                return false;
            }
            String answerId = qaComponent.addAnswer(questionId, content, receiver);
            return !TextUtils.isEmpty(answerId);
        }
        return false;
    }

    /**
     * 回答the question publicly。
     */
    @Override
    public boolean answerQuestionPublic(String questionId, String content) {
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        if (!canOperateQA()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent != null && !TextUtils.isEmpty(questionId) && !TextUtils.isEmpty(content)) {
            if (!canOperateQA()) {
                return false;
            }
            ZoomQAQuestion question = qaComponent.getQuestionByID(questionId);
            if (question == null) {
                return false;
            }
            if (question.isMarkedAsDismissed()) {
                return false;
            }
            if (content.length() > MAX_TEXT_LENGTH) {
                content = content.substring(0, MAX_TEXT_LENGTH);
            }
            // Same checks as the private path, but the receiver is null.
            String answerId = qaComponent.addAnswer(questionId, content, null);
            return !TextUtils.isEmpty(answerId);
        }
        return false;
    }

    /**
     * 为 the question 投票。
     */
    @Override
    public boolean voteupQuestion(String questionId, boolean voteUp) {
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        if (!isAttendeeCanViewAllQuestions()) {
            return false;
        }
        // Voting needs both the view-all and the vote-up permissions.
        if (!isQAVoteupEnabled()) {
            return false;
        }

        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return false;
        }
        if (TextUtils.isEmpty(questionId)) {
            return false;
        }
        IQAItemInfo question = getQuestion(questionId);
        if (question != null) {
            // Requests that would not change the state are refused: voteUp true on a question
            // already upvoted by this user, or false on one not upvoted, returns false.
            if (question.isMarkedAsDismissed() || voteUp == question.isMySelfUpvoted()) {
                return false;
            }
        }
        // The result is the component's own success flag for the upvote or the revoke.
        if (voteUp) {
            return qaComponent.upvoteQuestion(questionId);
        } else {
            return qaComponent.revokeUpvoteQuestion(questionId);
        }
    }

    /**
     * delete the question.
     */
    @Override
    public boolean deleteQuestion(String questionId) {
        // An empty id is rejected before any conference lookup.
        if (TextUtils.isEmpty(questionId)) {
            return false;
        }
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return false;
        }
        if (!canOperateQA()) {
            return false;
        }
        // Only sends the request; the local caches are pruned in onUserDeleteQuestions, not here.
        return qaComponent.deleteQuestion(questionId);
    }

    /**
     * delete the answer.
     */
    @Override
    public boolean deleteAnswer(String answerId) {
        if (TextUtils.isEmpty(answerId)) {
            return false;
        }
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return false;
        }
        if (!canOperateQA()) {
            return false;
        }
        // As with questions, the caches are left alone here and pruned in onUserDeleteAnswers.
        return qaComponent.deleteAnswer(answerId);
    }

    /**
     * 开始live answering。
     */
    @Override
    public boolean startLiving(String questionId) {
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        if (!canOperateQA()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return false;
        }
        ZoomQAQuestion question = qaComponent.getQuestionByID(questionId);
        if (question == null) {
            return false;
        }
        // Refused if the question is closed (dismissed or answered) or if anyone, including this
        // user, is already live answering it.
        if (question.isMarkedAsDismissed()
                || question.isMarkedAsAnswered()
                || question.getLiveAnsweringCount() > 0
                || question.amILiveAnswering()) {
            return false;
        }
        return qaComponent.startLiving(questionId);
    }

    /**
     * 结束live answering。
     */
    @Override
    public boolean endLiving(String questionId) {
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        if (!canOperateQA()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return false;
        }
        ZoomQAQuestion question = qaComponent.getQuestionByID(questionId);
        if (question == null) {
            return false;
        }
        // Only a user who is currently live answering the question may end it.
        if (!question.amILiveAnswering()) {
            return false;
        }
        return qaComponent.endLiving(questionId);
    }

    /**
     * mark a question as dismissed.
     */
    @Override
    public boolean dismissQuestion(String questionId) {
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        if (!canOperateQA()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return false;
        }
        if (TextUtils.isEmpty(questionId)) {
            return false;
        }
        ZoomQAQuestion question = qaComponent.getQuestionByID(questionId);
        if (question == null) {
            return false;
        }
        if (question.isMarkedAsDismissed()) {
            return false;
        }
        // A question cannot be dismissed while any live answering is in progress.
        if (question.getLiveAnsweringCount() > 0 || question.amILiveAnswering()) {
            return false;
        }
        return qaComponent.dismissQuestion(questionId);
    }

    /**
     * reopen the related question.
     */
    @Override
    public boolean reopenQuestion(String questionId) {
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        if (!canOperateQA()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return false;
        }
        if (TextUtils.isEmpty(questionId)) {
            return false;
        }
        IQAItemInfo question = getQuestion(questionId);
        // Only dismissed questions can be reopened; a question found open returns false.
        if (question != null && !question.isMarkedAsDismissed()) {
            return false;
        }
        return qaComponent.reopenQuestion(questionId);
    }

    @Override
    public boolean enableAttendeeViewAllQuestion(boolean enable) {
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr == null) {
            return false;
        }
        // Permission toggles are limited to host and co-host, which is narrower than canOperateQA.
        if (!isHostOrCoHost()) {
            return false;
        }
        // A command is sent only when the current state differs from the request. Asking for the
        // state already in force returns true with no command; for example, enable true while
        // viewing is already allowed returns true and sends nothing.
        boolean isEnable = isAttendeeCanViewAllQuestions();
        // 125 allows, 126 forbids attendees to view all questions
        if (enable) {
            if (!isEnable) {
                return confMgr.handleConfCmd(125);
            }
        } else {
            if (isEnable) {
                return confMgr.handleConfCmd(126);
            }
        }
        return true;
    }

    @Override
    public boolean enableQAVoteup(boolean enable) {
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr == null) {
            return false;
        }
        if (!isHostOrCoHost()) {
            return false;
        }
        // Same compare-then-send pattern as enableAttendeeViewAllQuestion.
        boolean isEnable = isQAVoteupEnabled();
        // 127 allows, 128 forbids attendees to vote up questions
        if (enable) {
            if (!isEnable) {
                return confMgr.handleConfCmd(127);
            }
        } else {
            if (isEnable) {
                return confMgr.handleConfCmd(128);
            }
        }
        return true;
    }

    @Override
    public boolean enableQAComment(boolean enable) {
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr == null) {
            return false;
        }
        if (!isHostOrCoHost()) {
            return false;
        }
        // Same compare-then-send pattern; an already matching state returns true.
        boolean isEnable = isQACommentEnabled();
        // 129 allows, 130 forbids attendees to comment on questions
        if (enable) {
            if (!isEnable) {
                return confMgr.handleConfCmd(129);
            }
        } else {
            if (isEnable) {
                return confMgr.handleConfCmd(130);
            }
        }
        return true;
    }

    @Override
    public boolean enableAnonymousQuestion(boolean enable) {
        if (!canUseQA()) {
            return false;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr == null) {
            return false;
        }
        if (!isHostOrCoHost()) {
            return false;
        }
        // 123 allows, 124 forbids anonymous questions
        int command = 123;
        if (!enable) {
            command = 124;
        }
        // Unlike the other three toggles, the current state is never read: a command is sent on
        // every call and its result is returned.
        return confMgr.handleConfCmd(command);
    }

    /**
     * Each permission getter returns false unless the meeting is ready and Q&A is on, and only
     * then asks the conference manager.
     */
    @Override
    public boolean isAttendeeCanViewAllQuestions() {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr == null) {
            return false;
        }
        return confMgr.isAllowAttendeeViewAllQuestion();
    }

    @Override
    public boolean isQAVoteupEnabled() {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr == null) {
            return false;
        }
        return confMgr.isAllowAttendeeUpvoteQuestion();
    }

    @Override
    public boolean isQACommentEnabled() {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr == null) {
            return false;
        }
        return confMgr.isAllowAttendeeAnswerQuestion();
    }

    /**
     * The base gate for the other getters: Q&A counts as on unless the conference context reports
     * it off, and a missing context reads as off.
     */
    @Override
    public boolean isQAEnabled() {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        CmmConfContext confContext = confMgr.getConfContext();
        if (confContext == null) {
            return false;
        }
        return !confContext.isQANDAOFF();
    }

    @Override
    public boolean isAskQuestionAnonymouslyEnabled() {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        if (!isQAEnabled()) {
            return false;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr == null) {
            return false;
        }
        return confMgr.isAllowAskQuestionAnonymously();
    }

    @Override
    public List<IQAItemInfo> getAllQuestionList() {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return null;
        }
        if (!isQAEnabled()) {
            return null;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return null;
        }
        boolean canViewAllQuestions = isAttendeeCanViewAllQuestions();
        boolean isWebinarViewOnly = InMeetingStateUtil.isWebinarViewOnly();
        // A fresh list on every call, so callers can change it without affecting the cache.
        List<IQAItemInfo> questionList = new ArrayList<>(this.questions.size());
        // Webinar view-only users without view-all permission see only answered questions and
        // their own. Example: a cache of [own open q1, other answered q2, other open q3] gives
        // [q1, q2].
        if (isWebinarViewOnly && !canViewAllQuestions) {
            for (IQAItemInfo question :
                    this.questions) {
                if (question.isMarkedAsAnswered() || question.isSenderMyself()) {
                    questionList.add(question);
                }
            }
        } else {
            questionList.addAll(this.questions);
        }
        return questionList;
    }

    @Override
    public List<IQAItemInfo> getAnsweredQuestionList() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return null;
        }
        if (!isQAEnabled()) {
            return null;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return null;
        }
        if (!canOperateQA()) {
            return null;
        }
        // A component count of zero returns null rather than an empty list, without scanning the
        // cache.
        int count = qaComponent.getAnsweredQuestionCount();
        if(count == 0){
            return null;
        }
        List<IQAItemInfo> questionList = new ArrayList<>(count);
        for (IQAItemInfo question :
                this.questions) {
            if (!question.isMarkedAsDismissed()) {
                // A question counts as answered if it is marked so or has text or live answers,
                // but never when it is dismissed.
                if (question.isMarkedAsAnswered() || question.hasTextAnswers() || question.hasLiveAnswers()) {
                    questionList.add(question);
                }
            }
        }
        // The filter runs over the local cache while the count comes from the component; the
        // assert compares them only when Java assertions are enabled.
        assert questionList.size() == count;
        return questionList;
    }

    @Override
    public List<IQAItemInfo> getDismissedQuestionList() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return null;
        }
        if (!isQAEnabled()) {
            return null;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return null;
        }
        if (!canOperateQA()) {
            return null;
        }
        int count = qaComponent.getDismissedQuestionCount();
        if(count == 0){
            return null;
        }
        List<IQAItemInfo> questionList = new ArrayList<>(count);
        for (IQAItemInfo question :
                this.questions) {
            // Dismissed questions are listed even if they are also marked answered.
            if (question.isMarkedAsDismissed()){
                questionList.add(question);
            }
        }
        assert questionList.size() == count;
        return questionList;
    }

    @Override
    public List<IQAItemInfo> getOpenQuestionList() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return null;
        }
        if (!isQAEnabled()) {
            return null;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return null;
        }
        if (!canOperateQA()) {
            return null;
        }
        int count = qaComponent.getOpenQuestionCount();
        if(count == 0){
            return null;
        }
        List<IQAItemInfo> questionList = new ArrayList<>(count);
        for (IQAItemInfo question :
                this.questions) {
            // Open means neither marked answered nor dismissed, so an unmarked question with text
            // answers appears both here and in the answered list.
            if(!question.isMarkedAsAnswered() && !question.isMarkedAsDismissed()){
                questionList.add(question);
            }
        }
        assert questionList.size() == count;
        return questionList;
    }

    @Override
    public List<IQAItemInfo> getMyQuestionList() {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return null;
        }
        if (!isQAEnabled()) {
            return null;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return null;
        }
        // Only for users canOperateQA rejects, mirroring addQuestion.
        if (canOperateQA()) {
            return null;
        }
        int count = qaComponent.getMyQuestionCount();
        if(count == 0){
            return null;
        }
        List<IQAItemInfo> questionList = new ArrayList<>(count);
        for (IQAItemInfo question :
                this.questions) {
            // Selection relies only on the sender flag, so anonymous questions are included if the
            // wrapper marks them as this user's.
            if(question.isSenderMyself()){
                questionList.add(question);
            }
        }
        assert questionList.size() == count;
        return questionList;
    }

    /**
     * Count getters return the component's numbers, not cache sizes, and return 0 whenever a gate
     * fails.
     */
    @Override
    public int getAnsweredQuestionCount() {
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return 0;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return 0;
        }
        if (!isQAEnabled()) {
            return 0;
        }
        if (!canOperateQA()) {
            return 0;
        }
        return qaComponent.getAnsweredQuestionCount();
    }

    @Override
    public int getDismissedQuestionCount() {
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return 0;
        }
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return 0;
        }
        if (!isQAEnabled()) {
            return 0;
        }
        if (!canOperateQA()) {
            return 0;
        }
        return qaComponent.getDismissedQuestionCount();
    }

    @Override
    public int getOpenQuestionCount() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return 0;
        }
        if (!isQAEnabled()) {
            return 0;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return 0;
        }
        if (!canOperateQA()) {
            return 0;
        }
        return qaComponent.getOpenQuestionCount();
    }

    @Override
    public int getMyQuestionCount() {
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return 0;
        }
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return 0;
        }
        if (!isQAEnabled()) {
            return 0;
        }
        // Zero for operators, matching getMyQuestionList's refusal.
        if (canOperateQA()) {
            return 0;
        }
        return qaComponent.getMyQuestionCount();
    }

    /**
     * No role or view-all filtering applies, so this component total can exceed the size of the
     * list getAllQuestionList returns to a restricted webinar viewer.
     */
    @Override
    public int getAllQuestionCount() {
        ConfMgr confMgr = ConfMgr.getInstance();
        ZoomQAComponent qaComponent = confMgr.getQAComponent();
        if (qaComponent == null) {
            return 0;
        }
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return 0;
        }
        if (!isQAEnabled()) {
            return 0;
        }
        return qaComponent.getQuestionCount();
    }

    /**
     * Both the direct notifications and the posted task classes read this shared ListenerList, so
     * a listener added here receives both kinds of event.
     */
    @Override
    public void addQAListener(InMeetingQAListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeQAListener(InMeetingQAListener listener) {
        this.listeners.remove(listener);
    }
}

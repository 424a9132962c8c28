/*
 * Shows a panel of conference Q&A settings: asking anonymously, attendee commenting, attendee
 * up-voting, and a two-row choice driven by ConfMgr.isAllowAttendeeViewAllQuestion. The same
 * layout can be built as an alert dialog (onCreateDialog) or as a plain fragment view
 * (onCreateView), and both fill the same public widget fields. A click is routed by view id to a
 * handler that sends a numeric command through ConfMgr.handleConfCmd and updates the widget only
 * when that call returns true. refreshControls re-reads every setting from ConfMgr and passes it
 * to applyPermissions, which sets visibility, enabled state and colours. A QaStatusListener is
 * registered in onResume and removed in onPause; it re-runs that refresh when certain
 * status-changed results arrive.
 */
package com.belrozo.videobox.fragment.meeting.qa.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.event.CmdResult;
import com.belrozo.videobox.conference.model.handler.WeakUIHandler;
import com.belrozo.videobox.conference.model.message.UICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.utils.meeting.ConfUIListenerUtils;

import java.lang.ref.WeakReference;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * The widget fields stay null until onCreateDialog or onCreateView inflates the layout, and
 * whichever of the two runs last owns them. Only the onCreateView path binds backButton, so the
 * back row works only in that mode.
 */
public class QaMoreDialogFragment extends ZMDialogFragment implements View.OnClickListener {
    public ImageButton backButton;
    /**
     * Created on the first onResume and then kept, so later resumes re-point the same handler
     * instead of building a new one.
     */
    public QaStatusListener statusListener;

    public CheckedTextView canCommentCheck;
    public CheckedTextView canUpVoteCheck;
    public CheckedTextView allowAskQaCheck;
    public View allowAskQaOption;
    public View canCommentOption;
    public View canUpVoteOption;
    public View answerOnlyOption;
    public View allQuestionsOption;

    public ImageView answerOnlyIcon;
    public ImageView allQuestionsIcon;

    public TextView answerOnlyText;
    public TextView allQuestionsText;
    public TextView canCommentText;
    public TextView canUpVoteText;

    /**
     * Hidden together with the comment and up-vote rows when the view-all setting is off, so no
     * separator is left dangling.
     */
    public View dividerView;

    public QaMoreDialogFragment() {
        // A cancelable fragment lets the Back key dismiss the dialog form.
        setCancelable(true);
    }

    /**
     * Has no null check; the listener calls it only after confirming that its weak reference still
     * yields a fragment.
     */
    public static void refreshFragment(QaMoreDialogFragment fragment) {
        fragment.refreshControls();
    }

    /**
     * Does nothing for a null or inactive activity, or when no added fragment is found under the
     * class-name tag. Calling it while the panel is closed therefore changes nothing.
     */
    public static void refreshShown(ZMActivity activity) {
        if (activity == null || !activity.isActive()) {
            return;
        }

        QaMoreDialogFragment fragment =
                (QaMoreDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(
                        QaMoreDialogFragment.class.getName());
        if (fragment != null && fragment.isAdded()) {
            fragment.refreshControls();
        }
    }

    private void close() {
        finishFragment(true);
    }

    /**
     * Sends the command only while view-all is currently on, so tapping the row that is already
     * selected sends nothing. On success the rows are redrawn at once with false rather than
     * waiting for a status event.
     */
    private void selectAnswerOnly() {
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr.isAllowAttendeeViewAllQuestion()) {
            if (confMgr.handleConfCmd(126)) {
                applyPermissions(false);
            }
        }
    }

    /**
     * Mirror of selectAnswerOnly: it acts only while view-all is off and redraws with true when
     * the command is accepted.
     */
    private void selectAllQuestions() {
        ConfMgr confMgr = ConfMgr.getInstance();
        if (!confMgr.isAllowAttendeeViewAllQuestion()) {
            if (confMgr.handleConfCmd(125)) {
                applyPermissions(true);
            }
        }
    }

    private void toggleAskAnonymously() {
        boolean allowed = ConfMgr.getInstance().isAllowAskQuestionAnonymously();
        // Picks the command from the current state: 124 when anonymous asking is allowed, 123 when
        // it is not. If handleConfCmd returns false, the checkbox keeps its old state and stays in
        // line with ConfMgr.
        int cmd = allowed ? 124 : 123;
        if (ConfMgr.getInstance().handleConfCmd(cmd)) {
            allowAskQaCheck.setChecked(!allowed);
        }
    }

    private void toggleCanComment() {
        ConfMgr confMgr = ConfMgr.getInstance();
        boolean allowed = confMgr.isAllowAttendeeAnswerQuestion();
        // Same pattern as the anonymous toggle. With commenting allowed, 130 is sent and the box
        // is unchecked on success; otherwise 129 is sent and the box is checked.
        int cmd = allowed ? 130 : 129;
        if (confMgr.handleConfCmd(cmd)) {
            canCommentCheck.setChecked(!allowed);
        }
    }

    private void toggleCanUpVote() {
        ConfMgr confMgr = ConfMgr.getInstance();
        boolean allowed = confMgr.isAllowAttendeeUpvoteQuestion();
        // With up-voting allowed, 128 is sent and the box becomes unchecked on success; otherwise
        // 127 is sent and the box becomes checked.
        int cmd = allowed ? 128 : 127;
        if (confMgr.handleConfCmd(cmd)) {
            canUpVoteCheck.setChecked(!allowed);
        }
    }

    @Override
    public void onClick(View v) {
        // The click listener sits on the option rows, not the inner CheckedTextViews, so the ids
        // compared here are the row ids. Any other id is ignored.
        int id = v.getId();
        if (id == R.id.optionChkAllowAskQA) {
            toggleAskAnonymously();
        } else if (id == R.id.optionChkCanComment) {
            toggleCanComment();
        } else if (id == R.id.optionChkCanUpVote) {
            toggleCanUpVote();
        } else if (id == R.id.llAnswerQaOnly) {
            selectAnswerOnly();
        } else if (id == R.id.llAllQuestions) {
            selectAllQuestions();
        } else if (id == R.id.btnBack) {
            close();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(getActivity())
                .setCancelable(true)
                .setTheme(R.style.ZMDialog_Material);

        // Inflating through a ContextThemeWrapper gives the widgets the same dialog theme the
        // builder uses. The view has no parent because the builder adopts it through setView.
        View v = View.inflate(
                new ContextThemeWrapper(getActivity(), R.style.ZMDialog_Material),
                R.layout.zm_dialog_qa_more, null);
        allowAskQaOption = v.findViewById(R.id.optionChkAllowAskQA);
        canCommentOption = v.findViewById(R.id.optionChkCanComment);
        canUpVoteOption = v.findViewById(R.id.optionChkCanUpVote);

        allowAskQaOption.setOnClickListener(this);
        canCommentOption.setOnClickListener(this);
        canUpVoteOption.setOnClickListener(this);

        allowAskQaCheck = (CheckedTextView) v.findViewById(R.id.chkAllowAskQA);
        canUpVoteCheck = (CheckedTextView) v.findViewById(R.id.chkCanUpVote);
        canCommentCheck = (CheckedTextView) v.findViewById(R.id.chkCanComment);

        canCommentText = (TextView) v.findViewById(R.id.txtCanComment);
        canUpVoteText = (TextView) v.findViewById(R.id.txtCanUpVote);

        allQuestionsOption = v.findViewById(R.id.llAllQuestions);
        answerOnlyOption = v.findViewById(R.id.llAnswerQaOnly);

        allQuestionsIcon = (ImageView) v.findViewById(R.id.imgSelectedAllQuestions);
        answerOnlyIcon = (ImageView) v.findViewById(R.id.imgSelectedAnswerQaOnly);

        allQuestionsText = (TextView) v.findViewById(R.id.txtAllQuestions);
        answerOnlyText = (TextView) v.findViewById(R.id.txtAnswerQaOnly);

        dividerView = v.findViewById(R.id.viewDivider);

        allQuestionsOption.setOnClickListener(this);
        answerOnlyOption.setOnClickListener(this);

        // Runs before the dialog is created, so the first frame already shows ConfMgr's current
        // values.
        refreshControls();

        Dialog dialog =
                builder.setView(v)
                        .setNegativeButton(R.string.zm_btn_cancel,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                    }
                                })
                        .create();

        // Tapping outside the dialog cancels it, matching the cancelable builder.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Used when the panel is hosted as a regular fragment view; unlike the dialog path, it
        // also binds and listens to the back button.
        View view = inflater.inflate(R.layout.zm_dialog_qa_more, container, false);
        allowAskQaOption = view.findViewById(R.id.optionChkAllowAskQA);
        canCommentOption = view.findViewById(R.id.optionChkCanComment);
        canUpVoteOption = view.findViewById(R.id.optionChkCanUpVote);

        backButton = (ImageButton) view.findViewById(R.id.btnBack);

        allowAskQaOption.setOnClickListener(this);
        canCommentOption.setOnClickListener(this);
        canUpVoteOption.setOnClickListener(this);

        allowAskQaCheck = (CheckedTextView) view.findViewById(R.id.chkAllowAskQA);
        canUpVoteCheck = (CheckedTextView) view.findViewById(R.id.chkCanUpVote);
        canCommentCheck = (CheckedTextView) view.findViewById(R.id.chkCanComment);

        canCommentText = (TextView) view.findViewById(R.id.txtCanComment);
        canUpVoteText = (TextView) view.findViewById(R.id.txtCanUpVote);

        allQuestionsOption = view.findViewById(R.id.llAllQuestions);
        answerOnlyOption = view.findViewById(R.id.llAnswerQaOnly);

        allQuestionsIcon = (ImageView) view.findViewById(R.id.imgSelectedAllQuestions);
        answerOnlyIcon = (ImageView) view.findViewById(R.id.imgSelectedAnswerQaOnly);

        allQuestionsText = (TextView) view.findViewById(R.id.txtAllQuestions);
        answerOnlyText = (TextView) view.findViewById(R.id.txtAnswerQaOnly);

        dividerView = view.findViewById(R.id.viewDivider);

        allQuestionsOption.setOnClickListener(this);
        answerOnlyOption.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // onResume calls refreshControls again, so this first pass only covers the frames drawn
        // before the fragment resumes.
        refreshControls();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the listener so status events stop updating a paused fragment. The listener
        // object is kept for reuse in the next onResume.
        if (statusListener != null) {
            ConfUIListenerUtils.removeListener(this,
                    ZmUISessionType.Dialog,
                    statusListener, ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener holds only a weak reference, so an existing one is re-pointed at this
        // instance before it is registered again.
        if (statusListener == null) {
            statusListener = new QaStatusListener(this);
        } else {
            statusListener.setTarget(this);
        }
        ConfUIListenerUtils.addListener(this,
                ZmUISessionType.Dialog,
                statusListener, ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
        // Re-reads the settings because changes made while paused produced no event here.
        refreshControls();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public static void show(ZMActivity activity) {
        // The argument bundle is empty; the panel takes all its state from ConfMgr, not from
        // arguments.
        Bundle args = new Bundle();

        SimpleActivity.showFragment(activity, ZmContextGroupSessionType.CONF_NORMAL.ordinal(),
                QaMoreDialogFragment.class.getName(), args, 0, 3, false,
                2);
    }

    public static void dismissFrom(FragmentManager fm) {
        // A null manager or a missing fragment is ignored, so this may be called whether or not
        // the panel is open.
        if (fm == null) {
            return;
        }

        ZMDialogFragment avatar =
                (QaMoreDialogFragment) fm.findFragmentByTag(QaMoreDialogFragment.class.getName());
        if (avatar != null) {
            avatar.dismiss();
        }
    }

    private void refreshControls() {
        // allowAskQaCheck is the marker that a view has been inflated; without it, the unbound
        // fields used in applyPermissions would be null.
        if (allowAskQaCheck == null) {
            return;
        }

        ConfMgr confMgr = ConfMgr.getInstance();
        boolean allowed1 = confMgr.isAllowAskQuestionAnonymously();
        allowAskQaCheck.setChecked(allowed1);

        boolean allowed2 = confMgr.isAllowAttendeeViewAllQuestion();
        applyPermissions(allowed2);
    }

    private View createDialogView() {
        View v = View.inflate(
                new ContextThemeWrapper(getActivity(), R.style.ZMDialog_Material),
                R.layout.zm_dialog_qa_more, null);
        allowAskQaOption = v.findViewById(R.id.optionChkAllowAskQA);
        canCommentOption = v.findViewById(R.id.optionChkCanComment);
        canUpVoteOption = v.findViewById(R.id.optionChkCanUpVote);

        allowAskQaOption.setOnClickListener(this);
        canCommentOption.setOnClickListener(this);
        canUpVoteOption.setOnClickListener(this);

        allowAskQaCheck = (CheckedTextView) v.findViewById(R.id.chkAllowAskQA);
        canUpVoteCheck = (CheckedTextView) v.findViewById(R.id.chkCanUpVote);
        canCommentCheck = (CheckedTextView) v.findViewById(R.id.chkCanComment);

        canCommentText = (TextView) v.findViewById(R.id.txtCanComment);
        canUpVoteText = (TextView) v.findViewById(R.id.txtCanUpVote);

        allQuestionsOption = v.findViewById(R.id.llAllQuestions);
        answerOnlyOption = v.findViewById(R.id.llAnswerQaOnly);

        allQuestionsIcon = (ImageView) v.findViewById(R.id.imgSelectedAllQuestions);
        answerOnlyIcon = (ImageView) v.findViewById(R.id.imgSelectedAnswerQaOnly);

        allQuestionsText = (TextView) v.findViewById(R.id.txtAllQuestions);
        answerOnlyText = (TextView) v.findViewById(R.id.txtAnswerQaOnly);

        dividerView = v.findViewById(R.id.viewDivider);

        allQuestionsOption.setOnClickListener(this);
        answerOnlyOption.setOnClickListener(this);

        refreshControls();

        return v;
    }

    // Attendee comment and up-vote options are only shown while all questions are visible.
    private void applyPermissions(boolean allow) {
        ConfMgr confMgr = ConfMgr.getInstance();
        CmmConfContext confContext = confMgr.getConfContext();
        // Without a conference context the widgets keep whatever state they last had.
        if (confContext == null) {
            return;
        }
        Resources resources = getResources();

        // These Changable flags only grey out or enable rows; the selected and checked states are
        // set separately below.
        if (confContext.isAllowAttendeeViewAllQuestionChangable()) {
            allQuestionsOption.setEnabled(true);
            answerOnlyOption.setEnabled(true);

            // For example, when the view-all choice cannot be changed, both rows are disabled,
            // their icons drop to 0.3 alpha, and their labels switch to the secondary text colour.
            allQuestionsIcon.setAlpha(1.0f);
            answerOnlyIcon.setAlpha(1.0f);

            allQuestionsText.setTextColor(resources.getColor(R.color.zm_v2_txt_primary));
            answerOnlyText.setTextColor(resources.getColor(R.color.zm_v2_txt_primary));
        } else {
            allQuestionsOption.setEnabled(false);
            answerOnlyOption.setEnabled(false);

            allQuestionsIcon.setAlpha(0.3f);
            answerOnlyIcon.setAlpha(0.3f);

            allQuestionsText.setTextColor(resources.getColor(R.color.zm_v2_txt_secondary));
            answerOnlyText.setTextColor(resources.getColor(R.color.zm_v2_txt_secondary));
        }

        if (allow) {
            // The two selection icons work like radio marks: exactly one is visible. INVISIBLE
            // keeps the unselected icon's space, so the rows do not shift.
            allQuestionsIcon.setVisibility(View.VISIBLE);
            answerOnlyIcon.setVisibility(View.INVISIBLE);

            dividerView.setVisibility(View.VISIBLE);
            canCommentOption.setVisibility(View.VISIBLE);
            canUpVoteOption.setVisibility(View.VISIBLE);

            // The checkbox values are read fresh from ConfMgr on each call, not kept from the last
            // toggle, so any change made while the rows were hidden shows when they reappear.
            boolean allowed2 = confMgr.isAllowAttendeeUpvoteQuestion();
            canUpVoteCheck.setChecked(allowed2);

            boolean allowed3 = confMgr.isAllowAttendeeAnswerQuestion();
            canCommentCheck.setChecked(allowed3);

            // The row and the checkbox are enabled together so that neither stays tappable when
            // the setting is locked.
            if (confContext.isAllowAttendeeUpvoteQuestionChangable()) {
                canUpVoteOption.setEnabled(true);
                canUpVoteCheck.setEnabled(true);

                canUpVoteText.setTextColor(resources.getColor(R.color.zm_v2_txt_primary));
            } else {
                canUpVoteOption.setEnabled(false);
                canUpVoteCheck.setEnabled(false);

                canUpVoteText.setTextColor(resources.getColor(R.color.zm_v2_txt_secondary));
            }

            if (confContext.isAllowAttendeeAnswerQuestionChangable()) {
                canCommentOption.setEnabled(true);
                canCommentCheck.setEnabled(true);
                canCommentText.setTextColor(resources.getColor(R.color.zm_v2_txt_primary));
            } else {
                canCommentOption.setEnabled(false);
                canCommentCheck.setEnabled(false);
                canCommentText.setTextColor(resources.getColor(R.color.zm_v2_txt_secondary));
            }
        } else {
            // GONE removes the divider and both option rows from the layout, so the panel shrinks
            // instead of leaving gaps.
            allQuestionsIcon.setVisibility(View.INVISIBLE);
            answerOnlyIcon.setVisibility(View.VISIBLE);

            dividerView.setVisibility(View.GONE);
            canCommentOption.setVisibility(View.GONE);
            canUpVoteOption.setVisibility(View.GONE);
        }
    }

    /**
     * Extends WeakUIHandler so a registered listener does not keep a closed fragment in memory.
     */
    public static final class QaStatusListener extends WeakUIHandler<QaMoreDialogFragment> {
        public QaStatusListener(QaMoreDialogFragment target) {
            super(target);
        }

        @Override
        public final <T> boolean handleUICommand(UICommand<T> cmd) {
            ZMLog.d(QaStatusListener.class.getName(), "handleUICommand cmd=%s", cmd.toString());

            // A missing or cleared reference yields false, meaning the command was not handled
            // here.
            WeakReference<QaMoreDialogFragment> ref = this.mRef;
            if (ref == null) {
                return false;
            }
            QaMoreDialogFragment frg = ref.get();
            if (frg == null) {
                return false;
            }
            ZmConfUICmdType type = cmd.getType();
            T data = cmd.getData();
            if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
                if (data instanceof CmdResult) {
                    int cmd1 = ((CmdResult) data).getCmd();
                    // Only status results whose command is 30, 32, 33 or 34 trigger a refresh; any
                    // other command or data type falls through to false.
                    if (cmd1 == 30 || cmd1 == 32 || cmd1 == 33 || cmd1 == 34) {
                        QaMoreDialogFragment.refreshFragment(frg);
                        return true;
                    }
                }
            }
            return false;
        }
    }
}

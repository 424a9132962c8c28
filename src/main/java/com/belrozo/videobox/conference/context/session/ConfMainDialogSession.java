/*
 * Reacts to conference UI commands and inner messages by showing, replacing or dismissing dialogs
 * on the session's activity. The constructor lists the command and message types. enter()
 * registers them with the model store and inner-message registry, and exit() removes them again.
 * Handlers that need UI queue an EventAction on the activity's event task manager, and the action
 * builds the dialog from the element it is given. Open dialogs are kept in dialogFragments and
 * alertDialogs keyed by type, and showing a tracked type first removes and dismisses any earlier
 * instance of that type.
 */
package com.belrozo.videobox.conference.context.session;

import android.content.DialogInterface;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.confapp.component.ZMConfEnumViewMode;
import com.belrozo.videobox.conference.context.ConfContextMgr;
import com.belrozo.videobox.conference.context.ConferenceContext;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.ZmDialogFragmentType;
import com.belrozo.videobox.conference.model.registry.InnerMsgRegistry;
import com.belrozo.videobox.conference.model.registry.ModelSessionStore;
import com.belrozo.videobox.conference.model.event.AlertDialogData;
import com.belrozo.videobox.conference.model.event.CmdResult;
import com.belrozo.videobox.conference.model.message.ConfUICmdMsg;
import com.belrozo.videobox.conference.model.message.InnerMessage;
import com.belrozo.videobox.conference.model.message.ZmAlertDialogType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.dialog.JoinVerifyDialog;
import com.belrozo.videobox.dialog.LiveStreamDialog;
import com.belrozo.videobox.dialog.MultiVanityUrlDialog;
import com.belrozo.videobox.dialog.RecordingReminderDialog;
import com.belrozo.videobox.dialog.UnreliableVanityUrlDialog;
import com.belrozo.videobox.fragment.RecordControlFragment;
import com.belrozo.videobox.utils.meeting.MeetingHelper2;
import com.belrozo.videobox.view.InterpretationView;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.data.IUIElement;
import us.zoom.androidlib.data.event.EventAction;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.videomeetings.R;

public final class ConfMainDialogSession extends BaseConfSession {
    public static final String TAG2 = "ZmConfMainDialogSession";

    /**
     * These sets are exactly what enter() registers and exit() unregisters, so a new command or
     * message handled below also needs an entry here to be delivered through these registrations.
     */
    public ConfMainDialogSession(ModelSessionStore modelStore, InnerMsgRegistry innerMsgRegistry) {
        super(modelStore, innerMsgRegistry);
        this.uiCmdTypes.add(ZmConfUICmdType.JB_CONFIRM_VERIFY_MEETING_INFO);
        this.uiCmdTypes.add(ZmConfUICmdType.JB_CONFIRM_MULTI_VANITY_URLS);
        this.uiCmdTypes.add(ZmConfUICmdType.JB_CONFIRM_UNRELIABLE_VANITY_URL);
        this.uiCmdTypes.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
        this.innerMsgTypes.add(ZmConfInnerMsgType.MODE_VIEW_CHANGED);
        this.innerMsgTypes.add(ZmConfInnerMsgType.SWITCH_TO_OR_OUT_DRIVER_MODE);
    }

    /**
     * Queues the recording reminder with pushLater. When it runs, the action looks up the Dialog
     * session now bound to that activity and shows the reminder there, not necessarily on this
     * instance. Command 80 in handleUICommand does the same.
     */
    private void flush() {
        ZMLog.i("ZmConfMainDialogSession", "sinkReminderRecording");
        // Without an activity there is no task manager to queue on, so the reminder is dropped.
        if (this.activity == null) {
            return;
        } else {
            this.activity.getNonNullEventTaskManagerOrThrowException().pushLater("sinkReminderRecording", new EventAction("sinkReminderRecording") {
                @Override
                public final void run(IUIElement element) {
                    // An element that is not an activity is skipped silently, while a missing or
                    // mismatched Dialog session below is raised as an error.
                    if (!(element instanceof ZMActivity)) {
                        return;
                    }
                    ZMActivity zmActivity = (ZMActivity) element;
                    ConferenceContext context = ConfContextMgr.getInstance().getUISession(zmActivity, ZmUISessionType.Dialog);
                    if (!(context instanceof ConfMainDialogSession)) {
                        throw new NullPointerException("ZmConfMainDialogSession sinkReminderRecording");
                    } else {
                        ((ConfMainDialogSession) context).showRecordingReminderDialog();
                    }
                }
            });
        }
    }

    /**
     * Shows nothing unless the activity is active and MeetingHelper2 reports the reminder neither
     * disabled nor suppressed.
     */
    private void showRecordingReminderDialog() {
        if (this.activity != null && this.activity.isActive()) {
            if (!MeetingHelper2.isRecordingReminderDisabled() && !MeetingHelper2.isRecordingReminderSuppressed()) {
                // The old reminder is taken out of the map before dismissal and the new one stored
                // after show, so at most one reminder is tracked.
                ZMDialogFragment fragment = (ZMDialogFragment) this.dialogFragments.remove(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG);
                if (fragment != null && fragment.isShowing()) {
                    fragment.dismiss();
                }

                fragment = RecordingReminderDialog.newInstance();
                fragment.show(this.activity.getSupportFragmentManager(), RecordingReminderDialog.class.getName());
                this.dialogFragments.put(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG, fragment);
            }
        }
    }

    /**
     * The base exit runs first, then this session's command and message types are unregistered; a
     * missing store or registry raises an error naming the step that failed.
     */
    @Override
    public final void exit(ZMActivity zmActivity) {
        super.exit(zmActivity);
        if (this.modelStore == null) {
            throw new NullPointerException("removeConfUICommands");
        } else {
            this.modelStore.removeConfUICommands(this, this.uiCmdTypes);
            if (this.innerMsgRegistry == null) {
                throw new NullPointerException("removeConfInnerMsgTypes");
            } else {
                this.innerMsgRegistry.removeConfInnerMsgTypes(this, this.innerMsgTypes);
            }
        }
    }

    /**
     * Returns true when this session consumed the message; unhandled types go to the base session.
     */
    @Override
    public final <T> boolean handleInnerMsg(InnerMessage<T> msg) {
        ZMLog.d(ConfMainDialogSession.class.getName(), "handleInnerMsg cmd=%s mActivity=" + this.activity, msg.toString());
        ZmConfInnerMsgType msgType = msg.getType();
        T data = msg.getData();
        // The message counts as consumed even when its data is not AlertDialogData, in which case
        // no dialog is shown.
        if (msgType == ZmConfInnerMsgType.SHOW_ALERT_DIALOG) {
            if (data instanceof AlertDialogData) {
                this.showAlertDialog((AlertDialogData) data);
            }

            return true;
        } else if (msgType == ZmConfInnerMsgType.SHOW_DIALOG_FRAGMENT) {
            // Returns false when there is no active activity, so the message is reported as not
            // handled instead of being dropped as done.
            if (this.activity != null && this.activity.isActive()) {
                if (data instanceof ZmDialogFragmentType) {
                    ZmDialogFragmentType fragmentType = (ZmDialogFragmentType) data;
                    // Any earlier fragment of the same type is dismissed first, for all three
                    // kinds.
                    ZMDialogFragment oldFragment = (ZMDialogFragment) this.dialogFragments.remove(fragmentType);
                    if (oldFragment != null && oldFragment.isShowing()) {
                        oldFragment.dismiss();
                    }

                    // Only record control and live stream results are stored. The interpretation
                    // view is not kept in the map, so a later message of that type cannot dismiss
                    // it here.
                    if (fragmentType == ZmDialogFragmentType.RecordControl) {
                        RecordControlFragment recordControlFragment = RecordControlFragment.show(this.activity.getSupportFragmentManager());
                        this.dialogFragments.put(fragmentType, recordControlFragment);
                    } else if (fragmentType == ZmDialogFragmentType.LiveStreamDialog) {
                        LiveStreamDialog liveStreamDialog = LiveStreamDialog.show(this.activity);
                        this.dialogFragments.put(fragmentType, liveStreamDialog);
                    } else if (fragmentType == ZmDialogFragmentType.LanguageInterpretationDialog) {
                        InterpretationView.show(this.activity);
                    }
                }

                return true;
            } else {
                return false;
            }
        } else if (msgType == ZmConfInnerMsgType.MODE_VIEW_CHANGED) {
            // Switching to silent view closes a showing recording reminder; other view modes leave
            // it open.
            if (data instanceof ZMConfEnumViewMode && data == ZMConfEnumViewMode.SILENT_VIEW) {
                ZMDialogFragment fragment = (ZMDialogFragment) this.dialogFragments.remove(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG);
                if (fragment != null && fragment.isShowing()) {
                    fragment.dismiss();
                }
            }

            return true;
        } else if (msgType == ZmConfInnerMsgType.SWITCH_TO_OR_OUT_DRIVER_MODE) {
            // Entering or leaving driver mode closes the bandwidth-limit alert if one is tracked.
            ZMAlertDialog dialog = (ZMAlertDialog) this.alertDialogs.remove(ZmAlertDialogType.BANDWIDTH_LIMIT_DISABLE_VIDEO);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            return true;
        } else {
            return super.handleInnerMsg(msg);
        }
    }

    @Override
    public final <T> boolean handleUICommand(ConfUICmdMsg<T> cmdMsg) {
        ZMLog.d(ConfMainDialogSession.class.getName(), "handleUICommand cmd=%s mActivity=" + this.activity, cmdMsg.toString());
        // With no activity every command returns false without reaching the base handler.
        if (this.activity == null) {
            return false;
        } else {
            ZmConfUICmdType cmdType = cmdMsg.getType();
            T data = cmdMsg.getData();
            if (cmdType == ZmConfUICmdType.JB_CONFIRM_VERIFY_MEETING_INFO) {
                // The three join-confirmation commands are queued with push, and the dialog is
                // built from the element the action receives rather than from the field.
                this.activity.getNonNullEventTaskManagerOrThrowException().push("sinkJoinConfVerifyMeetingInfo", new EventAction("sinkJoinConfVerifyMeetingInfo") {
                    @Override
                    public final void run(IUIElement element) {
                        JoinVerifyDialog.show((ZMActivity) element);
                    }
                });
                return true;
            } else if (cmdType == ZmConfUICmdType.JB_CONFIRM_MULTI_VANITY_URLS) {
                this.activity.getNonNullEventTaskManagerOrThrowException().push("sinkJoinConfConfirmMultiVanityURLs", new EventAction("sinkJoinConfConfirmMultiVanityURLs") {
                    @Override
                    public final void run(IUIElement element) {
                        if (!(element instanceof ZMActivity)) {
                            throw new NullPointerException("ZmConfMainDialogSession JB_CONFIRM_MULTI_VANITY_URLS");
                        } else {
                            MultiVanityUrlDialog.show(((ZMActivity) element).getSupportFragmentManager());
                        }
                    }
                });
                return true;
            } else if (cmdType == ZmConfUICmdType.JB_CONFIRM_UNRELIABLE_VANITY_URL) {
                this.activity.getNonNullEventTaskManagerOrThrowException().push("sinkJoinConfConfirmUnreliableVanityURL", new EventAction("sinkJoinConfConfirmUnreliableVanityURL") {
                    @Override
                    public final void run(IUIElement element) {
                        if (!(element instanceof ZMActivity)) {
                            throw new NullPointerException("ZmConfMainDialogSession JB_CONFIRM_UNRELIABLE_VANITY_URL");
                        } else {
                            // With no conference context the unreliable-URL dialog is skipped
                            // silently.
                            CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
                            if (confContext == null) {
                                return;
                            }

                            CustomizeInfo joinMeetingConfirmInfo = confContext.getJoinMeetingConfirmInfo();
                            UnreliableVanityUrlDialog.show(((ZMActivity) element).getSupportFragmentManager(), joinMeetingConfirmInfo);
                        }
                    }
                });
                return true;
            } else if (cmdType == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED && data instanceof CmdResult) {
                switch (((CmdResult) data).getCmd()) {
                // Queues an alert with the recording start timeout title and an OK button whose
                // click does nothing beyond the default close; it can be cancelled.
                case 45:
                    if (this.activity != null) {
                        this.activity.getNonNullEventTaskManagerOrThrowException().push("sinkCMRStartTimeOut", new EventAction("sinkCMRStartTimeOut") {
                            @Override
                            public final void run(IUIElement element) {
                                if (!(element instanceof ZMActivity)) {
                                    throw new NullPointerException("ZmConfMainDialogSession sinkCMRStartTimeOut");
                                } else {
                                    ZMAlertDialog.Builder builder = (new ZMAlertDialog.Builder((ZMActivity) element)).setTitle(R.string.zm_record_msg_start_cmr_timeout).setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public final void onClick(DialogInterface dialog, int which) {
                                        }
                                    }).setCancelable(true);
                                    // The alert goes through this session's showAlertDialog, so it
                                    // replaces any earlier CMR_TIMEOUT_MESSAGE alert in this
                                    // session's map.
                                    ConfMainDialogSession.this.showAlertDialog(new AlertDialogData(builder, ZmAlertDialogType.CMR_TIMEOUT_MESSAGE));
                                }
                            }
                        });
                    }

                    return true;
                // Queues the recording reminder exactly as flush() does, through the session bound
                // to the activity when the action runs.
                case 80:
                    ZMLog.i("ZmConfMainDialogSession", "sinkReminderRecording");
                    if (this.activity != null) {
                        this.activity.getNonNullEventTaskManagerOrThrowException().pushLater("sinkReminderRecording", new EventAction("sinkReminderRecording") {
                            @Override
                            public final void run(IUIElement element) {
                                if (!(element instanceof ZMActivity)) {
                                    return;
                                }
                                ZMActivity zmActivity = (ZMActivity) element;
                                ConferenceContext context = ConfContextMgr.getInstance().getUISession(zmActivity, ZmUISessionType.Dialog);
                                if (!(context instanceof ConfMainDialogSession)) {
                                    throw new NullPointerException("ZmConfMainDialogSession sinkReminderRecording");
                                } else {
                                    ((ConfMainDialogSession) context).showRecordingReminderDialog();
                                }
                            }
                        });
                    }

                    return true;
                default:
                    return super.handleUICommand(cmdMsg);
                }
            } else {
                return super.handleUICommand(cmdMsg);
            }
        }
    }

    /**
     * Only adds a debug log; the result comes from the base session.
     */
    @Override
    public final boolean onUserStatusChanged(int cmd, long userId, int userAction) {
        ZMLog.d(ConfMainDialogSession.class.getName(), "onUserStatusChanged cmd=%d userId=%d userAction=%d", cmd, userId, userAction);
        return super.onUserStatusChanged(cmd, userId, userAction);
    }

    /**
     * The base enter runs before registration, the reverse of exit, so handlers are registered
     * only after the base session is set up with the activity.
     */
    @Override
    public final void enter(ZMActivity zmActivity, ZmContextGroupSessionType groupSessionType) {
        super.enter(zmActivity, groupSessionType);
        if (this.modelStore == null) {
            throw new NullPointerException("addConfUICommands");
        } else {
            this.modelStore.addConfUICommands(this, this.uiCmdTypes);
            if (this.innerMsgRegistry == null) {
                throw new NullPointerException("addConfInnerMsgTypes");
            } else {
                this.innerMsgRegistry.addConfInnerMsgTypes(this, this.innerMsgTypes);
            }
        }
    }

    /**
     * Queues the same timeout alert as command 45 in handleUICommand.
     */
    private void sinkCmrStartTimeout() {
        if (this.activity == null) {
            return;
        } else {
            this.activity.getNonNullEventTaskManagerOrThrowException().push("sinkCMRStartTimeOut", new EventAction("sinkCMRStartTimeOut") {
                @Override
                public final void run(IUIElement element) {
                    if (!(element instanceof ZMActivity)) {
                        throw new NullPointerException("ZmConfMainDialogSession sinkCMRStartTimeOut");
                    } else {
                        ZMAlertDialog.Builder builder = (new ZMAlertDialog.Builder((ZMActivity) element)).setTitle(R.string.zm_record_msg_start_cmr_timeout).setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                            }
                        }).setCancelable(true);
                        ConfMainDialogSession.this.showAlertDialog(new AlertDialogData(builder, ZmAlertDialogType.CMR_TIMEOUT_MESSAGE));
                    }
                }
            });
        }
    }

    /**
     * Creates and shows the dialog at once with no check that the activity is active; any earlier
     * dialog of the same type is removed and dismissed first, then the new one is stored under
     * that type.
     */
    private void showAlertDialog(AlertDialogData dialogData) {
        ZMAlertDialog dialog = (ZMAlertDialog) this.alertDialogs.remove(dialogData.getType());
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = dialogData.getBuilder().create();
        dialog.show();
        this.alertDialogs.put(dialogData.getType(), dialog);
    }

    /**
     * The entry is removed from the map even when its dialog is no longer showing.
     */
    private void dismissAlertDialog(ZmAlertDialogType dialogType) {
        ZMAlertDialog dialog = (ZMAlertDialog) this.alertDialogs.remove(dialogType);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }
}

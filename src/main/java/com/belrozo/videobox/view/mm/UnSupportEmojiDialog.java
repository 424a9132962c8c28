/*
 * Offers to download emoji support, tracked by one int preference: 0 before the first showing, 1
 * after it, -1 once suppressed. showIfNeeded queues an EventAction on the activity's
 * EventTaskManager. When run, the action rechecks the preference and skips if a dialog with the
 * class-name tag is already attached. onCreateDialog marks the dialog as shown and offers the
 * opt-out checkbox only from the second showing on. Pressing Download, or dismissing with the box
 * ticked, sets -1 so no further dialogs appear.
 */
package com.belrozo.videobox.view.mm;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.belrozo.videobox.util.PreferenceUtil;
import com.belrozo.videobox.view.mm.sticker.EmojiManager;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.data.IUIElement;
import us.zoom.androidlib.data.event.EventAction;
import us.zoom.androidlib.util.EventTaskManager;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class UnSupportEmojiDialog extends ZMDialogFragment {
    /**
     * Preference key. 0 means not yet shown, 1 means shown before, -1 means never show again.
     */
    private static final String ARG_SHOW_TIMES = "un_support_emoji_dialog_show_times";

    public CheckBox noMoreShowCheckBox;

    public static UnSupportEmojiDialog findDialog(final ZMActivity activity) {
        // The fragment tag is the class name, the same tag that show uses below.
        return (UnSupportEmojiDialog) activity.getSupportFragmentManager().findFragmentByTag(UnSupportEmojiDialog.class.getName());
    }

    /**
     * Shows the unsupported emoji dialog unless the user has turned it off.
     *
     * @param activity host activity.
     */
    public static void showIfNeeded(final ZMActivity activity) {
        // Checked before queueing and again when the task runs, since the value may change in
        // between.
        if (PreferenceUtil.readIntValue(ARG_SHOW_TIMES, 0) < 0) {
            return;
        }
        if (activity == null) {
            return;
        }

        final EventTaskManager eventTaskManager = activity.getEventTaskManager();
        if (eventTaskManager == null) {
            return;
        }

        String taskId = UnSupportEmojiDialog.class.getName();
        EventAction evt = new EventAction() {

            @Override
            public void run(final IUIElement uiElement) {
                // The task works only on a ZMActivity; any other element throws.
                if (!(uiElement instanceof ZMActivity)) {
                    throw new NullPointerException("UnSupportEmojiDialog :: show");
                }
                ZMActivity activity = (ZMActivity) uiElement;
                // Skips if this dialog is already attached, so repeated calls do not stack
                // dialogs.
                if (findDialog(activity) != null) {
                    return;
                }
                if (PreferenceUtil.readIntValue(ARG_SHOW_TIMES, 0) < 0) {
                    return;
                }
                UnSupportEmojiDialog dialog = new UnSupportEmojiDialog();
                Bundle args = new Bundle();
                dialog.setArguments(args);
                dialog.show(activity.getSupportFragmentManager(), UnSupportEmojiDialog.class.getName());
            }
        };
        eventTaskManager.push(taskId, evt);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.zm_mm_unsupport_emoji_dialog_view, null);
        int showedTimes = PreferenceUtil.readIntValue(ARG_SHOW_TIMES, 0);
        noMoreShowCheckBox = view.findViewById(R.id.chkNoMoreShow);
        // The first showing hides the checkbox, so opting out is possible only from the second
        // showing on.
        if (showedTimes == 0) {
            noMoreShowCheckBox.setVisibility(View.GONE);
        }
        // Written after the read above, so the first showing still sees 0.
        PreferenceUtil.saveIntValue(ARG_SHOW_TIMES, 1);
        return new ZMAlertDialog.Builder(this.requireActivity())
                .setView(view)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_btn_download, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // Download suppresses future prompts before starting the download.
                        PreferenceUtil.saveIntValue(ARG_SHOW_TIMES, -1);
                        EmojiManager.getInstance().startDownload();
                    }
                })
                .create();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal with the box ticked suppresses future prompts, whichever button closed the
        // dialog.
        if (noMoreShowCheckBox != null && noMoreShowCheckBox.isChecked()) {
            PreferenceUtil.saveIntValue(ARG_SHOW_TIMES, -1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

// Stand-in for the meeting UI library's WaitingDialog (not served): a progress dialog with a message.
package us.zoom.androidlib.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import us.zoom.androidlib.app.ZMDialogFragment;

public class WaitingDialog extends ZMDialogFragment {
    private static final String ARG_MESSAGE = "messageId";

    public static WaitingDialog newInstance(int messageId) {
        WaitingDialog dialog = new WaitingDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE, messageId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireActivity());
        dialog.setMessage(getString(requireArguments().getInt(ARG_MESSAGE)));
        return dialog;
    }
}

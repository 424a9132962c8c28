// Stand-in for the meeting UI library's ZMAlertDialog (not served): an alert dialog and its builder.
package us.zoom.androidlib.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class ZMAlertDialog extends AlertDialog {
    protected ZMAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private int theme;
        private boolean cancelable = true;
        private int titleId;
        private View view;
        private int positiveId;
        private int negativeId;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitle(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            positiveId = textId;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            negativeId = textId;
            negativeListener = listener;
            return this;
        }

        public ZMAlertDialog create() {
            ZMAlertDialog dialog = new ZMAlertDialog(context, theme);
            if (titleId != 0) {
                dialog.setTitle(titleId);
            }
            if (view != null) {
                dialog.setView(view);
            }
            if (positiveId != 0) {
                dialog.setButton(BUTTON_POSITIVE, context.getString(positiveId), positiveListener);
            }
            if (negativeId != 0) {
                dialog.setButton(BUTTON_NEGATIVE, context.getString(negativeId), negativeListener);
            }
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}

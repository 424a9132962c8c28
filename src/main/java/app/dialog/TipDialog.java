/*
 * Shows a tip with an OK button and an optional cancel button, and the back key cannot close it
 * because onBackPressed is empty. The hideCancel choice is stored before the constructor calls
 * show(). That order matters because show() runs onCreate and initViews, which read hideCancel to
 * hide or show the cancel button and its divider.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanlano.icu.R;

public class TipDialog extends Dialog implements View.OnClickListener {

    public TextView messageView;
    public TextView okButton;
    public TextView cancelButton;
    public TipListener listener;
    public View divider;
    public boolean hideCancel;

    public TipDialog(Context context, boolean hideCancel) {
        super(context, R.style.Dialog);
        this.hideCancel = hideCancel;
        show();
    }

    public void setMessage(String message) {
        // A null message is ignored, leaving whatever text messageView already shows.
        if (message != null)
            messageView.setText(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelButton:
                dismiss();
                break;
            case R.id.okButton:
                // This runs with no null check, so setListener must be called before OK can be
                // tapped. OK does not dismiss the dialog.
                listener.onOk();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        initViews();
    }

    public final void initViews() {
        messageView = findViewById(R.id.messageView);
        okButton = findViewById(R.id.okButton);
        cancelButton = findViewById(R.id.cancelButton);
        divider = findViewById(R.id.divider);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        if (hideCancel) {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(TipListener listener) {
        this.listener = listener;
    }

    public interface TipListener {
        void onOk();
    }


    @Override
    public void onBackPressed() {

    }
}

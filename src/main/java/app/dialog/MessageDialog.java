/*
 * Shows a message with confirm and cancel buttons, calling a ConfirmListener on confirm and
 * dismissing on cancel. The constructor calls show(), which runs onCreate and initViews, so
 * setMessage and setListener can be used right after construction.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanlano.icu.R;

public class MessageDialog extends Dialog implements View.OnClickListener {

    public TextView messageView;
    public TextView confirmButton;
    public TextView cancelButton;
    public ConfirmListener listener;

    public MessageDialog(Context context) {
        super(context, R.style.Dialog);
        show();
    }

    public void setMessage(String message) {
        // messageView is assigned in initViews, so this works only once the dialog has been shown,
        // which the constructor already does.
        messageView.setText(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_cancel:
                dismiss();
                break;
            case R.id.text_confirm:
                // Confirming leaves the dialog open; the listener decides whether to dismiss it.
                if (listener != null)
                    listener.onConfirm();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        initViews();
    }

    public final void initViews() {
        messageView = findViewById(R.id.text_message);
        confirmButton = findViewById(R.id.text_confirm);
        cancelButton = findViewById(R.id.text_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}

/*
 * Shows a two-button confirmation dialog as soon as it is constructed. The confirm tap goes to an
 * ActionListener, and cancel simply dismisses. Because the constructor calls show(), onCreate
 * inflates the layout and wires both buttons before the constructor returns.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanlano.icu.R;

public class ActionDialog extends Dialog implements View.OnClickListener {

    public ActionListener listener;
    public TextView cancelButton;
    public TextView confirmButton;

    public ActionDialog(Context context) {
        super(context, R.style.Dialog);
        show();
    }

    public final void initViews() {
        cancelButton = findViewById(R.id.cancelButton);
        confirmButton = findViewById(R.id.confirmButton);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelButton:
                dismiss();
                break;
            case R.id.confirmButton:
                // This runs with no null check, so setListener must be called before the user can
                // tap confirm. Confirming does not dismiss the dialog; the listener decides.
                listener.onAction();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_action);
        initViews();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        void onAction();
    }
}

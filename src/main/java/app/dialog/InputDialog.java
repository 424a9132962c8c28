/*
 * Collects one line of text and passes it to an InputListener when confirm is tapped, refusing
 * blank input with a toast of the hint text. It uses the default dialog theme and does not call
 * show() itself. The caller shows it, which runs onCreate to inflate the layout and find the
 * views.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlano.icu.R;

import app.util.StringUtils;

public class InputDialog extends Dialog implements View.OnClickListener {

    public EditText inputView;
    public TextView cancelButton;
    public TextView confirmButton;
    public InputListener listener;
    public String hint;

    public InputDialog(Context context) {
        super(context);
    }

    public final void initViews() {
        inputView = findViewById(R.id.inputView);
        cancelButton = findViewById(R.id.cancelButton);
        confirmButton = findViewById(R.id.confirmButton);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public void showToast(String msg) {
        Toast toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelButton:
                dismiss();
                break;
            case R.id.confirmButton:
                String input = inputView.getText().toString();
                // Blank input shows the stored hint as a toast and keeps the dialog open. Valid
                // input is forwarded without dismissing.
                if (StringUtils.isBlank(input)) {
                    showToast(hint);
                    return;
                }
                if (listener != null)
                    listener.onInput(input);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        initViews();
    }

    /**
     * inputView exists only after onCreate, so call this after show(). The same text is kept for
     * the blank-input toast.
     */
    public void setHint(String hint) {
        this.hint = hint;
        inputView.setHint(hint);
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    public interface InputListener {
        void onInput(String input);
    }
}

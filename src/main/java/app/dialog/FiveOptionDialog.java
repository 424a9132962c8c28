/*
 * Presents five radio options, one of them optionally preselected, and reports the user's choice
 * as a number from 1 to 5 through OptionListener. The constructor only stores the preselection.
 * Showing the dialog runs onCreate, which inflates the layout and calls initViews to check the
 * matching button. initViews and onCheckedChanged share skipNextCheck, so the check made in code
 * is not reported as a user choice. Tapping the container area dismisses without reporting
 * anything.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanlano.icu.R;

public class FiveOptionDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {

    public RadioGroup optionGroup;
    public OptionListener listener;
    public int selectedOption;
    public boolean skipNextCheck = true;

    public FiveOptionDialog(Context context, int selectedOption) {
        super(context, R.style.Dialog);
        this.selectedOption = selectedOption;
    }


    public final void initViews() {
        findViewById(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        optionGroup = findViewById(R.id.optionGroup);
        optionGroup.setOnCheckedChangeListener(this);
        RadioButton option1 = findViewById(R.id.option1);
        RadioButton option2 = findViewById(R.id.option2);
        RadioButton option3 = findViewById(R.id.option3);
        RadioButton option4 = findViewById(R.id.option4);
        RadioButton option5 = findViewById(R.id.option5);

        // Checking a button here triggers onCheckedChanged once while skipNextCheck is still true,
        // so that event is swallowed. For example, selectedOption 3 checks option3 and nothing is
        // reported.
        if (1 == selectedOption) {
            option1.setChecked(true);
        } else if (2 == selectedOption) {
            option2.setChecked(true);
        } else if (3 == selectedOption) {
            option3.setChecked(true);
        } else if (4 == selectedOption) {
            option4.setChecked(true);
        } else if (5 == selectedOption) {
            option5.setChecked(true);
        }

        // Without a preselected option no initial check event has to be skipped
        if (-1 == selectedOption) {
            skipNextCheck = false;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The first event after initViews is dropped and the flag is cleared, so every later
        // change reaches the listener.
        if (skipNextCheck) {
            skipNextCheck = false;
            return;
        }
        if (listener == null)
            return;
        // Maps the checked button id back to its position. A selection does not dismiss the
        // dialog; the listener decides.
        switch (id) {
            case R.id.option1:
                listener.onOptionSelected(1);
                break;
            case R.id.option2:
                listener.onOptionSelected(2);
                break;
            case R.id.option3:
                listener.onOptionSelected(3);
                break;
            case R.id.option4:
                listener.onOptionSelected(4);
                break;
            case R.id.option5:
                listener.onOptionSelected(5);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_five_option);
        initViews();
    }


    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    public interface OptionListener {
        void onOptionSelected(int selectedNumber);
    }
}

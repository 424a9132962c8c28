/*
 * Presents two radio options and reports the user's pick as 1 or 2 through OptionListener. The
 * constructor only stores the preselection. Showing the dialog runs onCreate, which inflates the
 * layout and calls initViews to check a button. skipNextCheck, shared with onCheckedChanged, keeps
 * that check made in code from being reported. Tapping the container dismisses without a report.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanlano.icu.R;

public class TwoOptionDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {

    public RadioGroup optionGroup;
    public OptionListener listener;
    public int selectedOption;
    public boolean skipNextCheck = true;

    public TwoOptionDialog(Context context, int selectedOption) {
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
        // One button is always checked: any value other than 1, including -1 or 0, checks option
        // 2. That check reaches onCheckedChanged while skipNextCheck is still true, so it is
        // dropped.
        if (1 == selectedOption) {
            option1.setChecked(true);
        } else {
            option2.setChecked(true);
        }
        if (-1 == selectedOption) {
            skipNextCheck = false;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {

        if (skipNextCheck) {
            skipNextCheck = false;
            return;
        }
        // Each case checks listener for null, so a change made before setListener is simply lost.
        switch (id) {
            case R.id.option1:
                if (listener != null)
                    listener.onOptionSelected(1);
                break;
            case R.id.option2:
                if (listener != null)
                    listener.onOptionSelected(2);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two_option);
        initViews();
    }


    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    public interface OptionListener {
        void onOptionSelected(int selectedNumber);
    }
}

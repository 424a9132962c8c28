/*
 * Lets the user edit a nickname, prefilled from PrefsHelper alongside the stored avatar, and hands
 * a validated new name to a NicknameListener. The constructor calls show(), which runs onCreate
 * and initViews before construction returns. Saving checks the input against the stored nickname
 * but does not write it anywhere itself; only the listener receives it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanlano.icu.R;

import app.util.ImageLoader;
import app.util.PrefsHelper;
import app.util.StringUtils;
import app.util.ToastUtils;

public class NicknameDialog extends Dialog implements View.OnClickListener {

    public ImageView closeButton;
    public ImageView avatarView;
    public Button saveButton;
    public EditText nicknameInput;
    public NicknameListener listener;


    public NicknameDialog(Context context) {
        super(context, R.style.Dialog);
        show();
    }

    public final void initViews() {
        avatarView = findViewById(R.id.avatarView);
        nicknameInput = findViewById(R.id.nicknameInput);
        saveButton = findViewById(R.id.saveButton);
        closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // Only a non-blank stored nickname is prefilled. The cursor is placed after its last
        // character, so typing appends to it.
        if (StringUtils.isNotBlank(PrefsHelper.getNickname())) {
            nicknameInput.setText(PrefsHelper.getNickname());
            nicknameInput.setSelection(PrefsHelper.getNickname().length());
        }
        // The avatar is loaded through ImageLoader's cached path only when a non-blank value is
        // stored.
        if (StringUtils.isNotBlank(PrefsHelper.getAvatar())) {
            ImageLoader.loadImageCached(PrefsHelper.getAvatar(), avatarView);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeButton:
                dismiss();
                break;
            case R.id.saveButton:
                String nickname = nicknameInput.getText().toString();
                // Blank input and a name equal to the stored one are both rejected with a toast,
                // and the dialog stays open. The comparison is exact, so a change of case alone
                // counts as a new name.
                if (StringUtils.isBlank(nickname)) {
                    ToastUtils.showToast("请输入昵称");
                    return;
                }
                if (nickname.equals(PrefsHelper.getNickname())) {
                    ToastUtils.showToast("不能与当前昵称相同");
                    return;
                }
                if (listener != null)
                    listener.onSave(nickname);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nickname);
        initViews();
    }

    public void setListener(NicknameListener listener) {
        this.listener = listener;
    }

    public interface NicknameListener {
        void onSave(String nickname);
    }
}

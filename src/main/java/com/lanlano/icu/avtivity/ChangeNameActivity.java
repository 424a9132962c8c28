/*
 * Edits one profile text value (nickname, email or receiving address), chosen by the "changeType"
 * intent extra that initView reads once and every later branch compares against. initView fills
 * the single EditText from the value cached in PrefsHelper, or shows a type-specific hint when
 * that value is blank. On save, onViewClicked rejects blank input, an unchanged value and, for
 * email only, a malformed address. It then sends a one-entry map to ApiService.updateMyInfo. Only
 * a reply with code 200 and message "OK" writes the new value back to PrefsHelper and closes the
 * screen.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;

import app.network.ApiCallback;
import app.network.ApiService;
import app.util.CommonUtils;
import app.util.PrefsHelper;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * description: 修改 昵称、邮箱、收货地址
 */
public class ChangeNameActivity extends BaseActivity {


    /**
     * Filled by ChangeNameActivity_ViewBinding from the layout before initView runs, and cleared
     * to null again by its unbind.
     */
    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public ImageView apptitleRightImg;
    public EditText changeNameEt;
    public Button changeNameBt;

    //类型
    public String changeType;



    @Override
    public int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    public void loadData() {

    }



    @Override
    public void initView() {
        // Any value other than "name" or "email", including a missing extra (null), falls through
        // to the receiving-address branch here and in every later dispatch in this class.
        changeType = this.getIntent().getStringExtra("changeType");
        if ("name".equals(changeType)) {
            apptitleTitleTv.setText(getResources().getString(R.string.change_name));
            //赋值
            if (StringUtils.isNotBlank(PrefsHelper.getUsername())) {
                changeNameEt.setText(PrefsHelper.getUsername());
            } else {
                changeNameEt.setHint(getResources().getString(R.string.change_name_hint));
            }
        } else if ("email".equals(changeType)) {
            //修改邮箱
            apptitleTitleTv.setText(getResources().getString(R.string.change_email));
            if (StringUtils.isNotBlank(PrefsHelper.getEmail())) {
                changeNameEt.setText(PrefsHelper.getEmail());
            } else {
                changeNameEt.setHint(getResources().getString(R.string.change_email_hint));
            }

        } else {
            //收货地址
            apptitleTitleTv.setText(getResources().getString(R.string.change_address));
            if (StringUtils.isNotBlank(PrefsHelper.getReceivingAddress())) {
                changeNameEt.setText(PrefsHelper.getReceivingAddress());
            } else {
                changeNameEt.setHint(getResources().getString(R.string.change_address_hint));
            }
        }
    }



    /**
     * One handler serves both the back area and the save button, wired by the view binding; the
     * clicked view's id picks the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apptitle_left_llt:
                finish();
                break;
            case R.id.change_name_bt:
                //修改昵称、邮箱、收货地址
                String text = changeNameEt.getText().toString();
                // The blank check comes first, so an empty field never reaches CommonUtils.isEmail
                // or the sameness checks, and the message shown depends on the same type dispatch.
                if(StringUtils.isBlank(text)) {
                    if ("name".equals(changeType)) {
                        //修改昵称
                        showToast(R.string.change_name_null);
                    } else if ("email".equals(changeType)) {
                        //修改邮箱
                        showToast(R.string.change_email_null);
                    } else {
                        //收货地址
                        showToast(R.string.change_address_hint);
                    }
                    return;
                }
                //校验格式
                if("name".equals(changeType)) {
                    //昵称
                    if(text.equals(PrefsHelper.getUsername())) {
                        // The comparison with the cached value is exact and untrimmed, so "Bob "
                        // counts as a change from "Bob" and is sent.
                        showToast(R.string.change_name_same);
                        return;
                    }
                } else if("email".equals(changeType)) {
                    //邮箱
                    if(!CommonUtils.isEmail(text)) {
                        // Format is checked before sameness, so an address that fails
                        // CommonUtils.isEmail reports the illegal-format message even if it
                        // matches the stored one.
                        showToast(R.string.change_email_illegal);
                        return;
                    }
                    if(text.equals(PrefsHelper.getEmail())) {
                        showToast(R.string.change_email_same);
                        return;
                    }
                } else {
                    //地址
                    if(text.equals(PrefsHelper.getReceivingAddress())) {
                        showToast(R.string.change_address_same);
                        return;
                    }
                }
                //修改
                showLoading();
                // The single key follows the same dispatch as the checks ("name", "email" or
                // "receiving_address") and carries the raw, untrimmed text.
                Map<String,Object> params = new HashMap<>();
                if("name".equals(changeType)) {
                    params.put("name",text);
                } else if("email".equals(changeType)) {
                    params.put("email",text);
                } else {
                    params.put("receiving_address",text);
                }
                // The anonymous callback captures text, which is effectively final, so the same
                // string that was validated is the one cached after success.
                ApiService.updateMyInfo(params, new ApiCallback() {
                    @Override
                    public void onResult(int code, HttpResultBean bean) {
                        // The loading indicator is hidden for every reply before the code is
                        // examined.
                        hideLoading();
                        if (code == 200) {
                            try {
                                String msg = bean.getMessage();
                                // A 200 reply with any message other than "OK" does nothing
                                // further: no toast, no cache change, and the screen stays open.
                                if ("OK".equals(msg)) {
                                    showToast(R.string.save_success);
                                    // The cache is written only after the server confirms, so the
                                    // next time this screen opens, initView shows the saved value.
                                    if("name".equals(changeType)) {
                                        //昵称
                                        PrefsHelper.setUsername(text);
                                    } else if("email".equals(changeType)) {
                                        //邮箱
                                        PrefsHelper.setEmail(text);
                                    } else {
                                        //地址
                                        PrefsHelper.setReceivingAddress(text);
                                    }
                                    finish();
                                }
                            } catch (Exception e) {
                                // Any exception raised while handling the success path is printed
                                // and swallowed, leaving the screen open.
                                e.printStackTrace();
                            }
                        } else {
                            // Every non-200 code gets the same generic failure toast, and the
                            // server's message in bean is not shown.
                            showToast(R.string.save_fail);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}

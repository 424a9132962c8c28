/*
 * Binds a phone number to the openid and unionid passed in the launching intent, then logs the
 * user in with the result. Tapping "get code" checks the number, shows a WebView check and, only
 * when that reports ret 0, asks the server for an SMS code and starts a 60-second countdown on the
 * button. The number saved at that step is shared state: the bind button refuses any other number,
 * so a code must be requested before binding. On a successful bind the credentials are stored,
 * push tags and alias are reset, the background service is started or told to log in again, and
 * the screen closes.
 */
package com.lanlano.icu.avtivity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.lanlano.icu.ICUService
import com.lanlano.icu.R
import com.lanlano.icu.bean.BindPhoneBean
import com.lanlano.icu.bean.HttpResultBean
import com.lanlano.icu.http.base.BaseResponseStatus
import com.lanlano.icu.http.base.HttpRequest
import com.lanlano.icu.http.base.HttpSimpleCallback
import app.dialog.WebViewDialog
import app.network.ApiCallback
import app.network.ApiService
import app.util.CommonUtils
import app.util.Logger
import app.util.PrefsHelper
import app.util.ServiceUtil
import app.util.StringUtils
import kotlinx.android.synthetic.main.activity_bind_phone.*
import org.json.JSONObject
import java.util.HashMap
import java.util.HashSet

class BindPhoneActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set only when "get code" passes its input checks, and stays empty until then; the bind step
     * rejects any entered number that differs from it.
     */
    private var phoneNumber: String = ""
    /**
     * Both ids come from the launching intent and are sent unchanged in the bind request.
     */
    private var openId: String = ""
    private var unionId: String = ""

    /**
     * Runs only after the WebView check returns ret 0, and asks for a code of type LOGIN for
     * phoneNumber. On code 200 it starts the countdown and disables the button so no second
     * request can be sent while it runs. Any other code shows the server message and returns the
     * button to its idle, enabled state so the user can try again.
     */
    private fun startSendVerifyCode() {
        val params: HashMap<String, Any> = HashMap()
        params["phone"] = phoneNumber
        params["type"] = "LOGIN"
        ApiService.sendSmsCode(params, object : ApiCallback() {
            override fun onResult(code: Int, httpResultBean: HttpResultBean) {
                if (code == 200) {
                    try {
                        countDownTimer.start()
                        bind_phone_getver_tv.isEnabled = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showToast(httpResultBean.message)
                    bind_phone_getver_tv.text = resources.getString(R.string.user_info_text_get_auth_code)
                    bind_phone_getver_tv.isEnabled = true
                }
            }
        })
    }

    override fun loadData() {

    }

    override fun getLayoutId(): Int {
        // The ids are read here from the launching intent, before the layout is returned.
        openId = intent.getStringExtra("openid")
        unionId = intent.getStringExtra("unionid")

        return R.layout.activity_bind_phone
    }

    override fun initView() {
        apptitle_title_tv.text = "绑定手机"
        // Hides the title bar's left control, so this screen offers no title-bar way back.
        apptitle_left_llt.visibility = View.GONE
        bind_phone_getver_tv.setOnClickListener(this)
        bind_phone_agreement_tv.setOnClickListener(this)
        bind_phone_bt.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bind_phone_getver_tv -> {

                // Stored before validation, so even a rejected entry replaces the number that bind
                // will compare against.
                phoneNumber = bind_phone_et.text.toString()
                if (StringUtils.isBlank(phoneNumber)) {
                    showToastResource(R.string.user_info_hint_phone)
                    return
                }
                if (!CommonUtils.isPhoneNumber(phoneNumber)) {
                    showToastResource(R.string.user_info_hint_correct_phone_number)
                    return
                }

                // The loading indicator is hidden in onData on both the parsed path and the
                // exception path.
                showLoading()
                val webViewDialog = WebViewDialog(this)
                webViewDialog.show()
                // The dialog returns a JSON string. Only ret == 0 triggers the SMS request; any
                // other ret just dismisses the dialog. If parsing throws, loading is hidden but
                // the dialog stays open.
                webViewDialog.setListener(object : WebViewDialog.DataListener {
                    override fun onData(data: String?) {
                        try {
                            val json = JSONObject(data)
                            Logger.info("返回的验证：", json.toString())
                            if (json.getInt("ret") == 0) {
                                startSendVerifyCode()
                            }
                            webViewDialog.dismiss()
                            hideLoading()
                        } catch (e: Exception) {
                            hideLoading()
                            e.printStackTrace()
                        }
                    }

                })
            }
            R.id.bind_phone_agreement_tv -> {
                val intent = Intent(this, UserAgreementActivity::class.java)
                intent.putExtra("ProtocolType", "REG")
                startActivity(intent)
            }
            // Checks run in this order, and the first failure shows a toast and returns: blank
            // phone, phone differs from the one the code was sent to, blank code, agreement
            // unchecked. For example, a user who requested a code for number A and then typed B
            // gets the "bound" toast, and nothing is sent.
            R.id.bind_phone_bt -> {
                val phone = bind_phone_et.text.toString()
                if (StringUtils.isBlank(phone)) {
                    showToastResource(R.string.user_info_verify_phone_null)
                    return
                } else if (phone != phoneNumber) {
                    showToastResource(R.string.user_info_verify_phone_is_bound)
                    return
                }

                val code = bind_phone_ver_et.text.toString()
                if (StringUtils.isBlank(code)) {
                    showToastResource(R.string.user_info_hint_auth_code)
                    return
                }

                if(!bind_phone_check_box.isChecked){
                    showToastResource(R.string.user_info_text_check_agreement)
                    return
                }

                showLoading()
                val params = HashMap<String,Any>()
                params["phone"] = phone
                params["code"] = code
                params["openid"] = openId
                params["unionid"] = unionId
                // The same device id is later used as the push alias.
                params["registration_id"] = CommonUtils.getDeviceId()

                HttpRequest.phoneCodeBindUnion(params, object : HttpSimpleCallback<BindPhoneBean>(){
                    override fun onGetResult(status: BaseResponseStatus, bean: BindPhoneBean?) {
                        // Loading is hidden on every result; a failed status or a null bean does
                        // nothing further in this callback.
                        hideLoading()
                        if (status.isSuccess && bean != null) {
                            val member = bean.member
                            // A missing member clears the stored open id to "" rather than keeping
                            // an earlier value.
                            if (member != null) {
                                PrefsHelper.setOpenId(member.open_id)
                            }else{
                                PrefsHelper.setOpenId("")
                            }
                            PrefsHelper.setCookie(status.responseCookie)
                            PrefsHelper.setToken(bean.token)
                            PrefsHelper.putFlag("autoLogin", true)
                            // 清除标签,设置别名
                            JPushInterface.cleanTags(this@BindPhoneActivity,0)
                            JPushInterface.setAlias(this@BindPhoneActivity, 0, CommonUtils.getDeviceId())
                            // Hyphens are stripped before the id is used as the single push tag,
                            // e.g. "ab-12-cd" becomes "ab12cd". A blank id is added as it is.
                            var user_id = bean.user_id
                            if(StringUtils.isNotBlank(user_id)){
                                user_id = user_id.replace("-","")
                            }
                            val set = HashSet<String>()
                            set.add(user_id)
                            JPushInterface.setTags(this@BindPhoneActivity,0, set)
                            // ICU service 重新登陆
                            if (!ServiceUtil.isServiceRunning(this@BindPhoneActivity, ICUService::class.java.name))
                                // Credentials are stored above, before the service is started or
                                // asked to log in again.
                                startService(Intent(this@BindPhoneActivity, ICUService::class.java))
                            else
                                ICUService.getInstance().tryAutoLogin()
                            // 是否需要完善资料
                            if (bean.isIs_need_perfect_info) {
                                // The profile screen is opened before finish(), so it replaces
                                // this one.
                                startActivity(Intent(this@BindPhoneActivity, InformationActivity::class.java))
                            }
                            finish()
                        }
                    }
                })

            }
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks, showing the whole seconds left; onFinish restores the
     * label and re-enables the button. It is cancelled in onDestroy.
     */
    val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 59999 ms shows "59S".
            val str = (millisUntilFinished / 1000).toString() + "S"
            bind_phone_getver_tv!!.text = str
        }

        override fun onFinish() {
            bind_phone_getver_tv!!.text = resources.getString(R.string.user_info_text_get_auth_code)
            bind_phone_getver_tv!!.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

}

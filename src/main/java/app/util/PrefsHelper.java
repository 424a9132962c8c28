/*
 * Stores login state and user profile values in one private SharedPreferences file, opened lazily
 * from the application context. Each accessor maps to a fixed key. Getters return a default when
 * the key is absent: mostly an empty string, but null for hospital offices and phone, false for
 * booleans and -1 for sex. Most setters write asynchronously with apply, while putFlag and
 * setBirthday commit synchronously. CommonUtils reads openId, userId, username and token from here
 * to decorate URLs.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanlano.icu.ICUApplication;

public class PrefsHelper {

    /**
     * Cached handle; it is null until getPrefs first runs.
     */
    public static SharedPreferences prefs;

    public static SharedPreferences getPrefs() {
        // Checked again inside the class lock so a thread that waited on the lock reuses the
        // handle the first thread created; ICUApplication.appContext must already be set.
        if (prefs == null) {
            synchronized (PrefsHelper.class) {
                if (prefs == null)
                    prefs = ICUApplication.appContext.getSharedPreferences("SharedPreferencesICU", Context.MODE_PRIVATE);
            }
        }
        return prefs;
    }

    static public boolean putFlag(String key, boolean flag) {
        // commit writes synchronously and returns whether the write reached disk, and the caller
        // receives that result.
        return getPrefs().edit().putBoolean(key, flag).commit();
    }

    static public boolean getFlag(String key) {
        return getPrefs().getBoolean(key, false);
    }

    static public void clear2() {
        // Removes every key in the file, including token and flags, asynchronously.
        getPrefs().edit().clear().apply();
    }

    static public void setSex(int sex) {
        getPrefs().edit().putInt("sex", sex).apply();
    }

    static public int getSex() {
        // -1 means no value has been stored.
        return getPrefs().getInt("sex", -1);
    }

    static public void setJobTitle(String title) {
        getPrefs().edit().putString("job_title", title).apply();
    }

    static public String getJobTitle() {
        return getPrefs().getString("job_title", "");
    }

    static public void setHospitalOffices(String offices) {
        getPrefs().edit().putString("hospital_offices", offices).apply();
    }

    static public String getHospitalOffices() {
        // Unlike most getters here, this defaults to null rather than an empty string.
        return getPrefs().getString("hospital_offices", null);
    }

    static public void setReceivingAddress(String address) {
        getPrefs().edit().putString("receiving_address", address).apply();
    }

    static public String getReceivingAddress() {
        return getPrefs().getString("receiving_address", "");
    }

    static public void setOpenId(String openId) {
        getPrefs().edit().putString("openId", openId).apply();
    }

    static public String getOpenId() {
        return getPrefs().getString("openId", "");
    }

    static public void setUserPhone(String phone) {
        getPrefs().edit().putString("userphone", phone).apply();
    }

    static public String getUserId() {
        // The userId key is read by this class but never written by it.
        return getPrefs().getString("userId", "");
    }

    static public String getUserPhone() {
        // Defaults to null, so callers must handle a missing phone.
        return getPrefs().getString("userphone", null);
    }

    static public String getUsername() {
        return getPrefs().getString("username", "");
    }

    static public void setUsername(String username) {
        getPrefs().edit().putString("username", username).apply();
    }

    static public String getAvatar() {
        return getPrefs().getString("avatar", "");
    }

    static public void setAvatar(String avatar) {
        getPrefs().edit().putString("avatar", avatar).apply();
    }

    static public String getNickname() {
        return getPrefs().getString("nickname", "");
    }

    public static void setNickname(String nickname) {
        getPrefs().edit().putString("nickname", nickname).apply();
    }

    static public String getBirthday() {
        return getPrefs().getString("birthday", "");
    }

    @SuppressLint("ApplySharedPref")
    static public void setBirthday(String birthday) {
        getPrefs().edit().putString("birthday", birthday).commit();
    }

    static public String getEmail() {
        return getPrefs().getString("email", "");
    }

    static public void setEmail(String email) {
        getPrefs().edit().putString("email", email).apply();
    }

    /**
     * The post, work_unit, specialty, school and cert_status keys are read by this class but never
     * written by it.
     */
    static public String getPost() {
        return getPrefs().getString("post", "");
    }

    static public String getWorkUnit() {
        return getPrefs().getString("work_unit", "");
    }

    static public String getHospitalName() {
        return getPrefs().getString("hospital_name", "");
    }

    static public void setHospitalName(String name) {
        getPrefs().edit().putString("hospital_name", name).apply();
    }

    static public String getSpecialty() {
        return getPrefs().getString("specialty", "");
    }

    static public String getEducation() {
        return getPrefs().getString("education", "");
    }

    static public void setEducation(String education) {
        getPrefs().edit().putString("education", education).apply();
    }

    static public String getSchool() {
        return getPrefs().getString("school", "");
    }

    static public String getCertStatus() {
        return getPrefs().getString("cert_status", "");
    }

    static public String getToken() {
        // CommonUtils.appendUserParams sends this as the token parameter; it is empty if never
        // stored or after clear2.
        return getPrefs().getString("token", "");
    }

    static public void setToken(String token) {
        getPrefs().edit().putString("token", token).apply();
    }

    static public boolean isPrivacyAgreed() {
        // The PrivacyAgreement key is never written by this class; if it is absent, this returns
        // false.
        return getPrefs().getBoolean("PrivacyAgreement", false);
    }

    static public String getCookie() {
        return getPrefs().getString("cookie", "");
    }

    static public void setCookie(String cookie) {
        getPrefs().edit().putString("cookie", cookie).apply();
    }

}

/*
 * Turns OkHttp's background-thread callback into one onResult call on the main thread. Transport
 * errors, non-200 HTTP codes and unparsable bodies become an HttpResultBean with a failure
 * message. A parsed 200 body is passed on under its own status_code, except that 401 triggers a
 * logout broadcast instead. The main-thread handler is created with the callback, so
 * ICUApplication.appContext must be set by then.
 */
package app.network;

import android.content.Intent;
import android.os.Handler;

import com.lanlano.icu.ICUApplication;
import com.lanlano.icu.bean.HttpResultBean;

import app.util.StringUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.HttpURLConnection;

public abstract class ApiCallback implements Callback {

    // 需要回调主线程
    public Handler handler = new Handler(ICUApplication.appContext.getMainLooper());

    @Override
    public void onFailure(Call call, IOException e) {
        try {
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    HttpResultBean result = new HttpResultBean();
                    result.setCode(-1);
                    result.setStatus_code(-1);
                    result.setMessage("请求失败！");
                    onResult(-1, result);
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            ResponseBody body = response.body();
            final int code = response.code();
            Headers headers = response.headers();
            String resultStr = "";
            // A missing body leaves an empty string, which Gson parses to null, so the request
            // ends in onFailure.
            if (body != null)
                resultStr = body.string();
            // Any code but 200, including 201 or 204, lands here: a 500 gives onResult(500, ...)
            // and the body is never parsed.
            if (HttpURLConnection.HTTP_OK != code) {
                try {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            HttpResultBean result = new HttpResultBean();
                            result.setCode(code);
                            result.setStatus_code(code);
                            result.setMessage("请求失败！");
                            onResult(code, result);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            //获取cookie
            final HttpResultBean result = (HttpResultBean) GsonUtil.parseJson(resultStr, HttpResultBean.class);
            if (result == null)
                throw new IOException("unparsable body");
            // Copied onto the result only when the header value is not blank.
            String cookie = headers.get("Set-Cookie");
            if (StringUtils.isNotBlank(cookie))
                result.setSetCookie(cookie);
            // code = 401 时广播退出登录
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The 401 check reads the parsed status_code, not the HTTP code; for it
                    // onResult is never called.
                    if (result.getStatus_code() == 401) {
                        Intent intent = new Intent();
                        intent.setAction("com.lanlano.icu.logout");
                        ICUApplication.appContext.sendBroadcast(intent);
                    } else {
                        onResult(result.getStatus_code(), result);
                    }
                }
            });
        } catch (Exception ex) {
            // Parse failures and anything thrown above end in onFailure, so the caller sees code
            // -1.
            onFailure(call, new IOException(ex));
        }
    }

    public abstract void onResult(int code, final HttpResultBean result);

}

/*
 * Turns Retrofit's callback for BaseResponseBean-wrapped responses into one abstract
 * onGetResult(status, data). Network failures, non-200 HTTP codes and empty bodies each produce a
 * toast and a status with null data. A body status of 401 instead sends a logout broadcast and
 * never calls onGetResult.
 */
package com.lanlano.icu.http.base;

import android.content.Intent;

import com.lanlano.icu.ICUApplication;

import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract  class HttpSimpleCallback<T> implements Callback<BaseResponseBean<T>> {

    public final int SUCCESS_CODE = 200;
    public final int ERROR_CODE = -1;

    /**
     * 返回请求结果
     */
    public abstract void onGetResult(BaseResponseStatus status, T t);

    /**
     * 请求失败
     */
    @Override
    public void onFailure(Call<BaseResponseBean<T>> call, Throwable t) {
        // Appending "" means a null exception message is logged as the text "null".
        Logger.error("请求错误：", t.getMessage() + "");

        BaseResponseStatus status = new BaseResponseStatus();
        status.setCode(ERROR_CODE);
        status.setMessage("请求失败！");
        // Both codes are -1, so isSuccess() returns false after a transport failure.
        status.setStatusCode(ERROR_CODE);
        onGetResult(status, null);
        ToastUtils.showToast("请求失败！");
    }

    /**
     * 请求成功
     */
    @Override
    public void onResponse(Call<BaseResponseBean<T>> call, Response<BaseResponseBean<T>> result) {
        Headers headers = result.headers();//头部信息
        BaseResponseBean<T> body = result.body();//响应体

        int code = result.code();//code

        BaseResponseStatus status = new BaseResponseStatus();

        // 响应码不是200
        if (SUCCESS_CODE != code) {
            status.setCode(code);
            status.setMessage("获取数据失败！");
            status.setStatusCode(code);
            ToastUtils.showToast("获取数据失败！");
            onGetResult(status, null);
        } else {//  响应成功

            // 获取cookie
            String cookie = headers.get("Set-Cookie");
            // The cookie is only placed on the status for the subclass; it is not stored here.
            if (StringUtils.isNotBlank(cookie)) {
                status.setResponseCookie(cookie);
            }

            if (body == null) {//响应体为空
                status.setCode(code);
                status.setMessage("获取数据异常！");
                // getCode() stays 200, but the status code becomes -1, so isSuccess() is false for
                // an empty body.
                status.setStatusCode(ERROR_CODE);
                ToastUtils.showToast("获取数据异常！");
                onGetResult(status, null);
            } else {
                int stateCode = body.getStatusCode();

                if (stateCode == 401) {
                    // 发送登出广播
                    Intent msgIntent = new Intent();
                    msgIntent.setAction("com.lanlano.icu.logout");
                    ICUApplication.appContext.sendBroadcast(msgIntent);

                    // Returns without calling onGetResult, so the subclass gets no result when the
                    // body status is 401.
                    return;
                }

                status.setCode(code);
                status.setMessage(body.getMessage());
                status.setStatusCode(body.getStatusCode());
                onGetResult(status, body.getData());

            }

        }


    }
}

/*
 * Builds the Retrofit client for the app's HTTP API. Each getRetrofit call creates a new OkHttp
 * client with two interceptors (a header logger and a header setter), 30-second connect and read
 * timeouts, a Gson converter and an RxJava2 call adapter. All clients share the logging
 * interceptor, which is created once in the static block. The header interceptor reads the
 * language, token and cookie for each request as it is sent, not when the client is built.
 */
package com.lanlano.icu.http.base;

import com.lanlano.icu.ICUApplication;

import app.util.Logger;
import app.util.PrefsHelper;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseHttpRequst {

    public static final String TAG = "BaseHttpRequst";
    public static final String baseUrl = "http://api.medapp.example";
    public static HttpLoggingInterceptor httpLoggingInterceptor;

    static {
        // Skips logged header lines for the token, the request cookie and response cookies. The
        // line is lower-cased with Locale.ROOT first, so "X-Token:" and "x-token:" both match.
        httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // 令牌和cookie不写入日志
                if (message != null) {
                    String line = message.toLowerCase(Locale.ROOT);
                    if (line.startsWith("x-token:") || line.startsWith("cookie:") || line.startsWith("set-cookie:")) {
                        return;
                    }
                }
                Logger.info(TAG, message);
            }
        });
        // At HEADERS level OkHttp logs request and response lines and their headers, but no
        // bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
    }

    public static Retrofit getRetrofit() {
        // 创建 OKHttpClient
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // 添加拦截器
        okHttpBuilder.addInterceptor(httpLoggingInterceptor);
        // Application interceptors run in the order they are added. The logger therefore sees the
        // request before this interceptor adds the language, tag, token and cookie headers.
        okHttpBuilder.addInterceptor(setHeader());

        // 设置OkHttp的网络连接参数,超时时间等
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);

        // 创建 Retrofit
        Retrofit.Builder builder = new Retrofit.Builder();
        // 设置OKHttpClient
        builder.client(okHttpBuilder.build());
        // 设置baseUrl
        builder.baseUrl(baseUrl);
        // 添加回调适配器和数据转换器工厂
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // 获得Retrofit的实例
        return builder.build();
    }

    /**
     * 设置头
     */
    public static Interceptor setHeader() {

        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // 获取原请求
                Request original = chain.request();
                // header() replaces any existing accept-language value. addHeader() appends
                // instead, so a request that already has x-token or Cookie ends up with two
                // values.
                Request.Builder requestBuilder = original.newBuilder();

                // 设置语言
                requestBuilder.header("accept-language", ICUApplication.language);
                // 设置tag
                requestBuilder.addHeader("x-client-tag", "app_android");
                // 设置token
                requestBuilder.addHeader("x-token", PrefsHelper.getToken());
                // 设置cookie
                String cookie = PrefsHelper.getCookie();
                requestBuilder.addHeader("Cookie", cookie);

                Request request = requestBuilder.build();

                return chain.proceed(request);
            }
        };
    }
}

/*
 * Static helpers that build OkHttp requests against one fixed base URL and enqueue them on a
 * shared client, handing each response to an ApiCallback. Every helper starts from
 * createRequestBuilder, which adds the stored cookie and token plus language and client-tag
 * headers; it then sets the method and body and enqueues on getClient. Query strings come from
 * buildQuery, JSON bodies from GsonUtil's shared Gson, and uploads from a multipart form.
 */
package app.network;

import com.lanlano.icu.ICUApplication;

import app.util.Logger;
import app.util.PrefsHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 网络请求工具类
 * 基于OkHttp3
 */
public class ApiClient {

    /**
     * Log tag for the interceptor's output.
     */
    public static String TAG = "BaseRequestService";
    public static OkHttpClient client;

    // 日志拦截器
    public static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String s) {
            Logger.info(TAG, "" + s);
        }
    });

    static {
        // log打印级别，决定了log显示的详细程度
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // 解析PNG媒体类型（结果未使用）
        MediaType.get("image/png");
    }

    /**
     * 所有请求都封装了一遍
     *
     * @param url 不包括域名
     * @return 返回请求构造器
     */
    public static Request.Builder createRequestBuilder(String url) {
        Request.Builder requestBuilder = new Request.Builder();
        // url must be a path starting with "/", since it is appended to the base URL as is.
        requestBuilder.url("https://api.backend.example" + url);
        // header sets Cookie once; the other three use addHeader, which adds a second value if a
        // caller adds the same name again.
        requestBuilder.header("Cookie", PrefsHelper.getCookie());
        requestBuilder.addHeader("accept-language", ICUApplication.language);  // locale
        requestBuilder.addHeader("x-client-tag", "app_android");
        requestBuilder.addHeader("x-token", PrefsHelper.getToken());
        return requestBuilder;
    }

    /**
     * 1.无请求体的异步请求
     *
     * @param url 地址
     */
    public static void doDelete(String url, ApiCallback callback) {
        try {
            Request.Builder builder = createRequestBuilder(url);
            builder.delete();
            Request request = builder.build();
            // If building or enqueuing throws, the exception is only printed and the callback is
            // never invoked, so the caller gets no result at all.
            getClient().newCall(request).enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 2.异步请求，json请求体
     *
     * @param url       地址
     * @param paramsMap 请求参数
     */
    public static void postJson(String url, Map<String, Object> paramsMap, ApiCallback callback) {
        MediaType JSON = MediaType.get("application/json; charset=utf-8");
        String json = GsonUtil.getGson().toJson(paramsMap);
        try {
            Request.Builder builder = createRequestBuilder(url);
            // The JSON-encoded map is sent with PUT; a null map becomes the JSON literal null.
            builder.put(RequestBody.create(json, JSON));
            Request request = builder.build();
            getClient().newCall(request).enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 3.get异步，参数拼凑到URL
     *
     * @param url       地址
     * @param paramsMap get请求参数
     */
    public static void doGetWithParams(String url, Map<String, Object> paramsMap, ApiCallback callback) {
        // Example: url "/api/v1/app/orders" with {page=2} becomes "/api/v1/app/orders?page=2"; a
        // null or empty map leaves url unchanged.
        String urlPlus = url + ApiClient.buildQuery(paramsMap);
        getSimple(urlPlus, callback);
    }

    /**
     * 4.post异步，json请求体
     *
     * @param url       地址
     * @param paramsMap post请求参数
     */
    public static void postForm(String url, Map<String, Object> paramsMap, ApiCallback callback) {
        MediaType JSON = MediaType.get("application/json; charset=utf-8");
        String json = GsonUtil.getGson().toJson(paramsMap);

        try {
            Request.Builder builder = createRequestBuilder(url);
            // The map is sent as a JSON body with POST, not as form fields; an empty map becomes
            // {}.
            builder.post(RequestBody.create(json, JSON));
            Request request = builder.build();
            getClient().newCall(request).enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * simple get异步，不带参数
     *
     * @param url 地址
     */
    public static void getSimple(String url, ApiCallback callback) {
        try {
            //创建一个Request
            Request req = createRequestBuilder(url).build();
            // No method is set, so OkHttp's default GET is used.
            getClient().newCall(req).enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getDelegate(String url, ApiCallback callback) {
        getSimple(url, callback);
    }

    /**
     * 双重校验单例获取httpclient
     */
    public static OkHttpClient getClient() {
        // Lazily builds one client on first use and reuses it, so its connection pool and
        // interceptor are shared by every request sent through these helpers.
        if (client == null) {
            synchronized (ApiClient.class) {
                if (client == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    // Sixty-second connect, read and write timeouts; retryOnConnectionFailure lets
                    // OkHttp retry after certain connection failures.
                    clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
                    clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
                    clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
                    clientBuilder.retryOnConnectionFailure(true);
                    // Set to BASIC in the static block, so one line per request and per response
                    // is logged, without headers or bodies.
                    clientBuilder.addInterceptor(loggingInterceptor);      // 日志拦截器
                    client = clientBuilder.build();
                }
            }
        }
        return client;
    }

    /**
     * 构建查询语句
     *
     * @param params 参数，值为null的跳过
     * @return 以?开头的查询串，无参数时为空串
     */
    public static String buildQuery(Map<String, Object> params) {
        // Order follows the map's iteration; keys and values go in via toString with no URL
        // encoding, e.g. {page=1, size=null, q=ab} iterating in that order gives "?page=1&q=ab".
        StringBuffer content = new StringBuffer();
        if (params == null) return "";

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object val = entry.getValue();
            if (val == null) continue;
            if (0 == content.length()) {
                content.append("?");
            } else {
                content.append("&");
            }
            content.append(entry.getKey()).append("=").append(val);
        }
        return content.toString();
    }

    // 上传文件
    public static void uploadImage(String url, String imagePath, ApiCallback callback) {
        try {
            Logger.error("url：", url);
            Logger.info("imagePath：", imagePath);

            MediaType MEDIA_TYPE_PNG = MediaType.get("image/png");

            RequestBody rb = RequestBody.create(new File(imagePath), MEDIA_TYPE_PNG);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // One form part named "file", labelled image/png whatever the file holds, with the
            // full imagePath as its file name.
            builder.addFormDataPart("file", imagePath, rb);
            MultipartBody requestBody = builder.build();

            Request.Builder requestBuilder = createRequestBuilder(url);
            requestBuilder.post(requestBody);
            Request request = requestBuilder.build();

            getClient().newCall(request).enqueue(callback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

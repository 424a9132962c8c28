/*
 * Feeds hand-built Retrofit responses straight into an HttpSimpleCallback with a null call, and
 * records every status and bean its onGetResult receives. The tests pin how a response is read.
 * The body's status code decides success. An HTTP error or a missing body becomes a failure with a
 * toast. A 401 body status sends the logout broadcast without calling onGetResult.
 */
package com.lanlano.icu.http.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.lanlano.icu.bean.ObjectBean;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class HttpSimpleCallbackTest {

    /**
     * statuses and beans are appended together, so index i of each list belongs to the i-th
     * result.
     */
    public final List<BaseResponseStatus> statuses = new ArrayList<>();
    public final List<ObjectBean> beans = new ArrayList<>();
    public final HttpSimpleCallback<ObjectBean> callback = new HttpSimpleCallback<ObjectBean>() {
        @Override
        public void onGetResult(BaseResponseStatus status, ObjectBean bean) {
            statuses.add(status);
            beans.add(bean);
        }
    };

    /**
     * The data carries unReadCount 3 so a test can tell the bean came through intact.
     */
    public static BaseResponseBean<ObjectBean> body(int statusCode, String message) {
        BaseResponseBean<ObjectBean> body = new BaseResponseBean<>();
        body.status_code = statusCode;
        body.message = message;
        body.data = new ObjectBean();
        body.data.unReadCount = 3;
        return body;
    }

    @Test
    public void successAndFailureFollowTheBodyStatusCode() {
        // A 200 body status succeeds, and the Set-Cookie header is read back through the status as
        // "c=1".
        callback.onResponse(null, Response.success(body(200, "OK"), Headers.of("Set-Cookie", "c=1")));
        assertTrue(statuses.get(0).isSuccess());
        assertEquals("c=1", statuses.get(0).getResponseCookie());
        assertEquals(3, beans.get(0).getUnReadCount());
        // With body status 500 the HTTP code is still 200: getCode gives the transport code while
        // getMessage gives the body's message.
        callback.onResponse(null, Response.success(body(500, "busy")));
        assertFalse(statuses.get(1).isSuccess());
        assertEquals(200, statuses.get(1).getCode());
        assertEquals("busy", statuses.get(1).getMessage());
    }

    @Test
    public void anHttpErrorOrAnEmptyBodyShowsAToastAndReportsAFailure() {
        // An HTTP 502 reports that code and shows the fetch-failed toast.
        callback.onResponse(null, Response.error(502, ResponseBody.create("x", MediaType.get("text/plain"))));
        assertFalse(statuses.get(0).isSuccess());
        assertEquals(502, statuses.get(0).getCode());
        assertEquals("获取数据失败！", ShadowToast.getTextOfLatestToast());
        // A successful response with a null body also fails, delivers a null bean and shows a
        // different toast.
        callback.onResponse(null, Response.success(null));
        assertFalse(statuses.get(1).isSuccess());
        assertEquals(null, beans.get(1));
        assertEquals("获取数据异常！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredSessionSendsTheLogoutBroadcastInsteadOfAResult() {
        // The HTTP status is 200 but the body says 401, and nothing reaches onGetResult.
        callback.onResponse(null, Response.success(body(401, "expired")));
        assertTrue(statuses.isEmpty());
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.lanlano.icu.logout", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}

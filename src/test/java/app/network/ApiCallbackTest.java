/*
 * Feeds ApiCallback hand-built OkHttp responses and failures and records what reaches onResult.
 * The reported code comes from the body's status_code, not the HTTP status, and is delivered with
 * the message and the Set-Cookie header. An HTTP error keeps its own code and a fixed failure
 * message. A failed call, or a body that is not JSON, reports -1. A status_code of 401 sends the
 * logout broadcast and no result.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanlano.icu.bean.HttpResultBean;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    /**
     * codes and results fill in step, so index i of each belongs to the i-th delivered answer.
     */
    public final List<Integer> codes = new ArrayList<>();
    public final List<HttpResultBean> results = new ArrayList<>();
    public final ApiCallback callback = new ApiCallback() {
        @Override
        public void onResult(int code, HttpResultBean result) {
            codes.add(code);
            results.add(result);
        }
    };

    public void deliver(int httpCode, String body) {
        callback.onResponse(null, new Response.Builder()
                .request(new Request.Builder().url("https://api.backend.example/x").build())
                .protocol(Protocol.HTTP_1_1).code(httpCode).message("m").header("Set-Cookie", "sid=1")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build());
        // Results reach onResult through the main looper, so it is idled before the assertions
        // read the lists.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void reportsTheBodyStatusCodeWithItsMessageAndTheCookie() {
        deliver(200, "{\"status_code\":200,\"message\":\"OK\",\"data\":{\"url\":\"u\"}}");
        // This envelope has no data, and its negative status_code comes through as it is.
        deliver(200, "{\"status_code\":-2,\"message\":\"need certify\"}");
        assertEquals(200, (int) codes.get(0));
        assertEquals("OK", results.get(0).getMessage());
        assertEquals("sid=1", results.get(0).getSetCookie());
        assertEquals(-2, (int) codes.get(1));
        assertEquals("need certify", results.get(1).getMessage());
    }

    @Test
    public void anHttpErrorOrAFailedCallIsReportedWithItsOwnCode() {
        deliver(404, "not found");
        // A failure is delivered through the main looper too, so it also needs an idle.
        callback.onFailure(null, new IOException("down"));
        ShadowLooper.idleMainLooper();
        assertEquals(404, (int) codes.get(0));
        assertEquals("请求失败！", results.get(0).getMessage());
        assertEquals(-1, (int) codes.get(1));
        // HTTP 200 with an HTML body still reports -1, because only a readable envelope gives a
        // body code.
        deliver(200, "<html>busy</html>");
        assertEquals(-1, (int) codes.get(2));
    }

    @Test
    public void anExpiredSessionSendsTheLogoutBroadcastInsteadOfAResult() {
        deliver(200, "{\"status_code\":401,\"message\":\"expired\"}");
        // A session-expired answer reaches onResult not at all.
        assertTrue(codes.isEmpty());
        assertEquals("com.lanlano.icu.logout",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }
}

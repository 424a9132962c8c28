/*
 * Tests ApiClient's query builder and its five request helpers. The helpers are checked against a
 * local HttpServer that records each request by path: method, URI, body, Content-Type and the four
 * session headers. tearDown puts the static client and the server back, so the client that points
 * at the local server does not carry over into other tests.
 */
package app.network;

import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanlano.icu.bean.HttpResultBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class ApiClientTest {

    /**
     * Only one test creates the server, which is why tearDown checks for null.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // Clears the static client that the second test replaced with one pointing at the local
        // server.
        ApiClient.client = null;
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void buildsTheQuerySkippingNullValues() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page_no", 0);
        params.put("column_code", null);
        params.put("keyword", "icu");
        // null values are dropped but 0 is kept. LinkedHashMap keeps insertion order, so the
        // expected string is fixed: page_no=0, then keyword=icu.
        assertEquals("?page_no=0&keyword=icu", ApiClient.buildQuery(params));
        params.put("page_no", null);
        params.put("keyword", null);
        // With every value null there is no query at all, not even a lone "?", and a null map
        // gives the same.
        assertEquals("", ApiClient.buildQuery(params));
        assertEquals("", ApiClient.buildQuery(null));
    }

    /**
     * Each helper's request as a local server receives it: the app's host is sent to this server
     * by one more interceptor on ApiClient's own client.
     */
    @Test
    public void eachHelperSendsTheSessionHeadersWithItsMethodAndBody() throws Exception {
        // The handler writes from the server's thread while the test thread reads, hence a
        // concurrent map.
        Map<String, String[]> seen = new ConcurrentHashMap<>();
        // Port 0 lets the system pick a free port, which is read back once the server has started.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Stored per path as [method, URI with query, cookie|language|tag|token, Content-Type,
            // body].
            seen.put(exchange.getRequestURI().getPath(), new String[]{exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                    exchange.getRequestHeaders().getFirst("Cookie") + "|" + exchange.getRequestHeaders().getFirst("accept-language") + "|"
                            + exchange.getRequestHeaders().getFirst("x-client-tag") + "|" + exchange.getRequestHeaders().getFirst("x-token"),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body});
            // The answer carries status_code 200, so every callback is expected to see code 200.
            byte[] answer = "{\"code\":200,\"status_code\":200,\"message\":\"OK\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        int port = server.getAddress().getPort();
        // Built from getClient, so the app's own interceptors still add their headers. The extra
        // interceptor only swaps scheme, host and port, and keeps path and query.
        ApiClient.client = ApiClient.getClient().newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build()).build())).build();
        // Drops any prefs instance left from earlier tests before the cookie and token are stored.
        PrefsHelper.prefs = null;
        PrefsHelper.setCookie("SESSION=s1");
        PrefsHelper.setToken("t1");
        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});

        // A counter in an array lets the anonymous callback count answers. waitFor blocks until
        // all five helpers have been answered.
        int[] answered = {0};
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                assertEquals(200, code);
                answered[0]++;
            }
        };
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("page_no", 0);
        query.put("keyword", "icu");
        ApiClient.doGetWithParams("/api/v1/app/courses", query, callback);
        // Despite its name, postForm's body arrives as JSON, as the assertions below check.
        ApiClient.postForm("/api/v1/app/orders", Map.of("goods_id", 7), callback);
        // postJson is sent with the PUT method.
        ApiClient.postJson("/api/v1/app/my/info", Map.of("name", "张明"), callback);
        ApiClient.doDelete("/api/v1/app/collections/7/type/VOD", callback);
        // A query already written in the path is kept as it is.
        ApiClient.uploadImage("/api/v1/app/common/upload?type=YUNICU", image.getPath(), callback);
        waitFor(() -> answered[0] == 5);

        for (String[] request : seen.values()) {
            // zh-CN comes from the zh-rCN qualifier in the class's Config.
            assertEquals("SESSION=s1|zh-CN|app_android|t1", request[2]);
        }
        assertEquals("GET /api/v1/app/courses?page_no=0&keyword=icu", line(seen.get("/api/v1/app/courses")));
        assertEquals("POST /api/v1/app/orders {\"goods_id\":7}", line(seen.get("/api/v1/app/orders")));
        assertEquals("PUT /api/v1/app/my/info {\"name\":\"张明\"}", line(seen.get("/api/v1/app/my/info")));
        // The trailing space is the empty body that DELETE sends.
        assertEquals("DELETE /api/v1/app/collections/7/type/VOD ", line(seen.get("/api/v1/app/collections/7/type/VOD")));
        assertEquals("application/json; charset=utf-8", seen.get("/api/v1/app/orders")[3]);
        assertEquals("application/json; charset=utf-8", seen.get("/api/v1/app/my/info")[3]);
        String[] upload = seen.get("/api/v1/app/common/upload");
        assertEquals("POST /api/v1/app/common/upload?type=YUNICU", upload[0] + " " + upload[1]);
        assertTrue(upload[3].startsWith("multipart/form-data; boundary="));
        // The part's filename is the full path that was passed in, not just the file's name.
        assertTrue(upload[4].contains("Content-Disposition: form-data; name=\"file\"; filename=\"" + image.getPath() + "\""));
        assertTrue(upload[4].contains("Content-Type: image/png"));
    }

    /**
     * Joins method and URI and, for anything but GET, a space and the body.
     */
    private static String line(String[] request) {
        return request[0] + " " + request[1] + (request[0].equals("GET") ? "" : " " + request[4]);
    }
}

/*
 * Checks the script http call. The request runs through HttpFetcher's shared client, and the
 * callback function is later called on the "script" thread with one JSON string holding the status
 * code, headers and body. A failed request still calls back, with code 0 and empty content.
 */
package app.script;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.HttpFetcher;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsHttpCallbackTest {
    /**
     * Each callback call lands here as the calling thread's name and the first argument.
     */
    private final BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();

    /** The script's http call, as the engine makes it. */
    private JSONObject fetch(MockWebServer server) throws Exception {
        JsTimerTaskTest.scriptGlobal().http(server.url("/page").toString(), JsTimerTaskTest.function(calls));
        // Waits up to five seconds; when no call arrives, call is null and the test fails on it.
        Object[] call = calls.poll(5, TimeUnit.SECONDS);
        assertEquals("script", call[0]);
        return new JSONObject((String) call[1]);
    }

    @Test
    public void responseReachesTheCallbackOnTheScriptThreadAndIsClosed() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(201).setHeader("X-Part", "one").setBody("hello"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Evicting first means the idle count below reflects only this request's connection.
        HttpFetcher.client.connectionPool().evictAll();
        JSONObject result = fetch(server);
        server.shutdown();
        assertEquals(201, result.getInt("code"));
        assertEquals("one", result.getJSONObject("headers").getString("X-Part"));
        assertEquals("hello", result.getString("content"));
        // The connection went back to the pool, so the response was closed.
        assertEquals(1, HttpFetcher.client.connectionPool().idleConnectionCount());
    }

    @Test
    public void failedRequestGivesTheCallbackAnEmptyResponse() throws Exception {
        MockWebServer server = new MockWebServer();
        // Shutting the server down right after it starts leaves a port that refuses connections,
        // so the request fails.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.shutdown();
        JSONObject result = fetch(server);
        assertEquals(0, result.getInt("code"));
        assertEquals("", result.getString("content"));
    }
}

/*
 * Tests DanmakuParser on three sources: an HTTP API whose JSON envelope points to an XML danmaku
 * URL, a local file holding a JSON danmuku array, and an empty string. Results are read from
 * parser.data.a, where each item carries an info string and its text.
 */
package app.danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class DanmakuParserTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void httpSourceFollowsTheApiEnvelopeAndReadsTheXml() throws Exception {
        MockWebServer server = new MockWebServer();
        // Loopback on a free port, so the test needs no fixed port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            // api_url ends in "u=". The second request below shows that the url query value "abc"
            // is appended to it, while t=1 is not carried over.
            server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"api_url\":\"" + server.url("/dm?u=") + "\"}}"));
            server.enqueue(new MockResponse().setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<danmaku><d p=\"1.5,1,25,16777215\">hello</d><d p=\"3.0,5,25,255\">top</d></danmaku>"));

            // The constructor does its fetching before returning, since the requests are checked
            // right after.
            DanmakuParser parser = new DanmakuParser(server.url("/api?url=abc&t=1").toString());

            assertEquals("/api?url=abc&t=1", server.takeRequest().getPath());
            // Two requests only: the envelope and the XML.
            assertEquals("/dm?u=abc", server.takeRequest().getPath());
            assertEquals(2, server.getRequestCount());
            assertEquals(2, parser.data.a.size());
            assertEquals("1.5,1,25,16777215", parser.data.a.get(0).info);
            assertEquals("hello", parser.data.a.get(0).text);
            assertEquals("top", parser.data.a.get(1).text);
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void fileSourceWithJsonDanmuku() throws Exception {
        File file = folder.newFile("danmu.json");
        Files.write(file.toPath(), "{\"danmuku\":[[12.5,\"top\",\"#FF0000\",\"\",\"hi\"],[3,\"bottom\",\"#FFFFFF\",\"\",\"\"]]}"
                .getBytes(StandardCharsets.UTF_8));

        DanmakuParser parser = new DanmakuParser("file://" + file.getAbsolutePath());

        // Only one of the two entries survives, the one whose text is "hi".
        assertEquals(1, parser.data.a.size());
        // The entry [12.5,"top","#FF0000","","hi"] becomes "12.5,5,25,16711680": the time is kept,
        // "top" gives type 5 like the XML sample's top line, size 25, and 0xFF0000 written as a
        // decimal colour.
        assertEquals("12.5,5,25,16711680", parser.data.a.get(0).info);
        assertEquals("hi", parser.data.a.get(0).text);
    }

    @Test
    public void emptySourceGivesEmptyData() {
        // An empty source yields empty data rather than an exception.
        assertTrue(new DanmakuParser("").data.a.isEmpty());
    }
}

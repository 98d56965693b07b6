/*
 * Checks how a segment request is built from a representation, a chosen base URL, a byte range and
 * flags. The URI resolves the range against the chosen base, while the cache key comes from the
 * representation's own key or, when it has none, from its first base URL.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.manifest.Representation;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.datasource.DataSpec;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestFactoryTest {
    @Test
    public void buildsSegmentRequestWithCacheKeyFromRepresentationOrFirstBaseUrl() {
        RangedUri range = new RangedUri("seg/1.m4s", 100, 50);
        Representation unkeyed = new Representation(
                Collections.singletonList(new BaseUrl("http://origin/live/", "o", 1, 1)), null);

        // The key resolves the same range against the representation's first base URL, not the one
        // passed in, so it stays the same whichever base serves the segment.
        DataSpec request = RequestFactory.createMediaRequest(unkeyed, "http://cdn/video/", range, 4);

        assertEquals("http://cdn/video/seg/1.m4s", request.uri.toString());
        // 1 is DataSpec.HTTP_METHOD_GET; position and length come from the range's start 100 and
        // length 50, and the flags 4 pass through unchanged.
        assertEquals(1, request.httpMethod);
        assertEquals(100, request.position);
        assertEquals(50, request.length);
        assertEquals(4, request.flags);
        assertEquals("http://origin/live/seg/1.m4s", request.key);
        assertTrue(request.httpRequestHeaders.isEmpty());
        assertNull(request.httpBody);

        // An empty base URL list does not stop a keyed representation from supplying "rep-1" as
        // the key.
        Representation keyed = new Representation(Collections.emptyList(), "rep-1");
        assertEquals("rep-1", RequestFactory.createMediaRequest(keyed, "http://cdn/video/", range, 0).key);
    }
}

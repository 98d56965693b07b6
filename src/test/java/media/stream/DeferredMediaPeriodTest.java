/*
 * Checks that DeferredMediaPeriod holds calls back until its wrapped period exists and then
 * forwards them in order. A dynamic proxy implements the wrapped MediaPeriod, and a small
 * MediaSource records createPeriod and releasePeriod; both append to the calls list, so the final
 * assertion checks the exact sequence of calls and their position arguments.
 */
package media.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import media.player.LoadingInfo;
import media.upstream.Allocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeferredMediaPeriodTest {
    private final List<String> calls = new ArrayList<>();
    private final List<Object> prepareCallbacks = new ArrayList<>();

    /** The real period: records each call with its last argument when that is a position. */
    private final MediaPeriod inner = (MediaPeriod) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {MediaPeriod.class}, (proxy, method, args) -> {
                // Only a Long last argument is logged, so entries read like "seekToUs 3000", while
                // other calls log their name alone.
                Object last = args == null ? null : args[args.length - 1];
                calls.add(method.getName() + (last instanceof Long ? " " + last : ""));
                if (method.getName().equals("prepare")) {
                    // Keeps the callback given to prepare, so the test can show the deferred
                    // period passes itself.
                    prepareCallbacks.add(args[0]);
                }
                Class<?> type = method.getReturnType();
                // Methods returning long answer 7, so seekToUs can be checked against it; boolean
                // methods answer true, and all others null.
                return type == long.class ? 7L : type == boolean.class ? (Object) true : null;
            });

    private final MediaSource source = new MediaSource() {
        @Override
        public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
            calls.add("createPeriod " + startPositionUs);
            return inner;
        }

        @Override
        public void releasePeriod(MediaPeriod mediaPeriod) {
            calls.add("releasePeriod " + (mediaPeriod == inner));
        }

        // The source always throws, so before a wrapped period exists, maybeThrowPrepareError is
        // expected to surface this IOException.
        @Override
        public void maybeThrowSourceInfoRefreshError() throws IOException {
            throw new IOException("refresh");
        }
    };

    @Test
    public void forwardsToCreatedPeriodWithStartOverrideOnFirstPrepareAndSelection() {
        MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId("p");
        DeferredMediaPeriod period = new DeferredMediaPeriod(id, null, 1000);
        List<Object> prepared = new ArrayList<>();
        MediaPeriod.Callback player = new MediaPeriod.Callback() {
            @Override
            public void onPrepared(MediaPeriod mediaPeriod) {
                prepared.add(mediaPeriod);
            }

            @Override
            public void onContinueLoadingRequested(SequenceableLoader loader) {
                prepared.add(loader);
            }
        };
        // The override of 5000 replaces the 1000 from prepare for the first prepare and the first
        // selectTracks only; the second selectTracks passes 1000, as the expected log shows.
        period.overrideStartUs = 5000;
        period.setMediaSource(source);
        period.prepare(player, 1000);
        // Before createPeriod, the deferred period reports not loading and refuses to continue
        // loading, and it forwards nothing, so calls stays empty.
        assertFalse(period.isLoading());
        assertFalse(period.continueLoading(new LoadingInfo()));
        assertThrows(IOException.class, period::maybeThrowPrepareError);
        assertTrue(calls.isEmpty());

        // createPeriod must create the wrapped period at the override position and then prepare it
        // with the deferred period as callback.
        period.createPeriod(id);
        assertSame(period, prepareCallbacks.get(0));
        // Callbacks from the wrapped period are expected to reach the player with the deferred
        // period in its place.
        period.onPrepared(inner);
        period.onContinueLoadingRequested(inner);
        assertEquals(List.of(period, period), prepared);
        period.selectTracks(null, null, null, null, 1000);
        period.selectTracks(null, null, null, null, 1000);
        assertTrue(period.continueLoading(new LoadingInfo()));
        assertEquals(7, period.seekToUs(3000));
        // Release must hand back the same wrapped period that the source created, which logs
        // "releasePeriod true".
        period.releasePeriod();

        assertEquals(List.of("createPeriod 5000", "prepare 5000", "selectTracks 5000", "selectTracks 1000",
                "continueLoading", "seekToUs 3000", "releasePeriod true"), calls);
    }
}

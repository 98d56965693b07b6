/*
 * Exercises ProgressBinding in each role its constructors select: a view binding whose inflate
 * yields a ProgressBar root, a cue resolver built from an int, and a Glide bitmap-to-drawable
 * transcoder built from Resources. It also covers a wrapper that removes a drawable from a view's
 * overlay, a binding around a given root view, and a forwarder of getParameter to a proxied
 * object. Each test builds one role on Robolectric's Android classes and checks its answers.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.media3.extractor.text.CuesWithTiming;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressBindingTest {
    /**
     * Equals Long.MIN_VALUE + 1, the time the cue timings treat as unset.
     */
    private static final long UNSET = -9223372036854775807L;
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflateGivesTheProgressBarLayoutAsRoot() {
        // Robolectric inflates the real layout resource, so this checks the type of the layout's
        // top element.
        View root = ProgressBinding.inflate(LayoutInflater.from(context)).getRoot();
        assertTrue(root instanceof ProgressBar);
    }

    @Test
    public void cueResolverAnswersByTiming() {
        ProgressBinding resolver = new ProgressBinding(4);
        ImmutableList<String> first = ImmutableList.of("first");
        ImmutableList<String> second = ImmutableList.of("second");
        // [0, 5) and [10, open).
        assertTrue(resolver.addCues(new CuesWithTiming(first, 0, 5), 3));
        // False because at time 3 the open-ended entry from 10 is not yet the one shown.
        assertFalse(resolver.addCues(new CuesWithTiming(second, 10, UNSET), 3));
        assertSame(first, resolver.getCuesAtTimeUs(3));
        assertSame(ImmutableList.of(), resolver.getCuesAtTimeUs(7));
        assertSame(second, resolver.getCuesAtTimeUs(12));
        // Next changes: from 3 the end 5 of the first entry, and from 7 the start 10. From 12
        // there is none, given as Long.MIN_VALUE because the last entry never ends.
        assertEquals(5, resolver.getNextCueChangeTimeUs(3));
        assertEquals(10, resolver.getNextCueChangeTimeUs(7));
        assertEquals(Long.MIN_VALUE, resolver.getNextCueChangeTimeUs(12));
        // Previous changes count the queried time itself. Before any entry the answer is UNSET, at
        // 3 it is the start 0, at 7 the end 5, and at 10 exactly 10.
        assertEquals(UNSET, resolver.getPreviousCueChangeTimeUs(-1));
        assertEquals(0, resolver.getPreviousCueChangeTimeUs(3));
        assertEquals(5, resolver.getPreviousCueChangeTimeUs(7));
        assertEquals(10, resolver.getPreviousCueChangeTimeUs(10));
        // A cue whose start time is unset is rejected rather than stored.
        assertThrows(IllegalArgumentException.class, () -> resolver.addCues(new CuesWithTiming(first, UNSET, UNSET), 3));
        // An entry starting at 8 is shadowed at time 12 by the one from 10.
        assertFalse(resolver.addCues(new CuesWithTiming(first, 8, UNSET), 12));
        // Drops [0, 5), which ended before 9, so time 3 turns empty while time 12 still gives
        // second.
        resolver.discardCuesBeforeTimeUs(9);
        assertSame(ImmutableList.of(), resolver.getCuesAtTimeUs(3));
        assertSame(second, resolver.getCuesAtTimeUs(12));
        // Removes every entry, open-ended ones included.
        resolver.clear();
        assertSame(ImmutableList.of(), resolver.getCuesAtTimeUs(12));
        // [0, 10) is still running at 5, so discarding before 5 keeps it.
        resolver.addCues(new CuesWithTiming(first, 0, 10), 5);
        resolver.addCues(new CuesWithTiming(second, 20, 30), 5);
        resolver.discardCuesBeforeTimeUs(5);
        assertSame(first, resolver.getCuesAtTimeUs(5));
    }

    @Test
    public void otherRolesForward() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ProgressBinding transcoder = new ProgressBinding(context.getResources());
        Resource<Bitmap> resource = () -> bitmap;
        // The transcoder wraps the resource's own bitmap in a BitmapDrawable; a null resource
        // gives null instead of an exception.
        assertSame(bitmap, ((BitmapDrawable) transcoder.transcode(resource, new Options()).get()).getBitmap());
        assertNull(transcoder.transcode(null, null));

        View view = new View(context);
        ColorDrawable drawable = new ColorDrawable();
        view.getOverlay().add(drawable);
        // ViewOverlay.add set the drawable's callback to the host, so a null callback shows the
        // removal went through to the overlay.
        new ProgressBinding(view).removeDrawable(drawable);
        assertNull(drawable.getCallback());

        FrameLayout frame = new FrameLayout(context);
        // Built from a view and an int, the binding hands back that same view as its root.
        assertSame(frame, new ProgressBinding(frame, 6).getRoot());

        // Every proxy call answers null except getParameter, which echoes its argument, so the
        // expected text proves the call was forwarded.
        ra.p_2 request = (ra.p_2) Proxy.newProxyInstance(ra.p_2.class.getClassLoader(), new Class<?>[] {ra.p_2.class},
                (proxy, method, args) -> method.getName().equals("getParameter") ? "value of " + args[0] : null);
        assertEquals("value of id", new ProgressBinding(request).getParameter("id"));
        // A null wrapped object is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new ProgressBinding((ra.p_2) null));
    }
}

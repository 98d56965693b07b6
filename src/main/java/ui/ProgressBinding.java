/*
 * Serves several unrelated roles chosen by kind, all sharing the single target field: a view
 * binding for an inflated progress layout, a Glide transcoder that wraps bitmaps as lazy
 * drawables, a media3 cue resolver over a list of CuesWithTiming, a wrapper around a view's
 * overlay, and a delegate that passes every ra.p_2 call to a wrapped request. Each method casts
 * target to the type its role expects, so calling a method meant for another kind fails at the
 * cast or, for kind 9, on the null target. The cue methods work together on one ArrayList: addCues
 * inserts entries in start order, indexAt finds a position by time, and the lookups and
 * discardCuesBeforeTimeUs rely on that order.
 */
package ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOverlay;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.media3.exoplayer.text.CuesResolver;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.fsttaf.viq.R;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public class ProgressBinding implements ViewBinding, ResourceTranscoder, CuesResolver, v4.a_2, ra.p_2 {
    // Selects the role of this instance and so what target holds.
    public final int kind;
    /**
     * A HashMap for kind 1, an ArrayList for kinds 2 and 4, null for kind 9 and an ArrayDeque for
     * other int-only kinds; the other constructors store a Resources, a ViewOverlay, a View or a
     * request.
     */
    public Object target;

    public ProgressBinding(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = new HashMap<>();
                break;
            case 2:
            case 4:
                this.target = new ArrayList<>();
                break;
            case 9:
                break;
            // Any kind not listed above, such as 0 or 7, gets an empty ArrayDeque.
            default:
                this.target = new ArrayDeque<>();
                break;
        }
    }

    /**
     * Inflates the progress layout without a parent and wraps its root as kind 7, so getRoot
     * returns it through the ProgressBar branch.
     */
    public static ProgressBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.view_progress, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ProgressBinding((ProgressBar) rootView, 7);
    }

    @Override
    public final View getRoot() {
        // Kind 6 holds a FrameLayout and every other kind is cast to ProgressBar, so only kinds
        // that store one of these views can answer getRoot.
        switch (this.kind) {
            case 6:
                return (FrameLayout) this.target;
            default:
                return (ProgressBar) this.target;
        }
    }

    @Override
    public final ImmutableList getCuesAtTimeUs(long time) {
        // The list stays sorted by startTimeUs. Zero means nothing has started by time.
        int i = indexAt(time);
        // indexAt counts the entries that have started, so i - 1 is the latest one started; only
        // that entry is checked for being current.
        if (i == 0) return ImmutableList.of();
        ArrayList list = (ArrayList) this.target;
        i--;
        CuesWithTiming entry = (CuesWithTiming) list.get(i);
        long end = entry.endTimeUs;
        // -9223372036854775807 marks an open end. Example: with [0,5) and [10,open) at time 7,
        // index 1 picks the first entry, which ended at 5, so ImmutableList.of() is returned.
        return (end != -9223372036854775807L && time >= end) ? ImmutableList.of() : entry.cues;
    }

    /**
     * Kind 3. Only transcode reads this target.
     */
    public ProgressBinding(Resources resources) {
        this.kind = 3;
        this.target = resources;
    }

    /**
     * Kind 5 keeps only the view's overlay, which removeDrawable uses, and not the view itself.
     */
    public ProgressBinding(View view) {
        this.kind = 5;
        this.target = view.getOverlay();
    }

    /**
     * The caller picks the kind; getRoot treats 6 as a FrameLayout and any other as a ProgressBar.
     */
    public ProgressBinding(View view, int kind) {
        this.kind = kind;
        this.target = view;
    }

    public ProgressBinding(ra.p_2 request) {
        this.kind = 8;
        // Rejecting null here means each forwarded ra.p_2 call below has a request to reach.
        if (request == null) throw new IllegalArgumentException("Request cannot be null");
        this.target = request;
    }

    @Override
    public final ra.a_2 A() {
        return ((ra.p_2) this.target).A();
    }

    @Override
    public final void discardCuesBeforeTimeUs(long time) {
        // Example: starts 0, 5 and 10 at time 7 give indexAt 2 and i 1, so only the entry at 0 is
        // removed. With an empty list or nothing started, i is -1 and nothing is removed.
        int i = indexAt(time) - 1;
        // Drops the entries before the last one started by time, which may still be running.
        if (i > 0) ((ArrayList) this.target).subList(0, i).clear();
    }

    // Index of the first entry that starts after the given time.
    public final int indexAt(long time) {
        // The scan relies on ascending startTimeUs. An entry starting exactly at time counts as started.
        int i = 0;
        // Linear scan; when every entry has started it returns the size, e.g. starts 0 and 5 at
        // time 5 give 2.
        while (i < ((ArrayList) this.target).size()) {
            if (time < ((CuesWithTiming) ((ArrayList) this.target).get(i)).startTimeUs) return i;
            i++;
        }
        return ((ArrayList) this.target).size();
    }

    /**
     * Only for kind 5, whose target is the view's overlay.
     */
    public final void removeDrawable(Drawable drawable) {
        ((ViewOverlay) this.target).remove(drawable);
    }

    @Override
    public final ra.h_2 a(String name) {
        return ((ra.p_2) this.target).a(name);
    }

    @Override
    public final void b(String name, Object value) {
        ((ra.p_2) this.target).b(name, value);
    }

    @Override
    public final String c() {
        return ((ra.p_2) this.target).c();
    }

    /**
     * Empties the cue list, after which getCuesAtTimeUs returns an empty list for any time.
     */
    @Override
    public final void clear() {
        ((ArrayList) this.target).clear();
    }

    @Override
    public final String d() {
        return ((ra.p_2) this.target).d();
    }

    @Override
    public final String f() {
        return ((ra.p_2) this.target).f();
    }

    @Override
    public final boolean g() {
        return ((ra.p_2) this.target).g();
    }

    @Override
    public final Object getAttribute(String name) {
        return ((ra.p_2) this.target).getAttribute(name);
    }

    @Override
    public final xc.k_2 getInputStream() throws InterruptedIOException, sc.n_2 {
        return ((ra.p_2) this.target).getInputStream();
    }

    @Override
    public final String getParameter(String name) {
        return ((ra.p_2) this.target).getParameter(name);
    }

    @Override
    public final ra.k_2 getServletContext() {
        return ((ra.p_2) this.target).getServletContext();
    }

    /**
     * Ignores options and wraps the decoded resource using the Resources given to the kind 3
     * constructor.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        return LazyBitmapDrawableResource.obtain((Resources) this.target, resource);
    }

    @Override
    public final boolean i() {
        return ((ra.p_2) this.target).i();
    }

    @Override
    public final long getNextCueChangeTimeUs(long time) {
        // An empty list returns Long.MIN_VALUE, the same value returned below when no later change
        // remains.
        if (((ArrayList) this.target).isEmpty()) return Long.MIN_VALUE;
        if (time < ((CuesWithTiming) ((ArrayList) this.target).get(0)).startTimeUs) return ((CuesWithTiming) ((ArrayList) this.target).get(0)).startTimeUs;
        // Finds the first entry starting after time; the change is then either the previous
        // entry's end or this start.
        for (int i = 1; i < ((ArrayList) this.target).size(); i++) {
            CuesWithTiming entry = (CuesWithTiming) ((ArrayList) this.target).get(i);
            if (time < entry.startTimeUs) {
                long end = ((CuesWithTiming) ((ArrayList) this.target).get(i - 1)).endTimeUs;
                // The previous end is used only when it is set, lies after time and comes before
                // the next start. Example: [0,5) and [10,open) give 5 at time 3 and 10 at time 7.
                if (end == -9223372036854775807L || end <= time || end >= entry.startTimeUs) {
                    end = ((CuesWithTiming) ((ArrayList) this.target).get(i)).startTimeUs;
                }
                return end;
            }
        }
        // Every entry has started, so the last entry's end is next only if it is set and still
        // ahead.
        long lastEnd = ((CuesWithTiming) Iterables.getLast((ArrayList) this.target)).endTimeUs;
        return (lastEnd == -9223372036854775807L || time >= lastEnd) ? Long.MIN_VALUE : lastEnd;
    }

    @Override
    public final boolean addCues(CuesWithTiming entry, long time) {
        // The new entry needs a set start, or it could not be placed by startTimeUs.
        Preconditions.checkArgument(entry.startTimeUs != -9223372036854775807L);
        // active starts as whether the new entry covers time; the return value tells whether the
        // added entry is the one now shown.
        boolean active = entry.startTimeUs <= time && (entry.endTimeUs == -9223372036854775807L || time < entry.endTimeUs);
        // Walks from the back and inserts after the last entry whose start is not greater, so
        // equal starts keep arrival order.
        for (int i = ((ArrayList) this.target).size() - 1; ; i--) {
            if (i >= 0) {
                if (entry.startTimeUs >= ((CuesWithTiming) ((ArrayList) this.target).get(i)).startTimeUs) {
                    ((ArrayList) this.target).add(i + 1, entry);
                    return active;
                }
                // An entry that stays after the new one and has started by time becomes the latest
                // started, so the new one is not reported active. Example: list [5], new entry
                // starting at 3, time 6: 5 <= 6 clears active and the entry goes in at index 0.
                if (((CuesWithTiming) ((ArrayList) this.target).get(i)).startTimeUs <= time) active = false;
                continue;
            }
            ((ArrayList) this.target).add(0, entry);
            return active;
        }
    }

    @Override
    public final ra.a_2 m() {
        return ((ra.p_2) this.target).m();
    }

    @Override
    public final String q() {
        return ((ra.p_2) this.target).q();
    }

    @Override
    public final String v() {
        return ((ra.p_2) this.target).v();
    }

    @Override
    public final long getPreviousCueChangeTimeUs(long time) {
        // With no entries, or before the first start, there is no earlier change and the unset
        // marker is returned.
        if (((ArrayList) this.target).isEmpty() || time < ((CuesWithTiming) ((ArrayList) this.target).get(0)).startTimeUs) return -9223372036854775807L;
        for (int i = 1; i < ((ArrayList) this.target).size(); i++) {
            long start = ((CuesWithTiming) ((ArrayList) this.target).get(i)).startTimeUs;
            // A start equal to time is itself the change.
            if (time == start) return start;
            if (time < start) {
                CuesWithTiming previous = (CuesWithTiming) ((ArrayList) this.target).get(i - 1);
                long end = previous.endTimeUs;
                // If the previous entry is still running at time, open or ending later, its start
                // is the change, else its end. Example: [0,5) and [10,open) at time 7 give 5;
                // [0,8) and [10,open) at time 7 give 0.
                return (end == -9223372036854775807L || end > time) ? previous.startTimeUs : end;
            }
        }
        // Every entry has started, so the same rule is applied to the last one.
        CuesWithTiming last = (CuesWithTiming) Iterables.getLast((ArrayList) this.target);
        long end = last.endTimeUs;
        return (end == -9223372036854775807L || time < end) ? last.startTimeUs : end;
    }
}

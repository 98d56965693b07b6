/*
 * Chooses one BaseUrl from a list. filterAvailable first purges expired exclusions and drops every
 * URL whose service location or priority is still excluded. chooseFormat then sorts what is left
 * with FormatOrder.COMPARATOR and makes a weighted pick among the leading entries that share the
 * first entry's priority. Each pick is memoized in selectionCache, so the same group of (location,
 * weight) pairs gets the same URL on later calls. Both expiry maps hold elapsedRealtime
 * milliseconds; extendExpiry writes to them and every filterAvailable call reads them. The maps
 * are plain HashMaps with no locking.
 */
package app.media;

import android.os.SystemClock;
import android.util.Pair;

import com.google.common.collect.Iterables;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.common.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Picks a format from the available ones by weighted random choice within the
 * first priority group, caching the choice per group, and tracks exclusion
 * expiries per location and per priority.
 */
public final class FormatSelector {
    public final Random random = new Random();
    public final HashMap selectionCache = new HashMap(); // List<(location,weight)> -> chosen format
    public final HashMap failedUntilByUrl = new HashMap(); // location -> expiry (elapsedRealtime ms)
    public final HashMap failedUntilByGroup = new HashMap(); // priority -> expiry (elapsedRealtime ms)

    /**
     * Keeps the later of the stored and the new expiry, so a shorter exclusion never shortens a
     * longer one: stored 5000 and new 3000 leave 5000.
     */
    public static <T> void extendExpiry(T value, long expiry, Map<T, Long> table) {
        if (table.containsKey(value)) {
            int sdkInt = Util.SDK_INT;
            expiry = Math.max(expiry, table.get(value).longValue());
        }
        table.put(value, Long.valueOf(expiry));
    }

    /**
     * Keys are collected first and removed afterwards, because removing during the entrySet loop
     * would throw ConcurrentModificationException. An expiry equal to now counts as expired.
     */
    public static <T> void removeExpired(long now, Map<T, Long> table) {
        ArrayList stale = new ArrayList();
        for (Map.Entry entry : table.entrySet()) {
            if (((Long) entry.getValue()).longValue() <= now) {
                stale.add(entry.getKey());
            }
        }
        for (int i = 0; i < stale.size(); i++) {
            table.remove(stale.get(i));
        }
    }

    public final List<BaseUrl> filterAvailable(List<BaseUrl> baseUrls) {
        long now = SystemClock.elapsedRealtime();
        removeExpired(now, this.failedUntilByUrl);
        removeExpired(now, this.failedUntilByGroup);
        ArrayList<BaseUrl> available = new ArrayList<>();
        for (int i = 0; i < baseUrls.size(); i++) {
            BaseUrl format = baseUrls.get(i);
            if (!this.failedUntilByUrl.containsKey(format.serviceLocation)
                    && !this.failedUntilByGroup.containsKey(Integer.valueOf(format.priority))) {
                available.add(format);
            }
        }
        return available;
    }

    /** Cache key = the (location, weight) pairs of the first priority group. */
    public final BaseUrl chooseFormat(List<BaseUrl> baseUrls) {
        List<BaseUrl> filtered = filterAvailable(baseUrls);
        // With zero or one URL left there is nothing to weigh; getFirst returns null for an empty
        // list.
        if (filtered.size() < 2) {
            return Iterables.getFirst(filtered, null);
        }
        Collections.sort(filtered, FormatOrder.COMPARATOR);
        java.util.ArrayList key = new java.util.ArrayList();
        int currentGroup = filtered.get(0).priority;
        for (int i = 0; i < filtered.size(); i++) {
            BaseUrl format = filtered.get(i);
            // The group ends at the first priority that differs from the first entry's. A group of
            // one returns that entry directly, with no cache write and no random draw.
            if (currentGroup != format.priority) {
                if (key.size() == 1) {
                    return filtered.get(0);
                }
                break;
            }
            key.add(new Pair(format.serviceLocation, Integer.valueOf(format.weight)));
        }
        // Pair and ArrayList compare by contents, so a new key list with the same pairs in the
        // same order finds the earlier choice.
        BaseUrl cached = (BaseUrl) this.selectionCache.get(key);
        if (cached != null) {
            return cached;
        }
        List<BaseUrl> eligible = filtered.subList(0, key.size());
        int totalWeight = 0;
        for (int j = 0; j < eligible.size(); j++) {
            totalWeight += eligible.get(j).weight;
        }
        // nextInt throws IllegalArgumentException unless the weights sum to a positive value. With
        // weights 3 and 1 the total is 4: target 0-2 stops at the first URL (cursor 3), and target
        // 3 stops at the second (cursor 4).
        int target = this.random.nextInt(totalWeight);
        int cursor = 0;
        BaseUrl chosen = null;
        int k = 0;
        while (true) {
            // Reached only if target never falls below the running sum; the last eligible URL is
            // then used.
            if (k >= eligible.size()) {
                chosen = Iterables.getLast(eligible);
                break;
            }
            chosen = eligible.get(k);
            cursor += chosen.weight;
            if (target < cursor) {
                break;
            }
            k++;
        }
        this.selectionCache.put(key, chosen);
        return chosen;
    }
}

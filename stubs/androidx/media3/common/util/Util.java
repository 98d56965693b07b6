// Stand-in for media3's Util (not on Maven Central): the one search helper and the class-init field the media code reads.
package androidx.media3.common.util;

import android.os.Build;

import java.util.Arrays;

/** Static helpers of the media code. */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    /**
     * Index of the first element not below value in the sorted array, or array.length when all are
     * below. Where elements equal value, inclusive gives the last equal one and otherwise the one
     * after it. media3's binarySearchCeil with stayInBounds false.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        while (index + 1 < array.length && array[index + 1] == value) {
            index++;
        }
        return inclusive ? index : index + 1;
    }
}

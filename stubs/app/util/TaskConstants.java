// Stand-in for media3's Util (not on Maven Central): the one search helper and the class-init fields the media code reads.
package app.util;

import android.os.Build;

import java.util.Arrays;

/** Static helpers of the media code; also read under the names app.tasks and media.util TaskConstants. */
public final class TaskConstants {
    public static int level = Build.VERSION.SDK_INT;
    public static int value = Build.VERSION.SDK_INT;
    public static int taskFlag = Build.VERSION.SDK_INT;

    private TaskConstants() {
    }

    /**
     * Index of the first element not below value in the sorted array, or array.length when all are
     * below. Where elements equal value, inclusive gives the last equal one and otherwise the one
     * after it.
     */
    public static int binarySearch(long[] array, long value, boolean inclusive) {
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

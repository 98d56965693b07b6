// Stand-in for media3's Assertions (media3 is not on Maven Central): the called checks only.
package androidx.media3.common.util;

/** Precondition checks. */
public class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static <T> T checkStateNotNull(T reference, String message) {
        if (reference == null) throw new IllegalStateException(message);
        return reference;
    }
}

// Stand-in for Guava's Preconditions and Iterables helpers and media3's Assertions, under the one name the code imports.
package util;

import java.util.List;

/** Precondition checks and small collection helpers. */
public class UninitializedValue {
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        return index;
    }

    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) throw new IllegalStateException(message);
        return reference;
    }

    public static <T> T firstOrDefault(Iterable<? extends T> iterable, T def) {
        for (T t : iterable) return t;
        return def;
    }

    public static <T> T last(List<T> list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException();
        return list.get(list.size() - 1);
    }
}

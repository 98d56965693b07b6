// Stands in for Guava helpers (minified s7.e_2): Iterables.getLast and Preconditions.checkArgument.
package s7;

import java.util.List;

public final class e_2 {
    public static Object B0(List list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException();
        return list.get(list.size() - 1);
    }

    public static void i(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}

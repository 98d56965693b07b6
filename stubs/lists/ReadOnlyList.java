// Stand-in for the Kotlin standard library's AbstractList (renamed): a read-only list whose size comes from getSize().
package lists;

import java.util.AbstractList;

public abstract class ReadOnlyList extends AbstractList<Object> {
    public static final Companion Companion = new Companion();

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    public static final class Companion {
        public void checkElementIndex(int index, int size) {
            if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}

// Stands in for Guava's RegularImmutableList (minified d8.n0_2): an immutable list over an array; e is the empty one.
package d8;

public final class n0_2<E> extends v<E> {
    public static final n0_2 e = new n0_2<>(new Object[0]);

    private final Object[] elements;

    public n0_2(Object[] elements) {
        this.elements = elements.clone();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) this.elements[index];
    }

    @Override
    public int size() {
        return this.elements.length;
    }
}

/*
 * A read-only List view over an array of enum constants, built on Kotlin's AbstractList.
 * Membership and index lookups use the element's ordinal as the array position instead of
 * scanning, so they take constant time.
 */
package app.enums;

import java.io.Serializable;

import kotlin.collections.AbstractList;

public final class EnumList<T extends Enum<T>> extends AbstractList<Object> implements Serializable {
    public final T[] entries;

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Enum)) return false;
        Enum<?> elem = (Enum<?>) o;
        Enum<?>[] source = entries;
        int ordinal = elem.ordinal();
        // An enum whose ordinal is in range but whose slot holds a different constant, such as one
        // from another enum type, counts as absent.
        return (ordinal >= 0 && ordinal <= source.length - 1 ? source[ordinal] : null) == elem;
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Enum)) return -1;
        Enum<?> elem = (Enum<?>) o;
        int ordinal = elem.ordinal();
        return (ordinal >= 0 && ordinal <= entries.length - 1? entries[ordinal] : null) == elem ? ordinal : -1;
    }

    public EnumList(T[] entries) {
        this.entries = entries;
    }

    @Override
    public final Object get(int index) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, entries.length);
        return entries[index];
    }

    @Override
    public final int getSize() {
        return entries.length;
    }
    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Enum)) return -1;
        return indexOf(o);
    }
}

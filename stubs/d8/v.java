// Stands in for Guava's ImmutableList (minified d8.v).
package d8;

import java.util.AbstractList;

public abstract class v<E> extends AbstractList<E> {
}

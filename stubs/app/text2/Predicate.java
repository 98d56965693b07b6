// Stand-in for Guava's Predicate (renamed); apply takes any object, as CharMatcher overrides it.
package app.text2;

public interface Predicate<T> {
    boolean apply(Object input);
}

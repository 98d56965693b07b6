// Stand-in for the Kotlin coroutines Continuation interface (minified name): the type a coroutine step resumes.
package xa;

/** A continuation: the rest of a coroutine, resumed with a result. */
public interface b_2<T> {
}

// Stand-in for media3's Allocator (not on Maven Central): the period code only passes it on.
package media.upstream;

/** Hands out memory for loaded media. */
public interface Allocator {
}

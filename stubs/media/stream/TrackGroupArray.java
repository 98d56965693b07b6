// Stand-in for media3's TrackGroupArray (not on Maven Central): the period code only passes it on.
package media.stream;

/** The track groups of a period. */
public final class TrackGroupArray {
}

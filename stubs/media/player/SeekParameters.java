// Stand-in for media3's SeekParameters (not on Maven Central): the period code only passes it on.
package media.player;

/** How a seek may be adjusted. */
public final class SeekParameters {
}

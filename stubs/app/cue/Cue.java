// Stand-in for media3's Cue (not on Maven Central): the caption code only passes it on.
package app.cue;

/** One caption to show. */
public class Cue {
}

// Stand-in for media3's ExoTrackSelection (not on Maven Central): the period code only passes it on.
package media.trackselection;

/** A selection of tracks of one group. */
public interface ExoTrackSelection {
}

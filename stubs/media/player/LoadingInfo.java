// Stand-in for media3's LoadingInfo (not on Maven Central): the period code only passes it on.
package media.player;

/** The player state given to a loader when asked to continue loading. */
public final class LoadingInfo {
}

// Stand-in for media3's Format (not on Maven Central): the media code only passes it on.
package androidx.media3.common;

/** The format of a track. */
public class Format {
}

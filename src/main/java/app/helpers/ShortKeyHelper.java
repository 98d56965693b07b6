/*
 * Holds a shared int that ParcelableStringDecoder.keyMask reads; it starts at 0 and may be
 * reassigned.
 */
package app.helpers;

public class ShortKeyHelper {
    public static int keyBase = 0;
}

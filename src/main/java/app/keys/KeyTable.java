/*
 * Holds a shared int that ParcelableStringDecoderAlt.keyMask reads; it starts at 0 and may be
 * reassigned.
 */
package app.keys;

public class KeyTable {
    public static int keyBase = 0;
}

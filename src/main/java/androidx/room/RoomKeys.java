/*
 * Holds a single shared int field that starts at 0 and that any code may reassign.
 */
package androidx.room;

public class RoomKeys {
    public static int VALUE = 0;
}

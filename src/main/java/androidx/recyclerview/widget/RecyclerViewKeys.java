/*
 * Holds a single shared int field that starts at 0 and that any code may reassign.
 */
package androidx.recyclerview.widget;

public class RecyclerViewKeys {
    public static int VALUE = 0;
}

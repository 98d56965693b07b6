// Stand-in for the switch map of Guava's AbstractIterator.State (merged name): states 1 ready, 2 not ready, 3 done, 4 failed.
package pool2;

public class EnumOrdinals {
    /** The ordinal of the state numbered from 1. */
    public static int ordinal(int state) {
        return state - 1;
    }
}

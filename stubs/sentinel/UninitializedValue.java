// Stand-in for the Kotlin standard library's UNINITIALIZED_VALUE marker (renamed).
package sentinel;

/** The value a lazy holds before its initializer has run. */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}

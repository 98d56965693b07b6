/*
 * Subclass of Utils with a private constructor, so it cannot be instantiated.
 */
package util;

/** The same helpers as Utils, under the name some callers use. */
public final class CoroutineSingletons extends Utils {
    private CoroutineSingletons() {
    }
}

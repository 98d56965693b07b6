/*
 * A static int with no initializer, so it takes Java's default of zero.
 */
package kotlin.jvm.internal;

public class JvmInternalKeys {
    public static int VALUE;
}

/*
 * Holds one public mutable int that MediaStringDecoder.keyFromAndroidx XORs into its result.
 */
package androidx.core.app;

public class CoreAppKeys {
    public static int VALUE = 0;
}

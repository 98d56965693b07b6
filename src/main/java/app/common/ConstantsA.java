/*
 * A non-instantiable class whose two static no-argument methods have empty bodies.
 */
package app.common;

public final class ConstantsA {
    private ConstantsA() {
    }

    public static void prepare() {
    }

    public static void apply() {
    }
}

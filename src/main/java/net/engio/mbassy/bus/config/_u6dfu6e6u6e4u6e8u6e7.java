package net.engio.mbassy.bus.config;

public class _u6dfu6e6u6e4u6e8u6e7 {
    public static int _ۣۣ۠۟ = 0;
}

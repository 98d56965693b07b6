package net.engio.mbassy.bus.config;

public class _u6dfu6e6u6e4u6e8u6e7 {
    public static int _\u06e3\u06e3\u06e0\u06df = 0;
}

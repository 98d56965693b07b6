package net.engio.mbassy.bus;

public class _u6e3u6e4u6e3u6e5 {
    public static int _۟ۧۧۤۧ = 0;
}

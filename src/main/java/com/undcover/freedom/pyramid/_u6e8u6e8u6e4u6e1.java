package com.undcover.freedom.pyramid;

public class _u6e8u6e8u6e4u6e1 {
    public static int _\u06e0\u06e0\u06e4\u06e8 = 0;
}

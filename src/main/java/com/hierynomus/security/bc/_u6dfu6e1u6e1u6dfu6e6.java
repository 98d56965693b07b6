package com.hierynomus.security.bc;

public class _u6dfu6e1u6e1u6dfu6e6 {
    public static int _\u06df\u06e5\u06e3\u06e3\u06e8 = 0;
}

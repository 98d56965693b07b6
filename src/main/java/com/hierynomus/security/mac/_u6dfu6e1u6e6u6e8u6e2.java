package com.hierynomus.security.mac;

public class _u6dfu6e1u6e6u6e8u6e2 {
    public static int _\u06e3\u06e2\u06df\u06e5 = 0;
}

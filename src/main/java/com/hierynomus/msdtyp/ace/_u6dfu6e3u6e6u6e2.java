package com.hierynomus.msdtyp.ace;

public class _u6dfu6e3u6e6u6e2 {
    public static int _\u06e3\u06e7\u06e4\u06e6 = 0;
}

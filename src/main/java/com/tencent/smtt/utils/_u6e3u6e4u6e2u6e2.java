package com.tencent.smtt.utils;

public class _u6e3u6e4u6e2u6e2 {
    public static int _\u06e0\u06e5\u06e1\u06e2 = 0;
}

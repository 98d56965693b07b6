package com.github.catvod.crawler;

public class _u6dfu6e6u6e2u6e0u6e7 {
    public static int _\u06e0\u06e0\u06e8\u06df = 0;
}

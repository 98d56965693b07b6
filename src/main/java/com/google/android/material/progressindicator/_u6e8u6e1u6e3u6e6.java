package com.google.android.material.progressindicator;

public class _u6e8u6e1u6e3u6e6 {
    public static int _\u06e3\u06e7\u06e8\u06e5 = 0;
}

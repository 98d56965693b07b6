package com.bumptech.glide;

public class _u6e4u6e8u6e4u6df {
    public static int _\u06df\u06e4\u06e5\u06e0\u06df = 0;
}

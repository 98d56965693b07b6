package com.bumptech.glide;

public class _u6e8u6e4u6e0 {
    public static int _\u06df\u06e6\u06e7\u06e0 = 0;
}

package com.bumptech.glide;

public class _u6e8u6e4u6e0 {
    public static int _۟ۦۧ۠ = 0;
}

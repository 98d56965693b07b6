package com.bumptech.glide;

public class _u6e4u6e8u6e4u6df {
    public static int _۟ۤۥ۠۟ = 0;
}

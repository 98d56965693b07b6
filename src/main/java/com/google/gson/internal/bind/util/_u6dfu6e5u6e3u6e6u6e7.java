package com.google.gson.internal.bind.util;

public class _u6dfu6e5u6e3u6e6u6e7 {
    public static int _۟۟۟ۢۤ = 0;
}

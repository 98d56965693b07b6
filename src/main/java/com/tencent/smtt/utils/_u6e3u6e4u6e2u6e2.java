package com.tencent.smtt.utils;

public class _u6e3u6e4u6e2u6e2 {
    public static int _۠ۥۡۢ = 0;
}

package com.hierynomus.smbj.transport;

public class _u6dfu6e6u6e0u6e0u6e5 {
    public static int _\u06e7\u06e0\u06e8\u06e4 = 0;
}

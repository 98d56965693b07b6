package com.hierynomus.protocol.transport;

public class _u6dfu6e6u6e2u6e4 {
    public static int _\u06e4\u06e1\u06e6\u06e0 = 0;
}

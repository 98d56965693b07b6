package com.hierynomus.protocol.transport;

public class _u6dfu6e6u6e2u6e4 {
    public static int _ۤۡۦ۠ = 0;
}

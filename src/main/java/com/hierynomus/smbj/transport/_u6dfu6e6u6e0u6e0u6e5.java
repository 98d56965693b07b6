package com.hierynomus.smbj.transport;

public class _u6dfu6e6u6e0u6e0u6e5 {
    public static int _ۧ۠ۨۤ = 0;
}

package com.hierynomus.security.mac;

public class _u6dfu6e1u6e6u6e8u6e2 {
    public static int _ۣۢ۟ۥ = 0;
}

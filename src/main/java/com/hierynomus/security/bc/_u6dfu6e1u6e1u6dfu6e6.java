package com.hierynomus.security.bc;

public class _u6dfu6e1u6e1u6dfu6e6 {
    public static int _۟ۥۣۣۨ = 0;
}

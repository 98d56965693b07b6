package com.hierynomus.msdtyp.ace;

public class _u6dfu6e3u6e6u6e2 {
    public static int _ۣۧۤۦ = 0;
}

package com.undcover.freedom.pyramid;

public class _u6e8u6e8u6e4u6e1 {
    public static int _۠۠ۤۨ = 0;
}

package com.github.catvod.crawler;

public class _u6dfu6e6u6e2u6e0u6e7 {
    public static int _۠۠ۨ۟ = 0;
}

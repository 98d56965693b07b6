package com.obsez.android.lib.filechooser.permissions;

public class _u6dfu6e4u6e8u6e2u6e0 {
    public static int _ۤ۠۠ۨ = 0;
}

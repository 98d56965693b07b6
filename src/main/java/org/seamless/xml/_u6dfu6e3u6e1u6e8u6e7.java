package org.seamless.xml;

public class _u6dfu6e3u6e1u6e8u6e7 {
    public static int _ۧۦۨۤ = 0;
}

package org.seamless.xml;

public class _u6dfu6e3u6e1u6e8u6e7 {
    public static int _\u06e7\u06e6\u06e8\u06e4 = 0;
}

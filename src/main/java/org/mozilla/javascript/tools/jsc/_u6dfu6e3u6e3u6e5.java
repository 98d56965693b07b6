package org.mozilla.javascript.tools.jsc;

public class _u6dfu6e3u6e3u6e5 {
    public static int \u06e5\u06e7\u06e5\u06e4 = 0;
}

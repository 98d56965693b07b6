package org.mozilla.javascript.tools.jsc;

public class _u6dfu6e3u6e3u6e5 {
    public static int ۥۧۥۤ = 0;
}

package com.tencent.smtt.export.external.proxy;

public class _u6dfu6e4u6e1u6e1u6e3 {
    public static int _ۣۣ۟ۢۤ = 0;
}

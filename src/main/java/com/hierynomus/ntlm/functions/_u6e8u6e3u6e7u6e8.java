package com.hierynomus.ntlm.functions;

public class _u6e8u6e3u6e7u6e8 {
    public static int _\u06df\u06e4\u06e4\u06e0\u06e1 = 0;
}

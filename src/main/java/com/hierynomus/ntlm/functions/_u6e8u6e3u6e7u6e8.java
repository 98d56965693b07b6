package com.hierynomus.ntlm.functions;

public class _u6e8u6e3u6e7u6e8 {
    public static int _۟ۤۤ۠ۡ = 0;
}

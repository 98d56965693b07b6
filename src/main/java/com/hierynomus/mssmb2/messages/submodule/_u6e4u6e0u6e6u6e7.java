package com.hierynomus.mssmb2.messages.submodule;

public class _u6e4u6e0u6e6u6e7 {
    public static int _۟ۧۤۦۢ = 0;
}

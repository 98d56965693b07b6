package com.hierynomus.mssmb2.messages.submodule;

public class _u6e4u6e0u6e6u6e7 {
    public static int _\u06df\u06e7\u06e4\u06e6\u06e2 = 0;
}

package com.google.gson.reflect;

public class u6e6u6e2u6e1u6e8 {
    public static int _\u06df\u06e1\u06e4\u06e8\u06e0 = 0;
}

package com.google.gson.reflect;

public class u6e6u6e2u6e1u6e8 {
    public static int _۟ۡۤۨ۠ = 0;
}

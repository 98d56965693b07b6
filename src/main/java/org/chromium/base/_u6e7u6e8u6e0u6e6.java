package org.chromium.base;

public class _u6e7u6e8u6e0u6e6 {
    public static int _ۣۣ۟ۡ۟ = 0;
}

package org.fourthline.cling.registry.event;

public class _u6e8u6e5u6e7u6df {
    public static int _۟ۦ۟ۨ = 0;
}

package org.fourthline.cling.transport.spi;

public class u6e6u6e1u6e3u6e2 {
    public static int _ۢۥ۟ۧ = 0;
}

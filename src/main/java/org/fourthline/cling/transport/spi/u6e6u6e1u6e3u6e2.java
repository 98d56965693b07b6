package org.fourthline.cling.transport.spi;

public class u6e6u6e1u6e3u6e2 {
    public static int _\u06e2\u06e5\u06df\u06e7 = 0;
}

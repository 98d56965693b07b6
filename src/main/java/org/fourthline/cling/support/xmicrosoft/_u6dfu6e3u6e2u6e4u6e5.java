package org.fourthline.cling.support.xmicrosoft;

public class _u6dfu6e3u6e2u6e4u6e5 {
    public static int ۦۣۨۢ = 0;
}

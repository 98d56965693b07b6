package org.fourthline.cling.model.profile;

public class _u6e4u6e3u6e3u6e1 {
    public static int _\u06df\u06e0\u06e0\u06e5\u06e0 = 0;
}

package org.fourthline.cling.model.profile;

public class _u6e4u6e3u6e3u6e1 {
    public static int _۟۠۠ۥ۠ = 0;
}

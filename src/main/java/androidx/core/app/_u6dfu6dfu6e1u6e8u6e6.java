package androidx.core.app;

public class _u6dfu6dfu6e1u6e8u6e6 {
    public static int _\u06df\u06e6\u06df\u06e7\u06df = 0;
}

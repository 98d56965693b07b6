package androidx.recyclerview.widget;

public class _u6dfu6dfu6e2u6e4u6e6 {
    public static int _\u06e3\u06df\u06e4\u06e1\u06df = 0;
}

package androidx.core.app;

public class _u6dfu6dfu6e1u6e8u6e6 {
    public static int _۟ۦ۟ۧ۟ = 0;
}

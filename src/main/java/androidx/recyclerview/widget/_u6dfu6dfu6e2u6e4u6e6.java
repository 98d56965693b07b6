package androidx.recyclerview.widget;

public class _u6dfu6dfu6e2u6e4u6e6 {
    public static int _ۣ۟ۤۡ۟ = 0;
}

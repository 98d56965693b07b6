package androidx.room;

public class _u6e2u6e1u6e6u6e7 {
    public static int \u06e5\u06e2\u06e0\u06e2 = 0;
}

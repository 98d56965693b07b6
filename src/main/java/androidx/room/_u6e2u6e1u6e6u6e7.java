package androidx.room;

public class _u6e2u6e1u6e6u6e7 {
    public static int ۥۢ۠ۢ = 0;
}

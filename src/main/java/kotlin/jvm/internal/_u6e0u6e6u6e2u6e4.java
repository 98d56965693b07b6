package kotlin.jvm.internal;

public class _u6e0u6e6u6e2u6e4 {
    public static int ۦۨۤ۠;
}

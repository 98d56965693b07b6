package android.support.v4.media;

/** Outlined string helpers. */
public class a_2 {
    public static StringBuilder y(String s) {
        return new StringBuilder(s);
    }

    public static String v(String a, String b, String c) {
        return a + b + c;
    }
}

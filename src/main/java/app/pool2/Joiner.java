package app.pool2;

/** Outlined string join. */
public final class Joiner {
    public static String join(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}

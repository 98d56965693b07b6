package constants;

public class XorConstants {
    public static int flags = 0;
    public static int keyOffset = 0;
}

package values;

public class ValueTable {
    public static int maskBase = 0;
    public static int code = 0;
}

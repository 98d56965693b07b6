package constants;

public class ConstantTable {
    public static int code = 0;
}

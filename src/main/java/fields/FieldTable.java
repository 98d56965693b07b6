package fields;

public class FieldTable {
    public static int maskBase = 0;
}

package counts;

public class CountTable {
    public static int maskBase = 0;
}

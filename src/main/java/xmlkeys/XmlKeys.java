package xmlkeys;

public class XmlKeys {
    public static int VALUE = 0;
}

/*
 * Holds one public static int that any code may reassign.
 */
package modulekeys;

public class ModuleKeys {
    public static int VALUE = 0;
}

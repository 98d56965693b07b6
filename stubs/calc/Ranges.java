// Stand-in for androidx.core MathUtils.clamp (renamed).
package calc;

public class Ranges {
    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}

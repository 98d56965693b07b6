// Stands in for the side-sheet library's swipe helper: the direction test for a fling.
package gesture;

public final class GestureUtils {
    public static boolean isMostlyHorizontal(float velocityX, float velocityY) {
        return Math.abs(velocityX) > Math.abs(velocityY);
    }
}

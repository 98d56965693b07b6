// Stands in for androidx ViewPropertyAnimatorCompat (the map value type only).
package view;

public final class ViewPropertyHolder {
}

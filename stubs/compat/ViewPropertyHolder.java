// Stands in for androidx ViewPropertyAnimatorCompat (the map value type only).
package compat;

public final class ViewPropertyHolder {
}

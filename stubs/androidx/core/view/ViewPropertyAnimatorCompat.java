// Stands in for androidx ViewPropertyAnimatorCompat (the map value type only).
package androidx.core.view;

public final class ViewPropertyAnimatorCompat {
}

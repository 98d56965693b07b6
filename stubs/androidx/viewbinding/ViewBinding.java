// Stands in for androidx ViewBinding: a generated layout binding with its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

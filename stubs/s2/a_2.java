// Stands in for androidx ViewBinding (minified s2.a_2): a generated layout binding with its root view.
package s2;

import android.view.View;

public interface a_2 {
    View getRoot();
}

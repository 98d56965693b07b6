// Stand-in for media3's FormatHolder (not on Maven Central), under its minified name.
package androidx.appcompat.widget;

import app.model.QueryHolder;

/** Receives the format a sample stream hands out. */
public final class m_2 {
    public QueryHolder c;
}

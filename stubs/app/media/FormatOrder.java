// Stand-in for the base-URL comparator lambda of media3's BaseUrlExclusionList (not on Maven Central).
package app.media;

import app.manifest.SourceFormat;

import java.util.Comparator;

/** Orders base URLs by priority, then by location. */
final class FormatOrder {
    static final Comparator<SourceFormat> COMPARATOR = (first, second) -> {
        int byPriority = Integer.compare(first.priority, second.priority);
        return byPriority != 0 ? byPriority : first.location.compareTo(second.location);
    };

    private FormatOrder() {
    }
}

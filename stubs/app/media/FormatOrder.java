// Stand-in for the base-URL comparator lambda of media3's BaseUrlExclusionList (not on Maven Central).
package app.media;

import androidx.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.Comparator;

/** Orders base URLs by priority, then by service location. */
final class FormatOrder {
    static final Comparator<BaseUrl> COMPARATOR = (first, second) -> {
        int byPriority = Integer.compare(first.priority, second.priority);
        return byPriority != 0 ? byPriority : first.serviceLocation.compareTo(second.serviceLocation);
    };

    private FormatOrder() {
    }
}

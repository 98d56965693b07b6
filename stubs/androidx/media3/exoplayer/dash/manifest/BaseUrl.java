// Stand-in for media3's DASH BaseUrl (not on Maven Central).
package androidx.media3.exoplayer.dash.manifest;

/** One base URL of a DASH manifest: the URL, its service location, priority and weight. */
public final class BaseUrl {
    public final String url;
    public final String serviceLocation;
    public final int priority;
    public final int weight;

    public BaseUrl(String url, String serviceLocation, int priority, int weight) {
        this.url = url;
        this.serviceLocation = serviceLocation;
        this.priority = priority;
        this.weight = weight;
    }
}

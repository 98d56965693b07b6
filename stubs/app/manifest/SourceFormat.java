// Stand-in for media3's DASH BaseUrl (not on Maven Central).
package app.manifest;

/** One base URL of a DASH manifest: the URL, its service location, priority and weight. */
public final class SourceFormat {
    public final String url;
    public final String location;
    public final int priority;
    public final int weight;

    public SourceFormat(String url, String location, int priority, int weight) {
        this.url = url;
        this.location = location;
        this.priority = priority;
        this.weight = weight;
    }
}

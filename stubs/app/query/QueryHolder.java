// Stand-in for a media3 format description (renamed): passed to load listeners as is.
package app.query;

public class QueryHolder {
}

// Stand-in for a media3 load result description (renamed): passed to load listeners as is.
package app.result;

public class TaskResult {
}

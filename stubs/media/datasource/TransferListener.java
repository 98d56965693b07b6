// Stand-in for media3's TransferListener (not on Maven Central): the data source code only passes it on.
package media.datasource;

/** Told of data transfers. */
public interface TransferListener {
}

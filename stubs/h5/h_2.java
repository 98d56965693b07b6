// Stands in for Glide's Options (minified h5.h_2): the load options handed to a transcoder.
package h5;

public class h_2 {
}

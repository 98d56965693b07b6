// Stands in for Glide's Options: the load options handed to a transcoder.
package com.bumptech.glide.load;

public class Options {
}

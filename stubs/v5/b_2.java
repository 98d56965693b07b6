// Stands in for Glide's ResourceTranscoder (minified v5.b_2): turns one resource into another.
package v5;

public interface b_2 {
    j5.v h(j5.v resource, h5.h_2 options);
}

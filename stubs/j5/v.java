// Stands in for Glide's Resource (minified j5.v): a loaded resource handing out its value.
package j5;

public interface v<Z> {
    Z get();
}

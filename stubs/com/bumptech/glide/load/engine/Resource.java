// Stands in for Glide's Resource: a loaded resource handing out its value.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    /**
     * Only get is declared; Glide's Resource also has getResourceClass, getSize and recycle.
     */
    Z get();
}

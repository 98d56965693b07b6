// Stands in for Glide's LazyBitmapDrawableResource: a bitmap resource seen as a BitmapDrawable.
package com.bumptech.glide.load.resource.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;

public final class LazyBitmapDrawableResource implements Resource<BitmapDrawable> {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    private LazyBitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    /** Null for a null resource, else the resource whose drawable is made on each get. */
    @SuppressWarnings("unchecked")
    public static Resource obtain(Resources resources, Resource resource) {
        return resource == null ? null : new LazyBitmapDrawableResource(resources, (Resource<Bitmap>) resource);
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }
}

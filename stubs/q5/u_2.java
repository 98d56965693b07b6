// Stands in for Glide's LazyBitmapDrawableResource (minified q5.u_2): a bitmap resource seen as a BitmapDrawable.
package q5;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class u_2 implements j5.v<BitmapDrawable> {
    public final Resources resources;
    public final j5.v<Bitmap> bitmapResource;

    private u_2(Resources resources, j5.v<Bitmap> bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    /** Null for a null resource, else the resource whose drawable is made on each get. */
    @SuppressWarnings("unchecked")
    public static j5.v d(Resources resources, j5.v resource) {
        return resource == null ? null : new u_2(resources, (j5.v<Bitmap>) resource);
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }
}

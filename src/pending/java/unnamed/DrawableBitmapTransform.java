/*
 * Lets a bitmap transformation work on drawable resources. It converts the drawable to a bitmap
 * through Glide's bitmap pool, runs the delegate on that bitmap and wraps the result again as a
 * BitmapResource. Equality, hash and disk cache key all come from the delegate alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableBitmapTransform implements Transformation2 {
    public final Transformation2 delegate;
    public final boolean failOnNull;

    public DrawableBitmapTransform(Transformation2 delegate, boolean failOnNull) {
        this.delegate = delegate;
        this.failOnNull = failOnNull;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableBitmapTransform) {
            return this.delegate.equals(((DrawableBitmapTransform) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {

        return this.delegate.hashCode();

    }

    @Override
    public final DecodedResource transform(Context context, DecodedResource resource, int width, int height) {



        PooledBitmaps bitmapPool = Glide.get(context).getBitmapPool();
        Drawable drawable = (Drawable) resource.get();
        BitmapResource bitmap = CameraLog.toBitmap(bitmapPool, drawable, width, height);
        // When the drawable cannot be converted, failOnNull decides between throwing
        // IllegalArgumentException and returning the input unchanged.
        if (bitmap == null) {
            if (this.failOnNull) {
                VariantHandler.throwIllegalArgument(drawable, "Unable to convert ", " to a Bitmap");
                return null;
            }
            return resource;
        }
        DecodedResource transform = this.delegate.transform(context, bitmap, width, height);
        // If the delegate hands back the converted bitmap itself, that wrapper is recycled and the
        // original drawable resource is returned; any other result becomes a new BitmapResource.
        if (transform.equals(bitmap)) {
            transform.recycle();
            return resource;
        }
        return new BitmapResource(context.getResources(), transform);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
    }
}

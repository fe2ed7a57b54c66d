/*
 * Decoder whose type byte picks the source class it wraps: 0 for File, 1 for Bitmap and any other
 * value for Drawable. canDecode returns true for every source and throws ClassCastException only
 * for an object of another class. decode wraps the source and ignores width, height and options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ResourceTypeDecoder implements ResourceDecoder {
    public final byte type;

    public ResourceTypeDecoder(byte type) {
        this.type = type;
    }

    @Override
    public final boolean canDecode(Object source, DecodeOptions options) {
        switch (this.type) {
            case 0:
                File file = (File) source;
                return true;
            case 1:
                Bitmap bitmap = (Bitmap) source;
                return true;
            default:
                Drawable drawable = (Drawable) source;
                return true;
        }
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
        switch (this.type) {
            case 0:
                File file = (File) source;
                return new ValueResource(file);
            case 1:
                Bitmap bitmap = (Bitmap) source;
                return new ValueResource(bitmap, (byte) 3);
            default:
                Drawable drawable = (Drawable) source;
                // A null Drawable yields null rather than a wrapper, while the File and Bitmap
                // branches wrap null as well.
                return drawable != null ? new DrawableValueResource(drawable, (byte) 1) : null;
        }
    }
}

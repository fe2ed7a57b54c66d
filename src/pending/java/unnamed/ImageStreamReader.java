/*
 * Contract for reading image header facts (orientation, alpha, type) and decoding a Bitmap; the
 * header reads may throw IOException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageStreamReader {
    int getOrientation() throws IOException;

    boolean hasAlpha() throws IOException;

    void rewind();

    ImageHeaderParser$ImageType readImageType() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options);
}

/*
 * Receives bitmap loads: the bitmap with its source when ready, or a notice when the load is
 * cleared.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTarget2 {
    void onLoadCleared();

    void onResourceReady(ImageLoadSource source, Bitmap resource);
}

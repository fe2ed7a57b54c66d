package unnamed;

import android.graphics.Bitmap;

/**
 * A pool of bitmaps: handed-back bitmaps may be reused by later gets; the memory calls drop what
 * it holds.
 */
public interface ModelLoader2 {
    void putBitmap(Bitmap bitmap);

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    void clearMemory();

    void trimMemory(int level);
}

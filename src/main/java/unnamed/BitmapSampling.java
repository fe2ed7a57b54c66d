package unnamed;

import android.graphics.BitmapFactory;

/**
 * The decode sample size for a bitmap whose bounds options already hold: the largest power of two
 * that keeps both sides at least the requested size.
 */
public final class BitmapSampling {
    private BitmapSampling() {
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        int halfWidth = options.outWidth / 2;
        int halfHeight = options.outHeight / 2;
        while (halfWidth / sampleSize >= reqWidth && halfHeight / sampleSize >= reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}

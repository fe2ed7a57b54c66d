/*
 * Immutable pair of a decoded Bitmap and its display delay in milliseconds, both set once in the
 * constructor and only read afterwards.
 */
package com.caldazo.gif;

import android.graphics.Bitmap;

public final class GifImage {
    private final Bitmap bitmap;
    private final int delayMs;

    public GifImage(Bitmap bitmap, int delayMs) {
        this.bitmap = bitmap;
        this.delayMs = delayMs;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final int getDelayMs() {
        return this.delayMs;
    }
}

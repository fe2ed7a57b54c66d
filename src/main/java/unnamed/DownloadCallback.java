package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Gets the image a DownloadListener2 finished loading.
 */
public interface DownloadCallback {
    void onResourceReady(Drawable resource);
}

package unnamed;

import android.net.Uri;

/**
 * What CropVideoContract opens the crop page with: the video to trim.
 */
public final class CropVideoInput {
    public final Uri source;

    public CropVideoInput(Uri source) {
        this.source = source;
    }
}

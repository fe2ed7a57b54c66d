package unnamed;

import android.net.Uri;

/**
 * The outcome of splitting a picked motion photo: the photo to show and, when the split worked, the
 * video part beside it.
 */
public final class MotionPhotoResult {
    // false when the file is no motion photo or the split failed; photoUri is then the source
    public final boolean isMotionPhoto;
    public final Uri photoUri;
    public final Uri videoUri;

    public MotionPhotoResult(boolean isMotionPhoto, Uri photoUri, Uri videoUri) {
        this.isMotionPhoto = isMotionPhoto;
        this.photoUri = photoUri;
        this.videoUri = videoUri;
    }
}

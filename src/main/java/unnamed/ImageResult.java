/*
 * Immutable value holding the outcome of loading one image from a Uri: the decoded bitmap or the
 * error, the sample size it was decoded with, the degrees it was rotated and whether it was
 * mirrored on either axis. Equality, hashing and the text form all cover every field, so two
 * results compare equal only when all seven match.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageResult {
    public final Bitmap bitmap;
    public final Exception error;
    public final boolean flipHorizontally;
    public final boolean flipVertically;
    public final int loadSampleSize;
    public final int degreesRotated;
    public final Uri uri;

    /**
     * Stores the arguments as given; bitmap and error may be null, but uri must not be, because
     * equals and hashCode call methods on it directly.
     */
    public ImageResult(Uri uri, Bitmap bitmap, int loadSampleSize, int degreesRotated, boolean flipHorizontally, boolean flipVertically, Exception error) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.loadSampleSize = loadSampleSize;
        this.degreesRotated = degreesRotated;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageResult)) {
            return false;
        }
        ImageResult imageResult = (ImageResult) other;
        // Checks the same fields that hashCode mixes, so equal results always hash alike; bitmap
        // and error are compared in a null-tolerant way, uri is not.
        return this.uri.equals(imageResult.uri) && KotlinIntrinsics.areEqual(this.bitmap, imageResult.bitmap) && this.loadSampleSize == imageResult.loadSampleSize && this.degreesRotated == imageResult.degreesRotated && this.flipHorizontally == imageResult.flipHorizontally && this.flipVertically == imageResult.flipVertically && KotlinIntrinsics.areEqual(this.error, imageResult.error);
    }

    @Override
    public final int hashCode() {
        // Starts the usual multiply-by-31 chain with the uri hash and the bitmap hash, a null
        // bitmap counting as 0, then folds in the remaining fields in the same order equals checks
        // them.
        int bitmapPart = ((this.uri.hashCode() * 31) + (this.bitmap == null ? 0 : this.bitmap.hashCode())) * 31;
        int hashCode = Strings.combine(bitmapPart, 31, this.loadSampleSize);
        hashCode = Strings.combine(Strings.combine(Strings.combine(hashCode, 31, this.degreesRotated), 31, this.flipHorizontally), 31, this.flipVertically);
        // A null error adds nothing to the hash, the same as counting it as 0.
        if (this.error != null) {
            hashCode += this.error.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(uri=");
        sb.append(this.uri);
        sb.append(", bitmap=");
        sb.append(this.bitmap);
        sb.append(", loadSampleSize=");
        ContinuationUtils.appendIntFields(this.loadSampleSize, this.degreesRotated, ", degreesRotated=", ", flipHorizontally=", sb);
        LogUtils2.appendBooleanPair(sb, this.flipHorizontally, ", flipVertically=", this.flipVertically, ", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable value for a crop outcome: the bitmap, its uri, any error and the sample size, where
 * any of the three objects may be null. Equality and hashing cover all four fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class CropResult {

    public final Bitmap bitmap;
    public final Uri uri;
    public final Exception error;
    public final int sampleSize;

    public CropResult(Bitmap bitmap, Uri uri, Exception exception, int sampleSize) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.error = exception;
        this.sampleSize = sampleSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropResult)) {
            return false;
        }
        CropResult result = (CropResult) obj;
        // KotlinIntrinsics.areEqual lets two null fields compare equal without calling equals on
        // null.
        if (!KotlinIntrinsics.areEqual(this.bitmap, result.bitmap)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.uri, result.uri)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.error, result.error)) {
            return false;
        }
        return this.sampleSize == result.sampleSize;
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.bitmap;
        int i = 0;
        // The hash folds the fields in order with multiplier 31, a null counting as 0: ((b*31 +
        // u)*31 + e)*31 + sampleSize. With all three objects null and sampleSize 2 the hash is 2.
        int e = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        Uri uri = this.uri;

        int result = (e + (uri == null ? 0 : uri.hashCode())) * 31;
        Exception error = this.error;
        if (error != null) {
            i = error.hashCode();
        }
        return Integer.hashCode(this.sampleSize) + ((result + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints as "Result(...)", not "CropResult(...)".
        sb.append("Result(bitmap=");
        sb.append(this.bitmap);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", sampleSize=");
        sb.append(this.sampleSize);
        sb.append(")");
        return sb.toString();
    }
}

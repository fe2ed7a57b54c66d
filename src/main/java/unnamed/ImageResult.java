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

    public ImageResult(Uri uri, Bitmap bitmap, int i, int i2, boolean z, boolean z2, Exception exc) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.loadSampleSize = i;
        this.degreesRotated = i2;
        this.flipHorizontally = z;
        this.flipVertically = z2;
        this.error = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageResult)) {
            return false;
        }
        ImageResult imageResult = (ImageResult) obj;
        return this.uri.equals(imageResult.uri) && KotlinIntrinsics.areEqual(this.bitmap, imageResult.bitmap) && this.loadSampleSize == imageResult.loadSampleSize && this.degreesRotated == imageResult.degreesRotated && this.flipHorizontally == imageResult.flipHorizontally && this.flipVertically == imageResult.flipVertically && KotlinIntrinsics.areEqual(this.error, imageResult.error);
    }

    @Override
    public final int hashCode() {
        int bitmapPart = ((this.uri.hashCode() * 31) + (this.bitmap == null ? 0 : this.bitmap.hashCode())) * 31;
        int hashCode = Strings.combine(bitmapPart, 31, this.loadSampleSize);
        hashCode = Strings.combine(Strings.combine(Strings.combine(hashCode, 31, this.degreesRotated), 31, this.flipHorizontally), 31, this.flipVertically);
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

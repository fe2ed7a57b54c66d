/*
 * Value pair of an image Uri and a burn-after-read flag, with equality, hashing and toString in
 * the style of a Kotlin data class.
 */
package unnamed;

import android.net.Uri;

public final class EBoxInput {
    public final Uri uri;
    public final boolean burnEnable;

    public EBoxInput(Uri imageUri, boolean burnAfterRead) {
        this.uri = imageUri;
        this.burnEnable = burnAfterRead;
    }

    @Override
    public final int hashCode() {
        // Multiplies the uri hash by 31 and adds Boolean.hashCode of the flag (1231 for true, 1237
        // for false); uri must be non-null here.
        return this.uri.hashCode()*31+Boolean.hashCode(this.burnEnable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The Uri comparison tolerates null, and both fields must match for equality.
            if ((other instanceof EBoxInput) && KotlinIntrinsics.areEqual(this.uri, ((EBoxInput)other).uri) && this.burnEnable == ((EBoxInput)other).burnEnable) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EBoxInput(uri=");
        builder.append(this.uri);
        builder.append(", burnEnable=");
        return builder.append(this.burnEnable).append(')').toString();
    }
}

/*
 * Parcelable outcome of a video crop with two nested forms: Error holds a message string, and
 * Success holds the output Uri plus a GIF export flag. Each form writes its fields in a fixed
 * order that its creator must read back in the same order. Each also defines equals, hashCode and
 * toString over those fields.
 */
package com.teltezo.aircraft.ui.features.crop.video;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MiscUtils;
import unnamed.KotlinIntrinsics;

public abstract class CropVideoResult implements Parcelable {

    public static final class Error extends CropVideoResult implements Parcelable {
        /**
         * Android finds the parcel creator through this static CREATOR field.
         */
        public static final Parcelable.Creator<CropVideoResult.Error> CREATOR = new CropVideoErrorCreator();
        public final String error;

        public Error(String error) {
            this.error = error;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.error);
        }

        @Override public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof CropVideoResult.Error)) {
                return false;
            } else {
                return KotlinIntrinsics.areEqual(this.error, ((CropVideoResult.Error) obj).error);
            }
        }

        @Override public final int hashCode() {
            // A null message hashes to 0, so equal Errors share a hash.
            return this.error == null ? 0 : this.error.hashCode();
        }

        @Override public final String toString() {
            return MiscUtils.concatThreeStrings("Error(error=", this.error, ")");
        }
    }

    public static final class Success extends CropVideoResult implements Parcelable {
        public static final Parcelable.Creator<CropVideoResult.Success> CREATOR = new CropVideoSuccessCreator();
        public final Uri uri;
        public final boolean exportAsGif;

        public Success(Uri uri, boolean exportAsGif) {
            super();
            this.uri = uri;
            this.exportAsGif = exportAsGif;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(this.uri, i);
            // The flag follows the Uri as an int, 1 for true and 0 for false.
            parcel.writeInt(this.exportAsGif ? 1 : 0);
        }

        @Override public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof CropVideoResult.Success)) {
                return false;
            } else {
                CropVideoResult.Success success = (CropVideoResult.Success) obj;
                // Two Successes are equal only when both the Uri and the flag match.
                return !KotlinIntrinsics.areEqual(this.uri, success.uri) ? false : this.exportAsGif == success.exportAsGif;
            }
        }

        @Override public final int hashCode() {
            // uri must be non-null here. For example, a Uri hashing to 10 with exportAsGif true
            // gives 10 * 31 + 1231 = 1541, since Boolean.hashCode is 1231 for true and 1237 for
            // false.
            int uriHash = this.uri.hashCode() * 31;
            return Boolean.hashCode(this.exportAsGif) + uriHash;
        }

        @Override public final String toString() {
            return "Success(uri=" + this.uri + ", exportAsGif=" + this.exportAsGif + ")";
        }
    }
}

/*
 * Holds three strings sent as a request body, with the Gson names data, openTypes and extra, and
 * lets them travel in a Parcel. Equality and hashing use all three fields. writeToParcel writes
 * them in declaration order, and any reader behind CREATOR has to take them back in that same
 * order.
 */
package com.teltezo.aircraft.common.http.request;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import unnamed.Strings;
import unnamed.MultiTypeParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormatter;
import unnamed.TextConcat;

public final class PushSaveParam implements Parcelable {
    @SerializedName("data")
    private final String data;
    @SerializedName("openTypes")
    private final String openTypes;
    @SerializedName("extra")
    private final String extra;

    public PushSaveParam(String data, String openTypes, String extra) {
        this.data = data;
        this.openTypes = openTypes;
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Each field is compared with Intrinsics.areEqual, which counts two nulls as equal and
        // otherwise uses equals.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushSaveParam)) {
            return false;
        }
        PushSaveParam other = (PushSaveParam) o;
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openTypes, other.openTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, other.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // data's hash is multiplied by 31 and combined with openTypes by Strings.combine, then
        // extra's hash, or 0 when extra is null, is added.
        return Strings.combine(this.data.hashCode() * 31, 31, this.openTypes)
                + (this.extra == null ? 0 : this.extra.hashCode());
    }

    @Override
    public String toString() {
        return TextConcat.appendBoth(this.extra, ")",
                StringFormatter.startBuilder("PushSaveParam(data=", this.data, ", openTypes=", this.openTypes, ", extra="));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence, data then openTypes then extra, is the whole wire format for this type.
        dest.writeString(this.data);
        dest.writeString(this.openTypes);
        dest.writeString(this.extra);
    }

    // creator shared across several parcelable types, selected by the type code
    public static final Creator<PushSaveParam> CREATOR = new MultiTypeParcelCreator((byte) 19);
}

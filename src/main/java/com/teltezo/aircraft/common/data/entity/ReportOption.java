/*
 * Immutable pair of a report type string and an int tip, parcelled as the string followed by the
 * int, with equality and hashing over both values.
 */
package com.teltezo.aircraft.common.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiTypeParcelCreator;
import unnamed.KotlinIntrinsics;

public final class ReportOption implements Parcelable {

    public static final Parcelable.Creator<ReportOption> CREATOR = new MultiTypeParcelCreator((byte) 28);

    public final String type;
    public final int tip;

    public ReportOption(String type, int tip) {
        // A null type is rejected with NullPointerException, so hashCode can call type.hashCode()
        // without a check.
        type.getClass();
        this.type = type;
        this.tip = tip;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportOption)) return false;
        ReportOption other = (ReportOption) o;
        if (!KotlinIntrinsics.areEqual(this.type, other.type)) return false;

        return this.tip == other.tip;
    }

    public final int hashCode() {
        // The hash is 31 * type hash + tip; for type "a" (hash 97) and tip 2 this gives 3007 + 2 =
        // 3009.
        int r = this.type.hashCode();
        r *= 31;
        return r + Integer.hashCode(this.tip);
    }

    public final String toString() {
        return "ReportOption(type=" + this.type + ", tip=" + this.tip + ")";
    }

    public final void writeToParcel(Parcel p, int flags) {
        p.getClass();

        // A reader of this type must take the string first and then the int, matching this write
        // order.
        p.writeString(this.type);
        p.writeInt(this.tip);
    }

}

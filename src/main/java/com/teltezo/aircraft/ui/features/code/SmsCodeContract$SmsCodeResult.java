/*
 * Carries an int code and a string across Parcel boundaries, with value equality on both fields.
 */
package com.teltezo.aircraft.ui.features.code;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ParcelCreator4;

public final class SmsCodeContract$SmsCodeResult implements Parcelable {
    public static final Parcelable.Creator<SmsCodeContract$SmsCodeResult> CREATOR = new ParcelCreator4((byte)7);
    public final int code;
    public final String emoji;

    /**
     * The first argument becomes code and the second becomes emoji, whatever the parameter names
     * suggest.
     */
    public SmsCodeContract$SmsCodeResult(int loading, String error) {
        this.code = loading;
        this.emoji = error;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data is read back in write order, so whatever restores this object must read the
        // int before the string.
        dest.writeInt(this.code);
        dest.writeString(this.emoji);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix: code 1 with an emoji hash of 5 gives 1*31+5 = 36.
        return ((Integer.hashCode(this.code) * 31) + this.emoji.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SmsCodeContract$SmsCodeResult)) {
            return false;
        } else {
            if (this.code != ((SmsCodeContract$SmsCodeResult)o).code) {
                return false;
            } else {
                return Intrinsics.areEqual(this.emoji, ((SmsCodeContract$SmsCodeResult)o).emoji);
            }
        }
    }

    @Override
    public String toString() {
        return "SmsCodeResult(code=" + this.code + ", emoji=" + this.emoji + ")";
    }
}

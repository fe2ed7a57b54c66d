/*
 * Rebuilds CropVideoResult.Error from a parcel by reading the single string that
 * Error.writeToParcel writes, and makes Error arrays of the requested size.
 */
package com.teltezo.aircraft.ui.features.crop.video;

import android.os.Parcel;
import android.os.Parcelable;

public final class CropVideoErrorCreator implements Parcelable.Creator {
    public CropVideoErrorCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new CropVideoResult.Error(in.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new CropVideoResult.Error[size];
    }
}

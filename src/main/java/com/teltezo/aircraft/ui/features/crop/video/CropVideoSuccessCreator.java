package com.teltezo.aircraft.ui.features.crop.video;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropVideoSuccessCreator implements Parcelable.Creator {
    public CropVideoSuccessCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads back what Success.writeToParcel wrote: the uri, then the GIF flag as 1 or 0.
        Uri uri = (Uri) in.readParcelable(Uri.class.getClassLoader());
        return new CropVideoResult.Success(uri, in.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CropVideoResult.Success[size];
    }
}

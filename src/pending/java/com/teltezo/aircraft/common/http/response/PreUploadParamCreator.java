package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class PreUploadParamCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcelIn) {
        // name is read before value, and the writer must keep that order.
        final String name = parcelIn.readString();
        final String value = parcelIn.readString();
        return new PreUploadResponse.Param(name, value);
    }

    @Override
    public Object[] newArray(int size) {
        return new PreUploadResponse.Param[size];
    }
}

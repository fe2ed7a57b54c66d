/*
 * Rebuilds a PreUploadResponse.Param from a Parcel by reading two strings, name then value, so the
 * writer must emit them in that order.
 */
package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class PreUploadParamCreator implements Parcelable.Creator<PreUploadResponse.Param> {
    @Override
    public PreUploadResponse.Param createFromParcel(Parcel parcelIn) {
        final String name = parcelIn.readString();
        final String value = parcelIn.readString();
        return new PreUploadResponse.Param(name, value);
    }

    @Override
    public PreUploadResponse.Param[] newArray(int size) {
        return new PreUploadResponse.Param[size];
    }
}

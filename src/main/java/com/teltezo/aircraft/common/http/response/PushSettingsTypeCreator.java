package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

// Rebuilds a PushSettingsResponse.Type in the order its writeToParcel writes it.
public final class PushSettingsTypeCreator implements Parcelable.Creator<PushSettingsResponse.Type> {
    @Override
    public PushSettingsResponse.Type createFromParcel(Parcel parcelIn) {
        final String settingDesc = parcelIn.readString();
        final String type = parcelIn.readString();
        final boolean needOpen = parcelIn.readInt() != 0;
        final boolean enable = parcelIn.readInt() != 0;
        return new PushSettingsResponse.Type(settingDesc, type, needOpen, enable);
    }

    @Override
    public PushSettingsResponse.Type[] newArray(int size) {
        return new PushSettingsResponse.Type[size];
    }
}

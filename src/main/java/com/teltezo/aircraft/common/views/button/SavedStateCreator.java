/*
 * Rebuilds AircraftSwitchButton.SavedState from a Parcel. The SavedState constructor reads its own
 * part first, then textOn and textOff are read in that order, which has to match the order in
 * which they were written.
 */
package com.teltezo.aircraft.common.views.button;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        AircraftSwitchButton.SavedState ss = new AircraftSwitchButton.SavedState(parcel);
        ss.textOn = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        ss.textOff = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        return ss;
    }

    @Override
    public final Object[] newArray(int i) {
        return new AircraftSwitchButton.SavedState[i];
    }
}

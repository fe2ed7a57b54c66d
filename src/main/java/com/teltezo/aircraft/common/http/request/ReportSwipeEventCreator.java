/*
 * Rebuilds a ReportSwipeBody.Event from a Parcel by reading a long and then a string, so the
 * writer must emit them in that order.
 */
package com.teltezo.aircraft.common.http.request;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReportSwipeEventCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcelIn) {
        return new ReportSwipeBody.Event(
                parcelIn.readLong(),
                parcelIn.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new ReportSwipeBody.Event[size];
    }
}

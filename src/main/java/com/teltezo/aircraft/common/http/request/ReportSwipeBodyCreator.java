/*
 * Rebuilds a ReportSwipeBody from a Parcel from an id string, then an element count, then that
 * many Event records.
 */
package com.teltezo.aircraft.common.http.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ParcelHelper;

public final class ReportSwipeBodyCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcelIn) {
        final String id = parcelIn.readString();
        final ArrayList<ReportSwipeBody.Event> events = new ArrayList<>();
        int i = 0;
        // No presence flag comes before the count, so the events list is never null; a count of 0
        // leaves it empty.
        int n = parcelIn.readInt();
        // each call reads one element into the list and returns the advanced index
        while (i != n)
            i = ParcelHelper.readInto(ReportSwipeBody.Event.CREATOR, parcelIn, events, i, 1);
        return new ReportSwipeBody(id, events);
    }

    @Override
    public Object[] newArray(int size) {
        return new ReportSwipeBody[size];
    }
}

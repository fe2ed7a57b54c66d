/*
 * Rebuilds a PushSettingsResponse from a Parcel from two string lists, an activity status string,
 * and then an optional list of Type records, all in the writer's order.
 */
package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ParcelHelper;

public final class PushSettingsResponseCreator implements Parcelable.Creator<PushSettingsResponse> {
    @Override
    public PushSettingsResponse createFromParcel(Parcel parcelIn) {
        // createStringArrayList reads its own length prefix and yields null when a null list was
        // written, so these lists need no separate flag.
        final ArrayList firstStrings = parcelIn.createStringArrayList();
        final ArrayList secondStrings = parcelIn.createStringArrayList();
        final String activityStatus = parcelIn.readString();
        ArrayList types = null;
        if (parcelIn.readInt() != 0) {
            types = new ArrayList();
            int i = 0;
            int n = parcelIn.readInt();
            // each call reads one element into the list and returns the advanced index
            while (i != n)
                i = ParcelHelper.readInto(PushSettingsResponse.Type.CREATOR, parcelIn, types, i, 1);
        }
        return new PushSettingsResponse(firstStrings,
                secondStrings, activityStatus, types);
    }

    @Override
    public PushSettingsResponse[] newArray(int size) {
        return new PushSettingsResponse[size];
    }
}

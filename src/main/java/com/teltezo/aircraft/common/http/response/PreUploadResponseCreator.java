/*
 * Rebuilds a PreUploadResponse from a Parcel: two strings, an optional list of Param records
 * behind a presence flag, a boolean stored as an int, then two more strings, all in the writer's
 * order.
 */
package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ParcelHelper;

public final class PreUploadResponseCreator implements Parcelable.Creator<PreUploadResponse> {
    @Override
    public PreUploadResponse createFromParcel(Parcel parcelIn) {
        final String action = parcelIn.readString();
        final String display = parcelIn.readString();
        ArrayList elements = null;

        // Flag 0 leaves elements null; flag 1 with a count of 2 reads two Param records, each
        // through Param.CREATOR.
        if (parcelIn.readInt() != 0) {
            elements = new ArrayList();
            int i = 0;

            int n = parcelIn.readInt();

            // each call reads one element into the list and returns the advanced index
            while (i != n)
                i = ParcelHelper.readInto(PreUploadResponse.Param.CREATOR, parcelIn, elements, i, 1);
        }

        final boolean isSharding = parcelIn.readInt() != 0;
        final String key = parcelIn.readString();
        final String name = parcelIn.readString();
        return new PreUploadResponse(action, display,
                elements, isSharding, key, name);
    }

    @Override
    public PreUploadResponse[] newArray(int size) {
        return new PreUploadResponse[size];
    }
}

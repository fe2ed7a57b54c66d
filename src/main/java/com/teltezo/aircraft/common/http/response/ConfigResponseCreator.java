/*
 * Rebuilds a ConfigResponse from a Parcel by reading 25 values in one fixed sequence and passing
 * them to the constructor in the same order. The sequence must match the writer exactly, because a
 * Parcel carries no field names and one misplaced read shifts every later value. Each KeyValue
 * list and the nested UpdateConfig sits behind an int presence flag. Booleans travel as ints,
 * where any nonzero value means true, and the two string lists come from createStringArrayList.
 */
package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltezo.aircraft.common.data.entity.KeyValue;

import java.util.ArrayList;

import unnamed.ParcelHelper;

public final class ConfigResponseCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcelIn) {
        final String firstString = parcelIn.readString();
        final String secondString = parcelIn.readString();
        final String thirdString = parcelIn.readString();
        final String fourthString = parcelIn.readString();
        final long firstLong = parcelIn.readLong();
        // each list is preceded by a presence flag; readItem adds one element and returns the advanced index
        ArrayList firstKeyValues = null;
        // A flag of 0 leaves the list null, while a flag of 1 followed by a count of 0 gives an
        // empty list; a count of 3 makes the loop call readInto three times, taking i from 0 to 3.
        if (parcelIn.readInt() != 0) {
            firstKeyValues = new ArrayList();
            int i = 0;
            int n = parcelIn.readInt();
            while (i != n)
                i = ParcelHelper.readInto(KeyValue.CREATOR, parcelIn, firstKeyValues, i, 1);
        }
        ArrayList secondKeyValues = null;
        if (parcelIn.readInt() != 0) {
            secondKeyValues = new ArrayList();
            int i = 0;
            int n = parcelIn.readInt();
            while (i != n)
                i = ParcelHelper.readInto(KeyValue.CREATOR, parcelIn, secondKeyValues, i, 1);
        }
        ArrayList thirdKeyValues = null;
        if (parcelIn.readInt() != 0) {
            thirdKeyValues = new ArrayList();
            int i = 0;
            int n = parcelIn.readInt();
            while (i != n)
                i = ParcelHelper.readInto(KeyValue.CREATOR, parcelIn, thirdKeyValues, i, 1);
        }
        ArrayList fourthKeyValues = null;
        if (parcelIn.readInt() != 0) {
            fourthKeyValues = new ArrayList();
            int i = 0;
            int n = parcelIn.readInt();
            while (i != n)
                i = ParcelHelper.readInto(KeyValue.CREATOR, parcelIn, fourthKeyValues, i, 1);
        }
        ArrayList fifthKeyValues = null;
        if (parcelIn.readInt() != 0) {
            fifthKeyValues = new ArrayList();
            int i = 0;
            int n = parcelIn.readInt();
            while (i != n)
                i = ParcelHelper.readInto(KeyValue.CREATOR, parcelIn, fifthKeyValues, i, 1);
        }
        ConfigResponse.UpdateConfig updateConfig = null;
        // UpdateConfig is parsed in place by its own CREATOR, so its fields are taken from the
        // same stream before the int values that follow.
        if (parcelIn.readInt() != 0)
            updateConfig = (ConfigResponse.UpdateConfig) ConfigResponse.UpdateConfig.CREATOR.createFromParcel(parcelIn);
        int firstInt = parcelIn.readInt();
        int secondInt = parcelIn.readInt();
        float floatValue = parcelIn.readFloat();
        int thirdInt = parcelIn.readInt();
        int fourthInt = parcelIn.readInt();
        boolean firstFlag = parcelIn.readInt() != 0;
        int fifthInt = parcelIn.readInt();
        // createStringArrayList reads its own length prefix and yields null when a null list was
        // written, so no separate presence flag is read here.
        ArrayList firstStrings = parcelIn.createStringArrayList();
        boolean secondFlag = parcelIn.readInt() != 0;
        ArrayList secondStrings = parcelIn.createStringArrayList();
        boolean thirdFlag = parcelIn.readInt() != 0;
        boolean fourthFlag = parcelIn.readInt() != 0;
        long secondLong = parcelIn.readLong();
        String fifthString = parcelIn.readString();
        return new ConfigResponse(firstString, secondString, thirdString, fourthString, firstLong,
                firstKeyValues, secondKeyValues, thirdKeyValues,
                fourthKeyValues, fifthKeyValues,
                updateConfig, firstInt, secondInt, floatValue,
                thirdInt, fourthInt,
                firstFlag, fifthInt, firstStrings, secondFlag, secondStrings, thirdFlag, fourthFlag, secondLong, fifthString);
    }

    @Override
    public Object[] newArray(int size) {
        return new ConfigResponse[size];
    }
}

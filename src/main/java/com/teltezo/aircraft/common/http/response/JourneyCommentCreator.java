/*
 * Rebuilds a JourneyResponse.Comment from a Parcel, reading 21 values in a fixed order that must
 * mirror the writer. An optional Integer, three UserEntity values and a reply list each come after
 * an int presence flag. Replies are read through Comment.CREATOR, so each reply is itself a full
 * comment record in the stream and the format nests.
 */
package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltezo.aircraft.common.data.entity.UserEntity;

import java.util.ArrayList;

import unnamed.ParcelHelper;

public final class JourneyCommentCreator implements Parcelable.Creator<JourneyResponse.Comment> {
    @Override
    public JourneyResponse.Comment createFromParcel(Parcel parcelIn) {
        final long firstLong = parcelIn.readLong();
        final String firstString = parcelIn.readString();
        final String secondString = parcelIn.readString();

        Integer optionalInt = null;
        // The flag tells an absent value from a real 0: flag 0 gives null, while flag 1 followed
        // by 7 gives Integer 7.
        if (parcelIn.readInt() != 0)
            optionalInt = parcelIn.readInt();

        final String thirdString = parcelIn.readString();
        final long secondLong = parcelIn.readLong();
        final int firstInt = parcelIn.readInt();
        final long thirdLong = parcelIn.readLong();
        
        UserEntity firstUser = null;
        // A nonzero flag means a full UserEntity record follows, read by its own CREATOR; flag 0
        // leaves the user null and reads nothing more.
        if (parcelIn.readInt() != 0) {
            firstUser = UserEntity.CREATOR.createFromParcel(parcelIn);
        }

        final String fourthString = parcelIn.readString();
        
        UserEntity secondUser = null;
        if (parcelIn.readInt() != 0) {
            secondUser = UserEntity.CREATOR.createFromParcel(parcelIn);
        }

        final long fourthLong = parcelIn.readLong();
        final int secondInt = parcelIn.readInt();
        final boolean firstFlag = parcelIn.readInt() != 0;
        final boolean secondFlag = parcelIn.readInt() != 0;
        final int thirdInt = parcelIn.readInt();
        
        ArrayList replies = null;
        // Flag 0 leaves replies null rather than empty; with flag 1, the count that follows
        // decides how many nested comments are read.
        if (parcelIn.readInt() != 0) {
            replies = new ArrayList();

            int i = 0;
            int n = parcelIn.readInt();
            
            // each call reads one element into the list and returns the advanced index
            while (i != n)
                i = ParcelHelper.readInto(JourneyResponse.Comment.CREATOR, parcelIn, replies, i, 1);
        }

        final long fifthLong = parcelIn.readLong();
        
        UserEntity thirdUser = null;
        if (parcelIn.readInt() != 0) {
            thirdUser = UserEntity.CREATOR.createFromParcel(parcelIn);
        }

        final String fifthString = parcelIn.readString();
        final boolean thirdFlag = parcelIn.readInt() != 0;
        return new JourneyResponse.Comment(firstLong, firstString, secondString, optionalInt,
                thirdString, secondLong, firstInt, thirdLong,
                firstUser, fourthString, secondUser, fourthLong,
                secondInt, firstFlag, secondFlag, thirdInt, replies, fifthLong, thirdUser, fifthString, thirdFlag);
    }

    @Override
    public JourneyResponse.Comment[] newArray(int size) {
        return new JourneyResponse.Comment[size];
    }
}

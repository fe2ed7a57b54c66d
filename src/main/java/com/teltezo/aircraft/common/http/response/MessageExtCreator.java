/*
 * Rebuilds a MessageResponse.Ext from a Parcel. An optional list of Tag records comes first,
 * behind a presence flag. Sixteen fixed-type values follow, in the exact order the constructor
 * takes them. Every read must mirror the writer's order and types, since one value read out of
 * place garbles it and everything after it.
 */
package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ParcelHelper;

public final class MessageExtCreator implements Parcelable.Creator<MessageResponse.Ext> {
    @Override
    public MessageResponse.Ext createFromParcel(Parcel parcelIn) {
        ArrayList tags = null;
        // Flag 0 means no tag list was written and tags stays null; otherwise a count and that
        // many Tag records follow.
        if (parcelIn.readInt() != 0) {
            tags = new ArrayList();
            int i = 0;
            int n = parcelIn.readInt();
            // each call reads one element into the list and returns the advanced index
            while (i != n)
                i = ParcelHelper.readInto(MessageResponse.Ext.Tag.CREATOR, parcelIn, tags, i, 1);
        }
        // The conversation fields start right after the last Tag record, or right after the flag
        // when tags is null.
        final String conversationId = parcelIn.readString();
        final String conversationTitle = parcelIn.readString();
        final long cursor = parcelIn.readLong();
        final String forwardId = parcelIn.readString();
        final double latitude = parcelIn.readDouble();
        final String locationName = parcelIn.readString();
        final long longitude = parcelIn.readLong();
        final long messageTime = parcelIn.readLong();
        final long receiverId = parcelIn.readLong();
        final long senderId = parcelIn.readLong();
        final int type = parcelIn.readInt();
        final int voiceTime = parcelIn.readInt();
        final String chatObjectId = parcelIn.readString();
        final String name = parcelIn.readString();
        final long fileId = parcelIn.readLong();
        final String path = parcelIn.readString();
        return new MessageResponse.Ext(tags, conversationId,
                conversationTitle, cursor,
                forwardId, latitude,
                locationName, longitude,
                messageTime, receiverId,
                senderId, type,
                voiceTime, chatObjectId,
                name, fileId, path);
    }

    @Override
    public MessageResponse.Ext[] newArray(int size) {
        return new MessageResponse.Ext[size];
    }
}

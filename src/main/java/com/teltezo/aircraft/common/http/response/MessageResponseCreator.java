/*
 * Rebuilds a MessageResponse from a Parcel in the writer's fixed order, handing the optional Ext
 * and UserEntity parts to their own creators and ending with a CharSequence summary. The optional
 * parts and the nullable unread count each come after an int presence flag. Booleans are stored as
 * ints, where nonzero means true.
 */
package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class MessageResponseCreator implements Parcelable.Creator<MessageResponse> {
    @Override
    public MessageResponse createFromParcel(Parcel parcelIn) {
        final String belongConversationId = parcelIn.readString();
        final String content = parcelIn.readString();

        MessageResponse.Ext ext = null;

        if (parcelIn.readInt() != 0)
            ext = MessageResponse.Ext.CREATOR.createFromParcel(parcelIn);

        final boolean isStanding = parcelIn.readInt() != 0;
        final long messageIndex = parcelIn.readLong();
        final String messageId = parcelIn.readString();
        final String messageType = parcelIn.readString();
        final boolean read = parcelIn.readInt() != 0;
        final int readSyncCount = parcelIn.readInt();
        final long serverTime = parcelIn.readLong();
        final long time = parcelIn.readLong();
        final int status = parcelIn.readInt();

        UserEntity user = null;

        if (parcelIn.readInt() != 0)
            user = UserEntity.CREATOR.createFromParcel(parcelIn);

        Integer unreadUserCount = null;

        // Flag 0 gives a null count, which stays distinct from a written 0.
        if (parcelIn.readInt() != 0)
            unreadUserCount = parcelIn.readInt();

        // CHAR_SEQUENCE_CREATOR reads the format written by TextUtils.writeToParcel, so the
        // summary may come back as styled text rather than a plain String.
        CharSequence summary = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcelIn);
        return new MessageResponse(belongConversationId, content,
                (MessageResponse.Ext) ext, isStanding,
                messageIndex, messageId, messageType,
                read, readSyncCount, serverTime,
                time, status,
                user, unreadUserCount, summary);
    }

    @Override
    public MessageResponse[] newArray(int size) {
        return new MessageResponse[size];
    }
}

package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

// Rebuilds a MessageResponse.Ext.Tag: the five strings in the order its writeToParcel writes them.
public final class TagCreator implements Parcelable.Creator<MessageResponse.Ext.Tag> {
    @Override
    public MessageResponse.Ext.Tag createFromParcel(Parcel parcelIn) {
        final String linkType = parcelIn.readString();
        final String linkVal = parcelIn.readString();
        final String ori = parcelIn.readString();
        final String renew = parcelIn.readString();
        final String route = parcelIn.readString();
        return new MessageResponse.Ext.Tag(linkType, linkVal, ori, renew, route);
    }

    @Override
    public MessageResponse.Ext.Tag[] newArray(int size) {
        return new MessageResponse.Ext.Tag[size];
    }
}

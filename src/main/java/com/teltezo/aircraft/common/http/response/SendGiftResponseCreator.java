/*
 * Rebuilds a SendGiftResponse from a Parcel by reading in a fixed order: three optional
 * SendGiftResponseLog values, an optional CreateAlbumBody, then an int taken as a boolean. Each
 * optional value is preceded by an int flag, where zero means null and any other value means the
 * object's own CREATOR reads it next. The writing side must emit the same flags and fields in the
 * same order.
 */
package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltezo.aircraft.common.http.request.CreateAlbumBody;

public final class SendGiftResponseCreator implements Parcelable.Creator<SendGiftResponse> {
    @Override
    public final SendGiftResponse createFromParcel(Parcel parcel) {
        SendGiftResponse.SendGiftResponseLog sendGiftResponseLog;
        // The flag int is read even when the value is null, which keeps every later read aligned.
        if (parcel.readInt() == 0) {
            sendGiftResponseLog = null;
        } else {
            sendGiftResponseLog = (SendGiftResponse.SendGiftResponseLog) SendGiftResponse.SendGiftResponseLog.CREATOR.createFromParcel(parcel);
        }
        SendGiftResponse.SendGiftResponseLog sendGiftResponseLog2;
        if (parcel.readInt() == 0) {
            sendGiftResponseLog2 = null;
        } else {
            sendGiftResponseLog2 = (SendGiftResponse.SendGiftResponseLog) SendGiftResponse.SendGiftResponseLog.CREATOR.createFromParcel(parcel);
        }
        SendGiftResponse.SendGiftResponseLog sendGiftResponseLog3;
        if (parcel.readInt() == 0) {
            sendGiftResponseLog3 = null;
        } else {
            sendGiftResponseLog3 = (SendGiftResponse.SendGiftResponseLog) SendGiftResponse.SendGiftResponseLog.CREATOR.createFromParcel(parcel);
        }
        CreateAlbumBody createAlbumBody;
        if (parcel.readInt() == 0) {
            createAlbumBody = null;
        } else {
            createAlbumBody = (CreateAlbumBody) CreateAlbumBody.CREATOR.createFromParcel(parcel);
        }
        // The final int is read last because Java evaluates arguments left to right, and any
        // nonzero value gives true.
        return new SendGiftResponse(sendGiftResponseLog, sendGiftResponseLog2, sendGiftResponseLog3, createAlbumBody, parcel.readInt() != 0);
    }

    @Override
    public final SendGiftResponse[] newArray(int n) {
        return new SendGiftResponse[n];
    }
}

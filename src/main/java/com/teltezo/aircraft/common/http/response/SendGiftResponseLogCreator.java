package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

// Rebuilds a SendGiftResponse.SendGiftResponseLog in the order its writeToParcel writes it.
public final class SendGiftResponseLogCreator implements Parcelable.Creator<SendGiftResponse.SendGiftResponseLog> {
    @Override
    public final SendGiftResponse.SendGiftResponseLog createFromParcel(Parcel parcel) {
        final int acceptFee = parcel.readInt();
        final long dealTime = parcel.readLong();
        final double giftCount = parcel.readDouble();
        final int giftId = parcel.readInt();
        final String id = parcel.readString();
        final int payFee = parcel.readInt();
        final int status = parcel.readInt();
        final long t = parcel.readLong();
        final long target = parcel.readLong();
        final String targetParticipantId = parcel.readString();
        final boolean anonymousGift = parcel.readInt() != 0;
        final String orderNo = parcel.readString();
        final long user = parcel.readLong();
        final String viewSource = parcel.readString();
        final String viewSourceContent = parcel.readString();
        final int wxRefuseGift = parcel.readInt();
        final boolean wxRequire = parcel.readInt() != 0;
        final long nextTimer = parcel.readLong();
        final String type = parcel.readString();
        final int version = parcel.readInt();
        final String relationId = parcel.readString();
        return new SendGiftResponse.SendGiftResponseLog(acceptFee, dealTime, giftCount, giftId, id, payFee, status, t,
                target, targetParticipantId, anonymousGift, orderNo, user, viewSource, viewSourceContent, wxRefuseGift,
                wxRequire, nextTimer, type, version, relationId);
    }

    @Override
    public final SendGiftResponse.SendGiftResponseLog[] newArray(int n) {
        return new SendGiftResponse.SendGiftResponseLog[n];
    }
}

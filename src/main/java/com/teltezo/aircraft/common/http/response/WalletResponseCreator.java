/*
 * Rebuilds a WalletResponse from a Parcel in a fixed order: an int, two optional UserEntity
 * values, a long, three strings and an optional Ext. Each optional value is preceded by an int
 * flag, and zero yields null.
 */
package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class WalletResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = parcel.readInt();
        UserEntity userEntity1;
        if (parcel.readInt() == 0) {
             userEntity1 = null;
        } else {
             userEntity1 = (UserEntity) UserEntity.CREATOR.createFromParcel(parcel);
        }
        UserEntity userEntity2;
        if (parcel.readInt() == 0) {
            userEntity2 = null;
        } else {
            userEntity2 = (UserEntity) UserEntity.CREATOR.createFromParcel(parcel);
        }
        // The long and the strings follow both user entries, so reordering any read here would
        // shift every field after it.
        long amount = parcel.readLong();
        String first = parcel.readString();
        String second = parcel.readString();
        String third = parcel.readString();
        WalletResponse.Ext ext;
        if (parcel.readInt() == 0) {
            ext = null;
        } else {
            ext = (WalletResponse.Ext) WalletResponse.Ext.CREATOR.createFromParcel(parcel);
        }
        return new WalletResponse(n, userEntity1, userEntity2, amount, first, second, third, ext);
    }

    @Override
    public final Object[] newArray(int n) {
        return new WalletResponse[n];
    }
}

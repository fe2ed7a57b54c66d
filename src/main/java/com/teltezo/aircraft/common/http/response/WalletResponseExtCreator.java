/*
 * Rebuilds a WalletResponse.Ext from a Parcel by reading one string, and allocates typed
 * WalletResponse.Ext arrays when asked.
 */
package com.teltezo.aircraft.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class WalletResponseExtCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String string = parcel.readString();
        return new WalletResponse.Ext(string);
    }

    @Override
    public final Object[] newArray(int n) {
        return new WalletResponse.Ext[n];
    }
}

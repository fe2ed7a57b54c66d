package com.teltezo.aircraft.common.manager;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/**
 * Alipay payment helpers; the payment itself runs in AlipayOrderLambda and AlipayInstallChecker.
 */
public final class AliPayManager {

    private AliPayManager() {
    }

    /**
     * The fields of an Alipay SDK pay result (payV2 map), kept parcelable.
     */
    public static final class ResultObj implements Parcelable {
        public static final Parcelable.Creator<ResultObj> CREATOR = new ParcelCreator((byte) 6);

        public final String resultStatus;
        public final String result;
        public final String memo;
        public final String extendInfo;

        public ResultObj(String resultStatus, String result, String memo, String extendInfo) {
            this.resultStatus = resultStatus;
            this.result = result;
            this.memo = memo;
            this.extendInfo = extendInfo;
        }

        // Same order as ParcelCreator case 6 reads it.
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(resultStatus);
            dest.writeString(result);
            dest.writeString(memo);
            dest.writeString(extendInfo);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}

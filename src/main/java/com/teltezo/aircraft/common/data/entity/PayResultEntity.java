/*
 * Carries a payment result as a Parcelable value: a required rechargeProduct plus optional target,
 * targetGift and needWx. writeToParcel writes success as an int and the product inline, then each
 * optional field as a 0 marker, or a 1 marker followed by its value. CREATOR has to read that
 * layout back in the same order. equals, hashCode and toString cover all five fields.
 */
package com.teltezo.aircraft.common.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltezo.aircraft.common.http.response.ProductResponse;

import unnamed.MiscUtils;
import unnamed.MultiTypeParcelCreator;
import unnamed.KotlinIntrinsics;

/** 支付结果。 */
public final class PayResultEntity implements Parcelable {

    /** 是否成功 */
    public final boolean success;

    /** 充值产品 */
    public final ProductResponse rechargeProduct;

    /** 目标用户，可为 null */
    public final UserEntity target;

    /** 目标礼物，可为 null */
    public final ProductResponse targetGift;

    /**
     * Boxed, so it has three states: null, true and false; null is parcelled as a single 0.
     */
    public final Boolean needWx;

    public static final Parcelable.Creator<PayResultEntity> CREATOR = new MultiTypeParcelCreator((byte) 11);

    public PayResultEntity(boolean success, ProductResponse rechargeProduct, UserEntity target, ProductResponse targetGift, Boolean needWx) {
        // getClass() makes a null rechargeProduct throw NullPointerException; the other references
        // may be null.
        rechargeProduct.getClass();
        this.success = success;
        this.rechargeProduct = rechargeProduct;
        this.target = target;
        this.targetGift = targetGift;
        this.needWx = needWx;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeInt(success ? 1 : 0);
        // Written with no presence marker, since the constructor rules out null.
        rechargeProduct.writeToParcel(parcel, i);
        if (target == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            target.writeToParcel(parcel, i);
        }
        if (targetGift == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            targetGift.writeToParcel(parcel, i);
        }
        if (needWx == null) {
            parcel.writeInt(0);
        } else {
            // The non-null case goes through MiscUtils.writeBooleanToParcel with 1, and its layout
            // must match what CREATOR reads.
            MiscUtils.writeBooleanToParcel(parcel, 1, needWx);
        }
    }

    /**
     * References are compared with KotlinIntrinsics.isEqual, so two null targets count as equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PayResultEntity)) {
            return false;
        } else {
            PayResultEntity other = (PayResultEntity) obj;
            if (success != other.success) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(rechargeProduct, other.rechargeProduct)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(target, other.target)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(targetGift, other.targetGift)) {
                return false;
            } else {
                return (KotlinIntrinsics.areEqual(needWx, other.needWx));
            }
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order, with a null optional adding 0. Example: success
        // true starts at Boolean.hashCode(true) * 31 = 1231 * 31 = 38161.
        int result = Boolean.hashCode(success) * 31;
        result = (rechargeProduct.hashCode() + result) * 31;
        result = (result + (target == null ? 0 : target.hashCode())) * 31;
        result = (result + (targetGift == null ? 0 : targetGift.hashCode())) * 31;
        return result + (needWx != null ? needWx.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints null optionals as "null" and nested objects through their
        // own toString.
        return "PayResultEntity(success=" + success + ", rechargeProduct=" + rechargeProduct + ", target=" + target
                + ", targetGift=" + targetGift + ", needWx=" + needWx + ")";
    }
}

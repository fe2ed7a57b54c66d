/*
 * Holds the area code, phone number and verification code for a phone change, serialized as JSON
 * or parcelled.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonName
import unnamed.ParcelCreator4

data class SmsChangePhoneBody(@field:JsonName("areaCode") var areaCode: String? = null,
                              @field:JsonName("phone") var phone: String? = null,
                              @field:JsonName("code")  var code: String? = null): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order and each may be null, so readers must follow the
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(areaCode)
        dest.writeString(phone)
        dest.writeString(code)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmsChangePhoneBody> = ParcelCreator4(6.toByte()) as Parcelable.Creator<SmsChangePhoneBody>
    }
}

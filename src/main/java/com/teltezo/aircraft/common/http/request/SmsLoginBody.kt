/*
 * Login body of area code, phone, deletedAction and password, sent as JSON and parcelable in that
 * field order.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonName
import unnamed.ParcelCreator4

data class SmsLoginBody(@field:JsonName("areaCode") var areaCode: String? = null,
                        @field:JsonName("phone")    var phone: String? = null,
                        @field:JsonName("deletedAction") var deletedAction: String? = null,
                        @field:JsonName("pwd")      var pwd: String? = null):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Four nullable strings go out in fixed order, and pwd is written last, so any reader must
     * consume the three before it first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(areaCode)
        dest.writeString(phone)
        dest.writeString(deletedAction)
        dest.writeString(pwd)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmsLoginBody> = ParcelCreator4(8.toByte()) as Parcelable.Creator<SmsLoginBody>
    }
}

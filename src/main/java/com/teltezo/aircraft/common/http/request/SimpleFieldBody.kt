/*
 * Wraps two serializable values as a request body, parcels them, and exposes an event-source id
 * taken from data.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.EventSource
import unnamed.JsonName
import unnamed.Logger3
import unnamed.ParcelCreator4
import unnamed.StringResources

data class SimpleFieldBody(@field:JsonName("data")
                           var data: Serializable? = null,
                           @field:JsonName("source")
                           var source: Serializable? = null) : Parcelable,EventSource<String> {
    // The id is derived from data; setting it only logs the value
    override var id: String
        get() = data.toString()
        set(value) {
            // The assigned value is never stored and is only logged when debugging is on, so id
            // keeps reading back data.toString(), for example "42" for data 42, or "null" when
            // data is null.
            if (StringResources.isDebug()) {
                Logger3.log(3, "SimpleFieldBody", value)
            }
        }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // data goes first, then source, and either may be null.
        dest.writeSerializable(data)
        dest .writeSerializable(source)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleFieldBody> = ParcelCreator4(4.toByte()) as Parcelable.Creator<SimpleFieldBody>
    }
}

/*
 * Pairs any entity with an integer type and a string key, exposes the key as the EventSource id,
 * and writes all three into a Parcel in the order entity, type, key.
 */
package com.teltezo.aircraft.common.base.binder

import android.os.Parcel
import android.os.Parcelable
import unnamed.EventSource
import unnamed.LogConfig
import unnamed.Logger3
import unnamed.ParcelCreator

data class AdapterTypeItem<T : Any>(
    var entity: T,
    var type : Int,
    var key : String = ""
):Parcelable,EventSource<String>{

    /**
     * This is a read-only view of key, so changing key also changes id, and the default id is an
     * empty string.
     */
    override val id:String
        get() = key

    fun setId(value: String) {
        // the id always comes from key; a new value is only logged
        if (LogConfig.isEnabled()) {
            Logger3.log(3, "AdapterTypeItem", value)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(entity)
        parcel.writeInt(type)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdapterTypeItem<*>> = ParcelCreator(3) as Parcelable.Creator<AdapterTypeItem<*>>
    }
}

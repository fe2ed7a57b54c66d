/*
 * Carries one blacklist entry and writes it into a Parcel, to be read back through the shared
 * CREATOR. Its id is taken from the nested user, not from a field of its own.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.teltezo.aircraft.common.data.entity.UserEntity
import unnamed.EventSource
import unnamed.Logger3
import unnamed.ParcelCreator
import unnamed.SerializedName
import unnamed.StringResources

data class BlacklistResponse(
    @SerializedName("blackTime")
    var blackTime: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("user")
    var user: UserEntity? = null
) : Parcelable, EventSource<Long> {

    companion object {
        // Shared creator, selected by type code
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BlacklistResponse> =
            ParcelCreator(16) as Parcelable.Creator<BlacklistResponse>
    }

    override fun describeContents() = 0

    /**
     * The getter returns the user's id, or 0 when user is null. The setter stores nothing, and
     * only logs the value when StringResources.isDebug() is true.
     */
    override var id: Long
        get() = user?.id ?: 0
        set(value) {
            if (StringResources.isDebug()) {
                Logger3.log(3, "BlacklistResponse", "$value")
            }
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(blackTime)
            writeString(source)
            // A 1 or 0 flag comes before the user so the reader can tell whether user data
            // follows; the reader must read fields in this same order.
            user?.run {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
        }
    }
}

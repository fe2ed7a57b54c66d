/*
 * Carries one certification record and flattens it into a Parcel field by field, to be read back
 * through the shared CREATOR.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import unnamed.ParcelCreator
import unnamed.SerializedName

data class CertResponse(
    @SerializedName("auditTime")
    val auditTime: Long = 0,

    @SerializedName("cert")
    val cert: String? = null,

    @SerializedName("certRound")
    val certRound: Int = 0,

    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("medias")
    val medias: List<CreateAlbumBody>? = null,

    @SerializedName("result")
    val result: String? = null,

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("t")
    val t: Long = 0,

    @SerializedName("user")
    val user: Long = 0
) : Parcelable {

    companion object {
        // Shared creator, selected by type code
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CertResponse> =
            ParcelCreator(22) as Parcelable.Creator<CertResponse>
    }

    override fun describeContents() = 0

    /**
     * Fields are written in declaration order, and the reading side must follow the same order, so
     * adding a field means changing both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(auditTime)
            writeString(cert)
            writeInt(certRound)
            writeLong(id)
            // For medias, this writes flag 1, then the count, then each CreateAlbumBody; null
            // writes only flag 0. An empty list writes 1 and then 0 with no items, so it stays
            // distinct from null.
            medias?.run {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach { it.writeToParcel(dest, flags) }
            } ?: dest.writeInt(0)
            writeString(result)
            writeInt(status)
            writeLong(t)
            writeLong(user)
        }
    }
}

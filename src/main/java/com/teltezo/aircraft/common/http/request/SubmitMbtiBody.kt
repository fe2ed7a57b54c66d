/*
 * Holds an encounter id and a nullable list of integer answers as a request body, and can also be
 * written to a Parcel. The id is written first. After it comes either a lone 0 for a missing list,
 * or a header followed by each answer.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator4
import unnamed.ParcelHelper
import unnamed.SerializedName

data class SubmitMbtiBody(
    @SerializedName("encounterId")
    var encounterId: Long = 0L,
    @SerializedName("answers")
    var answers: List<Int>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(encounterId)
        val answers = this.answers
        // A null list leaves only the int 0 after the id and returns early. An empty list still
        // takes the header path.
        if (answers == null) {
            parcel.writeInt(0)
            return
        }
        // Writes the non-null marker and hands back an iterator over the answers
        val iterator = ParcelHelper.writeListHeader(parcel, 1, answers)
        // Each element is cast to Int and written as a plain int, in list order.
        while (iterator.hasNext()) {
            parcel.writeInt(iterator.next() as Int)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitMbtiBody> = ParcelCreator4(19.toByte()) as Parcelable.Creator<SubmitMbtiBody>
    }
}

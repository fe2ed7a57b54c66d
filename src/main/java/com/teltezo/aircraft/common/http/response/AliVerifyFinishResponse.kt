/*
 * Gson reads a type string and a numeric user id from JSON. A missing user reads as 0, and a
 * missing type reads as null.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AliVerifyFinishResponse(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("user") var user: Long = 0
) : Parcelable

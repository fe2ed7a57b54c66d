/*
 * Holds the code and desc strings of an error reply, both null when absent, and is Parcelable so
 * it can be passed in Bundles.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseErrorResponse(
    @SerializedName("code") var code: String? = null,
    @SerializedName("desc") var desc: String? = null
) : Parcelable

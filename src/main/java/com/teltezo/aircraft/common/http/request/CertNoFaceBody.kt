/*
 * Parcelable Gson body wrapping an optional list of strings under the JSON key "data".
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CertNoFaceBody(
    @field:SerializedName("data") val data: List<String>? = null
) : Parcelable

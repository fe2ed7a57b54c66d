/*
 * Parcelable Gson body naming a targetId and a type string; both are required, non-null and
 * reassignable.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatPreCheckBody(
    @field:SerializedName("targetId") var targetId: Long,
    @field:SerializedName("type") var type: String,
) : Parcelable

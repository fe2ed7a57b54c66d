/*
 * Parcelable message body that carries text content for a numeric target; messageId stays null
 * unless it is set, and every property is a var.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WinkMessageBody(
    @SerializedName("content")
    var content: String,
    @SerializedName("target")
    var target: Long,
    @SerializedName("messageId")
    var messageId: Long? = null
) : Parcelable

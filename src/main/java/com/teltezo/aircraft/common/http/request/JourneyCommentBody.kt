/*
 * Request body for a comment with optional media, written to JSON under its Gson key names and
 * parcelable so it can be passed between Android components.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Content defaults to an empty string, while every other field defaults to null.
 */
@Parcelize
data class JourneyCommentBody(
    @SerializedName("mediaType")
    val mediaType: String? = null,
    @SerializedName("mediaUrl")
    val mediaUrl: String? = null,
    @SerializedName("mediaDuration")
    val mediaDuration: Int? = null,
    @SerializedName("commentId")
    val commentId: Long? = null,
    @SerializedName("content")
    val content: String = "",
    // Sent to the server under the key "dynamicId"
    @SerializedName("dynamicId")
    val journeyId: Long? = null,
    @SerializedName("encounterId")
    val encounterId: Long? = null
) : Parcelable

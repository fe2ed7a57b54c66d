package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.wo4

/**
 * Parcelable so it can travel in an Intent or Bundle; content defaults to empty and is never null,
 * other fields may be null.
 */
@Parcelize
data class JourneyCommentBody(
    @wo4("mediaType")
    val mediaType: String? = null,
    @wo4("mediaUrl")
    val mediaUrl: String? = null,
    @wo4("mediaDuration")
    val mediaDuration: Int? = null,
    @wo4("commentId")
    val commentId: Long? = null,
    @wo4("content")
    val content: String = "",
    // Sent to the server under the key "dynamicId"
    @wo4("dynamicId")
    val journeyId: Long? = null,
    @wo4("encounterId")
    val encounterId: Long? = null
) : Parcelable

/*
 * Parcelable report request naming what is reported, with optional text and pictures.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.JsonField

/**
 * journeyId maps to the JSON key dynamicId; target defaults to 0, other fields to null.
 */
@Parcelize
data class ReportBody(
    @JsonField("content")
    var content: String? = null,
    @JsonField("pics")
    var pics: List<String>? = null,
    @JsonField("target")
    var target: Long? = 0,
    @JsonField("participantId")
    var participantId: String? = null,
    @JsonField("dynamicId")
    var journeyId: Long? = null,
    @JsonField("type")
    var type: String? = null
) : Parcelable

/*
 * Parcelable request body batching target events under a source that defaults to near; events is
 * mutable so it can be filled after construction.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.JsonField

@Parcelize
data class ReportSwipeBody(
    @JsonField("source")
    val source: String = "near",
    @JsonField("events")
    val events: MutableList<Event> = mutableListOf()
) : Parcelable {

    companion object

    @Parcelize
    data class Event(
        @JsonField("target")
        val target: Long = 0,
        @JsonField("type")
        val type: String = ""
    ) : Parcelable

}

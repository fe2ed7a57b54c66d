/*
 * Parcelable response item for one account deletion reason, read from JSON by Gson.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import unnamed.EventSource

/**
 * Implements EventSource<Long> by overriding id, which is 0 when built without one.
 */
@Parcelize
data class AccountDeletionReasonResponse(
    @SerializedName("id")
    override var id: Long = 0,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("description")
    var description: String? = null,
) : Parcelable, EventSource<Long>

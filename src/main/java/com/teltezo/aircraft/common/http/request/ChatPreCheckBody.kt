package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.wo4

/**
 * targetId and type have no defaults and are non-null, so both must be given.
 */
@Parcelize
data class ChatPreCheckBody(
    @field:wo4("targetId") var targetId: Long,
    @field:wo4("type") var type: String,
) : Parcelable

/*
 * Parcelable login request body; data defaults to an empty string and deletedAction to null.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.JsonField

@Parcelize
data class OneKeyLoginBody(
    @JsonField("data")
    val data: String = "",
    @JsonField("deletedAction")
    val deletedAction: String? = null
) : Parcelable

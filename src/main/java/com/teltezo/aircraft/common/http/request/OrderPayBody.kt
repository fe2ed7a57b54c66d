/*
 * Parcelable payment request body; count and productId are mutable and both default to zero.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.JsonField

@Parcelize
data class OrderPayBody(
    @JsonField("count")
    var count: Int = 0,
    @JsonField("productId")
    var productId: Long = 0
) : Parcelable

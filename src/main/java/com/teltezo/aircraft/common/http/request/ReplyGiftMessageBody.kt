/*
 * Parcelable reply to a gift message; all three fields are required, with no defaults, and
 * mutable.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.JsonField

@Parcelize
data class ReplyGiftMessageBody(
    @JsonField("answer")
    var answer: String,
    @JsonField("data")
    var data: Long,
    @JsonField("messageId")
    var messageId: Long
) : Parcelable

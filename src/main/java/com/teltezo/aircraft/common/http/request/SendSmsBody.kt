/*
 * Parcelable SMS request body with area code, phone number and an integer type; all fields
 * required.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.JsonField

@Parcelize
data class SendSmsBody(
    @JsonField("areaCode")
    var areaCode: String,
    @JsonField("phone")
    var phone: String,
    @JsonField("type")
    var type: Int
) : Parcelable

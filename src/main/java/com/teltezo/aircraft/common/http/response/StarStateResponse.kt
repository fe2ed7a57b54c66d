/*
 * Carries star counts and optional texts from a JSON response, and is parcelable for passing
 * between Android components. Absent keys leave every count at zero and both messages null.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.JsonName

@Parcelize
data class StarStateResponse(

    @field:JsonName("total")
    val total: Int = 0,

    @field:JsonName("unviewedCount")
    val unviewedCount: Int = 0,

    @field:JsonName("msg")
    val msg: String? = null,

    @field:JsonName("sentCount")
    val sentCount: Int = 0,

    @field:JsonName("sentMsg")
    val sentMsg: String? = null

) : Parcelable

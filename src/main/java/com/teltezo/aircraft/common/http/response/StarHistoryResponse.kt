/*
 * Holds one star history entry parsed from JSON keys named by JsonName, and is parcelable so it
 * can pass between Android components. Every field has a default, so missing keys give empty
 * strings, zero ids and times, or a null icon and gender. The avatar getter reads isFemale, which
 * reads senderGender.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.JsonName

@Parcelize
data class StarHistoryResponse(
    @field:JsonName("message")
    val message: String = "",

    @field:JsonName("sendTime")
    val sendTime: Long = 0L,

    @field:JsonName("senderIcon")
    val senderIcon: String? = null,

    @field:JsonName("senderGender")
    val senderGender: String? = null,

    @field:JsonName("senderId")
    val senderId: Long = 0L,

    @field:JsonName("senderName")
    val senderName: String = "",

    @field:JsonName("starNo")
    val starNo: String = "",

    @field:JsonName("image")
    val image: String = "",

    @field:JsonName("imageSmall")
    val imageSmall: String = ""
) : Parcelable {

    // Falls back to a gender-specific default avatar when no icon is set
    val displayAvatar: String
        get() = if (senderIcon.isNullOrBlank()) {
            // A null icon with gender "Female", null or anything other than exactly "female" gets
            // the male image.
            if (isFemale) {
                "https://img.app-host.example/static/sys_cs_female.png"
            } else {
                "https://img.app-host.example/static/sys_cs_male.png"
            }
        } else {
            // isNullOrBlank being false lets the compiler treat senderIcon as non-null String
            // here.
            senderIcon
        }

    val isFemale: Boolean
        get() = senderGender == "female"

}

/*
 * Parcelable Gson request body bundling a cert string, a list of CreateAlbumBody media entries,
 * free text and several optional account names.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CertBody(
    @field:SerializedName("cert") var cert: String? = null,
    @field:SerializedName("medias") val medias: List<CreateAlbumBody>? = null,
    @field:SerializedName("content") val content: String? = null,
    @field:SerializedName("dyAccount") val dyAccount: String? = null,
    @field:SerializedName("xhsAccount") val xhsAccount: String? = null,
    @field:SerializedName("instagramAccount") val instagramAccount: String? = null,
    @field:SerializedName("xtAccount") val xtAccount: String? = null,
    @field:SerializedName("reCert") val reCert: Boolean = false,
) : Parcelable

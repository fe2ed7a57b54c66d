package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.wo4

@Parcelize
data class CertBody(
    @field:wo4("cert") var cert: String? = null,
    @field:wo4("medias") val medias: List<CreateAlbumBody>? = null,
    @field:wo4("content") val content: String? = null,
    @field:wo4("dyAccount") val dyAccount: String? = null,
    @field:wo4("xhsAccount") val xhsAccount: String? = null,
    @field:wo4("instagramAccount") val instagramAccount: String? = null,
    @field:wo4("xtAccount") val xtAccount: String? = null,
    @field:wo4("reCert") val reCert: Boolean = false,
) : Parcelable

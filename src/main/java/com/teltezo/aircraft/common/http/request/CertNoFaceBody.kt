package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.wo4

@Parcelize
data class CertNoFaceBody(
    @field:wo4("data") val data: List<String>? = null
) : Parcelable

package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CertNoFaceBody(
    @field:SerializedName("data") val data: List<String>? = null
) : Parcelable

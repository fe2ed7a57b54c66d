/*
 * Holds the fields of a journey post to be created, for Gson to turn into JSON under the names in
 * each @SerializedName. Every field is nullable and defaults to null, and Gson leaves null fields
 * out by default, so callers set only the fields they need. Being Parcelable lets the body travel
 * between Android components before it is sent.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property into the Parcel, so tripMedias elements must
 * themselves be writable to a Parcel.
 */
@Parcelize
data class JourneyCreateBody(
    @SerializedName("source") var source: String? = null,
    @SerializedName("visibleScope") var visibleScope: Int? = null,
    @SerializedName("visibleUserIds") var visibleUserIds: List<Long>? = null,
    @SerializedName("tripDynamicId") val tripDynamicId: Long? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("anonymous") var anonymous: Boolean? = null,
    @SerializedName("pointLat") var pointLat: Double? = null,
    @SerializedName("pointLng") var pointLng: Double? = null,
    @SerializedName("tripContent") var tripContent: String? = null,
    @SerializedName("tripArrivalCity") var tripArrivalCity: String? = null,
    @SerializedName("tripFromCity") var tripFromCity: String? = null,
    @SerializedName("tripId") var tripId: Long? = null,
    @SerializedName("tripMedias") var tripMedias: List<CreateAlbumBody>? = null,
    @SerializedName("tripTarget") var tripTarget: String? = null,
    @SerializedName("commentViewType") var commentViewType: Int? = null,
    @SerializedName("allowAnonymousComment") var allowAnonymousComment: Boolean? = null,
    @SerializedName("anonymousReservationToken") var anonymousReservationToken: String? = null,
    @SerializedName("allowAnonymousChat") var allowAnonymousChat: Boolean? = null,
) : Parcelable

/*
 * Holds one nearby-user entry read from JSON using the Gson field names, and passed between
 * Android components as a Parcelable. It also acts as an EventSource whose string id is built from
 * the card flags and the user's uid. The id and the image list shown for the entry are each worked
 * out once, on first access. Both are left out of the parcel, so a copy rebuilt from a parcel
 * works them out again.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.data.entity.UserEntity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.EventSource
import unnamed.IdSequence

@Parcelize
data class NearByResponse(
    @SerializedName("user") val user: UserEntity? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("matchCert") val matchCert: Int = 0,
    @SerializedName("activeCity") val activeCity: String? = null,
    @SerializedName("likedPresents") val likedPresents: List<ProductResponse>? = null,
    @SerializedName("hasWxAccount") val hasWxAccount: Boolean = false,
    @SerializedName("dynamicPics") val dynamicPics: List<String>? = null,
    @SerializedName("albums") val albums: List<UserEntity.Album>? = null,
    @SerializedName("albumPermission") val albumPermission: String? = "pub",
    @SerializedName("albumUnlocked") val albumUnlocked: Boolean = false,
    @SerializedName("sortWeight") val sortWeight: Int = 0,
    @SerializedName("baseWeight") val baseWeight: Int = 0,
    @SerializedName("sumGiftFee") val sumGiftFee: Int = 0,
    @SerializedName("likedType") val likedType: String? = null,
    @SerializedName("wxAccountStatus") val wxAccountStatus: Int = -1,
    @SerializedName("weightDetailStr") val weightDetailStr: String? = null,
    @SerializedName("hasIconNew") val hasIconNew: Boolean = false,
    @SerializedName("hasInvitedIconCert") val hasInvitedIconCert: Boolean = false,
    @SerializedName("step") val step: Int = 0,
    @SerializedName("renderUpdateProfileCard") val renderUpdateProfileCard: Boolean = false,
    @SerializedName("renderSelfCard") val renderSelfCard: Boolean = false,
    @SerializedName("hideFloatBtn") val hideFloatBtn: Boolean = false,
    @SerializedName("forceRefreshSeq") val forceRefreshSeq: Long = 0L,
    @SerializedName("detailLoaded") val detailLoaded: Boolean = false,
    @SerializedName("isMuted") val isMuted: Boolean = false
) : Parcelable, EventSource<String> {

    @IgnoredOnParcel
    private val lazyId: String by lazy {
        // The first true branch wins: an update-profile card beats a self card, which beats a
        // plain user. For example, renderSelfCard true with uid 42 gives "self-card-42". An entry
        // with no positive uid takes the next counter value. Each such instance, including one
        // rebuilt from a parcel, therefore gets its own fallback id.
        when {
            renderUpdateProfileCard -> "update-profile-tip-${uid}"
            renderSelfCard -> "self-card-${uid}"
            uid > 0L -> "user-${uid}"
            else -> "fallback-${IdSequence.counter.getAndIncrement()}"
        }
    }

    // The getter always returns the derived id; an assigned value is only stored.
    @IgnoredOnParcel
    override var id: String = ""
        get() = lazyId

    // Gives 0 when there is no user, which sends lazyId to its fallback branch.
    val uid: Long
        get() = user?.id ?: 0L

    @IgnoredOnParcel
    val displayImages: List<Any> by lazy {
        // An empty dynamicPics list counts as absent, so albums are used instead. If both are
        // missing, the result is an empty list.
        dynamicPics?.takeUnless { it.isEmpty() } ?: albums.orEmpty()
    }

    // True in exactly the cases where displayImages falls back to albums.
    val isShowAlbumImage: Boolean
        get() = dynamicPics.isNullOrEmpty()
}

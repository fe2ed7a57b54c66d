/*
 * Describes an expression item as a request body: Gson maps each immutable property to its
 * SerializedName key, and Parcelize makes it Parcelable. equals and hashCode are written by hand
 * over all ten constructor properties in declaration order, so equal bodies always hash alike.
 * Because every property is a val, a body's hash stays fixed once built, which keeps it stable as
 * a map key.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateExpressionBody(
    @SerializedName("burn") val burn: Boolean = false,
    @SerializedName("gif") val gif: String? = null,
    @SerializedName("height") val height: Int = 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("isLive") val isLive: Boolean = false,
    @SerializedName("qnModel") val qnModel: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("video") val video: String? = null,
    @SerializedName("width") val width: Int = 0
) : Parcelable {
    /**
     * Here id is a plain serialized Int that takes part in equality like any other field, unlike
     * the derived id in CreateAlbumBody.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateExpressionBody) return false
        if (burn != other.burn) return false
        if (gif != other.gif) return false
        if (height != other.height) return false
        if (id != other.id) return false
        if (isLive != other.isLive) return false
        if (qnModel != other.qnModel) return false
        if (type != other.type) return false
        if (url != other.url) return false
        if (video != other.video) return false
        if (width != other.width) return false
        return true
    }

    override fun hashCode(): Int {
        // The seed is burn's hash. Each later field adds as result * 31 plus its hash, with nulls
        // counting as 0.
        var result = burn.hashCode()
        result = 31 * result + (gif?.hashCode() ?: 0)
        result = 31 * result + height
        result = 31 * result + id
        result = 31 * result + isLive.hashCode()
        result = 31 * result + (qnModel?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + width
        return result
    }
}

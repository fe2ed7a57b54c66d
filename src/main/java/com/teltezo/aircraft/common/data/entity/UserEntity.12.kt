package com.teltezo.aircraft.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.AppConfig
import unnamed.EventSource

data class UserEntity(
    @SerializedName(value = "id", alternate = ["userId"]) override var id: Long = 0,
    @SerializedName(value = "status", alternate = ["userStatus"]) var status: String? = null,
    @SerializedName("height") var height: Int? = null
) : Parcelable, EventSource<Long> {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(status)
        // Nullable height: a presence flag followed by the value
        val height = height
        // null writes only 0; 42 writes 1 then 42.
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
    }

    @Suppress("KDocMissingDocumentation")
    data class Album(
        @SerializedName("id")
        override var id: Long = 0,
        @SerializedName("thumb")
        var thumb: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("url")
        var rawUrl: String? = null,
        @SerializedName("gif")
        var gif: String? = null,
        @SerializedName("video")
        var video: String? = null,
        @SerializedName("height")
        var height: Int = 0,
        @SerializedName("width")
        var width: Int = 0,
        @SerializedName("status")
        var status: Int = 1,
        @SerializedName("viewCount")
        var viewCount: Int = 0,
        @SerializedName("praised")
        var praised: Boolean = false,
        @SerializedName("praiseCount")
        var praiseCount: Int = 0,
        @SerializedName("dissed")
        var dissed: Boolean = false,
        @SerializedName("dissCount")
        var dissCount: Int = 0,
        @SerializedName("burn")
        var burn: Boolean = false,
        @SerializedName("fired")
        var fired: Boolean = false,
        @SerializedName("firedId")
        var firedId: Long = 0,
        @SerializedName("empty")
        var empty: Boolean = false,
        @SerializedName("expand")
        var expand: Boolean = false,
        @SerializedName("viewRequire")
        var viewRequire: String? = null,
        @SerializedName("dynamicContent")
        var dynamicContent: String? = null,
        @SerializedName("dynamicId")
        var dynamicId: Long = 0L,
        @SerializedName("isLive")
        var isLive: Boolean = false,
        @SerializedName("selfTag")
        var selfTag: Boolean = false,
        @SerializedName("user")
        var user: UserEntity = Empty
    ) : Parcelable, EventSource<Long> {
        fun isSensitive(): Boolean {
            // Checks rawUrl rather than url, so the review placeholder never affects this; the
            // match ignores case, and a null field never matches.
            return rawUrl.orEmpty().contains("sensitive", true) ||
                    video.orEmpty().contains("sensitive", true) ||
                    thumb.orEmpty().contains("sensitive", true)
        }

        val displayCover: String
            get() {
                var path: String
                path = this.thumb.orEmpty()
                // Whitespace-only values count as missing; if all three are blank the result is
                // "".
                if (path.isBlank()) {
                    // Uses url, so with thumb blank in review state a burn album gets the
                    // placeholder and never reaches video.
                    path = url.orEmpty()
                }
                if (path.isBlank()) {
                    path = video.orEmpty()
                }
                return path
            }

        val displayImage: String
            get() {
                var path: String
                path = gif.orEmpty()
                if (path.isBlank()) {
                    path = url.orEmpty()
                }
                if (path.isBlank()) {
                    path = thumb.orEmpty()
                }
                return path
            }

        val displayOriginCover: String
            get() {
                return if (UserEntityHelper.hasVideo(this) || UserEntityHelper.isVideoAlbum(this))
                    displayCover else displayImage
            }

        val url: String?
            get() {
                // 审核模式中如果是敏感照片不显示
                if (AppConfig.getInstance().isReviewState() && burn)
                    // In review state a burn album always gets this placeholder, whatever rawUrl
                    // holds; rawUrl itself is left unchanged and is what gets parcelled.
                    return "https://cdn.example/static/sensitive_review_small.png"
                return rawUrl
            }

        override fun describeContents(): Int = 0

        // Every field is written in a fixed order, and CREATOR must read them back in exactly this
        // order and type, or every later field shifts.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(thumb)
            parcel.writeString(type)
            parcel.writeString(rawUrl)
            parcel.writeString(gif)
            parcel.writeString(video)
            parcel.writeInt(height)
            parcel.writeInt(width)
            parcel.writeInt(status)
            parcel.writeInt(viewCount)
            parcel.writeInt(if (praised) 1 else 0)
            parcel.writeInt(praiseCount)
            parcel.writeInt(if (dissed) 1 else 0)
            parcel.writeInt(dissCount)
            parcel.writeInt(if (burn) 1 else 0)
            parcel.writeInt(if (fired) 1 else 0)
            parcel.writeLong(firedId)
            parcel.writeInt(if (empty) 1 else 0)
            parcel.writeInt(if (expand) 1 else 0)
            parcel.writeString(viewRequire)
            parcel.writeString(dynamicContent)
            parcel.writeLong(dynamicId)
            parcel.writeInt(if (isLive) 1 else 0)
            parcel.writeInt(if (selfTag) 1 else 0)
            // The nested user is written inline rather than with writeParcelable, so its fields
            // (long, string, flag and optional int) follow the album's fields directly and must be
            // read back in that order.
            user.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val EmptyAlbum: Album = Album()

            @JvmField
            val CREATOR: Parcelable.Creator<Album> = AlbumCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEntity> = UserCreator()

        @JvmField
        val Empty: UserEntity = UserEntity(0)
    }
}

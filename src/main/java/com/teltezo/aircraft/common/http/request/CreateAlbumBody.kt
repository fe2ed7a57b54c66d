/*
 * Describes an album item as a request body: Gson maps each property to the JSON key in its
 * SerializedName, and Parcelize lets the object be passed between Android components. Three
 * helpers derive values from the URL fields. getDisplayCover picks which URL to show, isSensitive
 * scans all four URLs for a marker, and id joins type, url and video into the key that
 * EventSource<String> needs. equals and hashCode are written out by hand over every constructor
 * property, so the two stay consistent.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import unnamed.Logger3
import unnamed.EventSource
import unnamed.LogConfig

@Parcelize
data class CreateAlbumBody(
    @SerializedName("height")
    var height: Int = 0,

    @SerializedName("width")
    var width: Int = 0,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("video")
    var video: String? = null,

    /**
     * 照片是否阅后即焚
     */
    @SerializedName("burn")
    var burn: Boolean = false,

    /**
     * 照片是否可以开火
     */
    @SerializedName("fired")
    var fired: Boolean = false,

    /**
     * 开火记录ID
     */
    @SerializedName("firedId")
    var firedId: Long? = null,

    /**
     * 业务标识
     */
    @SerializedName("businessTag")
    var businessTag: String? = null,

    @SerializedName("oriUrl")
    var oriUrl: String? = null,

    /**
     * 解锁ID
     */
    @SerializedName("unlockId")
    var unlockId: Long? = null,

    @SerializedName("qnModel")
    var qnModel: String? = null,

    /**
     * 直播间发送标识
     */
    @SerializedName("isLive")
    var isLive: Boolean = false,

    /**
     * 自拍标识
     */
    @SerializedName("selfTag")
    var selfTag: Boolean = false,

    /**
     * 自拍倒计时
     */
    @SerializedName("selfTagTime")
    var selfTagTime: Long? = null,

    /**
     * 照片查看权限
     */
    @SerializedName("viewRequire")
    var viewRequire: String? = null,

    @SerializedName("fuzzyUrl")
    var fuzzyUrl: String? = null,

    /**
     * 自定义字段
     */
    @Transient
    val empty: Boolean = false,

    @Transient
    var burnAnimation: Boolean = false
) : Parcelable, EventSource<String> {

    /**
     * 封面：优先 fuzzyUrl，其次 url，最后 video
     */
    fun getDisplayCover(): String {
        // Each step moves on only while the current value is blank, so whitespace counts as
        // missing. For example, fuzzyUrl " " and url "a.jpg" give "a.jpg".
        var result = fuzzyUrl.orEmpty()
        if (result.isBlank()) result = url.orEmpty()
        // The video fallback is returned without a blank check, so a body with all three null
        // yields "".
        if (result.isBlank()) return video.orEmpty()
        return result
    }

    val isSensitive: Boolean get() {
        // The match ignores case and treats null as empty, so "x/SENSITIVE/1.jpg" in any of the
        // four URLs makes this true.
        return url.orEmpty().contains("sensitive", true)
                || video.orEmpty().contains("sensitive", true)
                || oriUrl.orEmpty().contains("sensitive", true)
                || fuzzyUrl.orEmpty().contains("sensitive", true)
    }

    override val id: String get() {
        // The string template prints null as "null", so type null, url "u" and video null give
        // "nullunull". Bodies that differ only in other fields share this id.
        return "$type$url$video"
    }

    /**
     * id 不可设置，仅在开启日志时记录传入的值
     */
    fun setId(id: String) {
        // The passed value is never stored, so id stays derived from type, url and video whatever
        // is passed here.
        if (LogConfig.isEnabled()) {
            Logger3.log(3, "CreateAlbumBody", id)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateAlbumBody) return false
        if (height != other.height) return false
        if (width != other.width) return false
        if (type != other.type) return false
        if (url != other.url) return false
        if (video != other.video) return false
        if (burn != other.burn) return false
        if (fired != other.fired) return false
        if (firedId != other.firedId) return false
        if (businessTag != other.businessTag) return false
        if (oriUrl != other.oriUrl) return false
        if (unlockId != other.unlockId) return false
        if (qnModel != other.qnModel) return false
        if (isLive != other.isLive) return false
        if (selfTag != other.selfTag) return false
        if (selfTagTime != other.selfTagTime) return false
        if (viewRequire != other.viewRequire) return false
        if (fuzzyUrl != other.fuzzyUrl) return false
        // empty and burnAnimation are compared even though Gson does not serialize them, so two
        // bodies with the same JSON can still be unequal.
        if (empty != other.empty) return false
        if (burnAnimation != other.burnAnimation) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field folds in as result * 31 plus its hash, with null adding 0 and Int overflow
        // wrapping silently.
        var result = height
        result = 31 * result + width
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + burn.hashCode()
        result = 31 * result + fired.hashCode()
        result = 31 * result + (firedId?.hashCode() ?: 0)
        result = 31 * result + (businessTag?.hashCode() ?: 0)
        result = 31 * result + (oriUrl?.hashCode() ?: 0)
        result = 31 * result + (unlockId?.hashCode() ?: 0)
        result = 31 * result + (qnModel?.hashCode() ?: 0)
        result = 31 * result + isLive.hashCode()
        result = 31 * result + selfTag.hashCode()
        result = 31 * result + (selfTagTime?.hashCode() ?: 0)
        result = 31 * result + (viewRequire?.hashCode() ?: 0)
        result = 31 * result + (fuzzyUrl?.hashCode() ?: 0)
        result = 31 * result + empty.hashCode()
        result = 31 * result + burnAnimation.hashCode()
        return result
    }
}

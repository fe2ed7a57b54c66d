/*
 * Holds one journey post as the server returns it, with its nested comment tree, and lets it
 * travel between Android components as a Parcelable. Raw JSON fields become derived flags
 * (canEdit, self, canReply) and an icon choice for the long like button. clip builds a light copy
 * for previews, and toTravelCreateBody turns a post back into a request body. Both classes write
 * their fields to a Parcel in one fixed order, and the CREATOR objects must read them back in that
 * same order. The companion also keeps process-wide shared values: an empty instance, a coroutine
 * Mutex and a mutable province list.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.ChinaCityTreeEntity
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.common.http.request.JourneyCreateBody
import kotlinx.coroutines.sync.Mutex
import unnamed.EventSource
import unnamed.JsonField
import unnamed.Pair3

data class JourneyResponse(
    @JsonField("self") private val authorSelf: Boolean? = null,
    @JsonField("address") val address: String? = null, // 位置名称
    @JsonField("anonymous") val anonymous: Boolean = false, // 是否匿名
    @JsonField("shareId") val shareId: String? = null, // 分享id
    @JsonField("likeType") val likeType: String? = null, // 点赞图标
    @JsonField("commentCount") val commentCount: Int = 0, // 评论数量
    @JsonField("commentList") val commentList: List<Comment>? = null, // 评论列表
    @JsonField("visibleScope") val visibleScope: Int? = null,
    @JsonField("visibleUserIds") val visibleUserIds: List<Long>? = null,
    @JsonField("commentViewType") val commentViewType: Int? = 1,
    @JsonField("createTime") val createTime: Long = 0,
    @JsonField("mediaTime") val mediaTime: Long = 0,
    @JsonField("id") override var id: Long = 0,
    @JsonField("pointLat") val pointLat: Double? = null, // 纬度
    @JsonField("pointLng") val pointLng: Double? = null, // 经度
    @JsonField("praiseCount") val praiseCount: Int = 0, // 点赞数量
    @JsonField("praiseStatus") val praiseStatus: Int = 0,
    @JsonField("praiseUserList") val praiseUserList: List<UserEntity>? = null,
    @JsonField("tripArrivalCity") val tripArrivalCity: String? = null,
    @JsonField("tripFlightDate") val tripFlightDate: String? = null,
    @JsonField("tripFlightLevel") val tripFlightLevel: Int = 0,
    @JsonField("tripFlightNumber") val tripFlightNumber: String? = null,
    @JsonField("tripFlightId") val tripFlightId: Long = 0L,
    @JsonField("tripFromCity") val tripFromCity: String? = null,
    @JsonField("tripMedias") val tripMedias: List<CreateAlbumBody>? = null,
    @JsonField("tripTarget") val tripTarget: String? = null,
    @JsonField("tripContent") val tripContent: String? = null,
    @JsonField("user") val user: UserEntity? = null,
    @JsonField("hideFrom") val hideFrom: Int = 0,
    @JsonField("status") val status: Int = 0,
    @JsonField("timeRecommend") val timeRecommend: Boolean = false,
    @JsonField("distance") val distance: Int = 0,
    @JsonField("editable") val editable: Int = 0, // 能否编辑：0 否 1 是
    @JsonField("allowAnonymousComment") val allowAnonymousComment: Boolean = false, // 是否允许匿名评论
    @JsonField("participantStatus") val participantStatus: JourneyVestStatusInfo? = null,
    @JsonField("audit") val audit: Int = 0,
    @JsonField("weight") val weight: Double = 0.0,

    @Transient
    @JsonField("type") val type: Int = 1,
    @Transient
    @JsonField("likeIcon") val likeIcon: Int = 0,
    @Transient
    @JsonField("likeFillIcon") val likeFillIcon: Int = 0,
    @Transient
    @JsonField("tripMediasCount") var tripMediasCount: Int = 0
) : Parcelable, EventSource<Long> {

    // Only the exact value 1 counts as editable, so 0, 2 or any other code all give false.
    val canEdit: Boolean get() = editable == 1

    // Elvis binds tighter than ==, so this reads (authorSelf ?: user?.self) == true: a server-sent
    // self flag wins, otherwise the user's flag is used, and if both are null the result is false.
    val self: Boolean get() = authorSelf ?: user?.self == true

    // Maps likeType to a drawable and a paired string. Null, "none", "beLiked" and any unknown
    // value all share the plain wink icon with "48:24"; only "each" and "liked" pick other icons
    // and strings.
    val likeLongIconResId: Pair3<Int, String>
        get() = when (likeType) {
            null -> Pair3(R.drawable.btn_long_wink, "48:24")
            //未喜欢
            "none" -> Pair3(R.drawable.btn_long_wink, "48:24")
            //对方喜欢
            "beLiked" -> Pair3(R.drawable.btn_long_wink, "48:24")
            //双方互相喜欢
            "each" -> Pair3(R.drawable.btn_long_winked, "65:24")
            "liked" -> Pair3(R.drawable.btn_long_winking, "60:24")
            else -> Pair3(R.drawable.btn_long_wink, "48:24")
        }

    // Trimmed copy keeping the author basics and at most four media items
    fun clip(): JourneyResponse {
        // A fresh author is built from five user fields; a missing user or field turns into 0 or
        // an empty string, so the copy never has a null user even when this post does.
        val author = UserEntity(
            id = user?.id ?: 0L,
            age = user?.age ?: 0,
            gender = user?.gender ?: "",
            icon = user?.icon ?: "",
            username = user?.username ?: ""
        )
        // Every field not named here falls back to its constructor default, so the copy loses
        // comments, praise data, location and flags, and commentViewType and type go back to 1.
        return JourneyResponse(
            id = id,
            tripArrivalCity = tripArrivalCity,
            tripFromCity = tripFromCity,
            tripMedias = (tripMedias ?: emptyList()).take(4),
            tripTarget = tripTarget,
            tripContent = tripContent,
            user = author,
            tripMediasCount = (tripMedias ?: emptyList()).size
        )
    }

    // Layout rule for every nullable field: write 0 for null, or 1 followed by the value. Lists
    // add their size after the 1, then each element. The four @Transient fields are never written,
    // so a reader gets their defaults back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // authorSelf needs its own presence flag because it is a three-state Boolean; writing only
        // 0 or 1 would turn null into false and change what self returns after unparceling.
        if (authorSelf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (authorSelf) 1 else 0)
        }
        parcel.writeString(address)
        parcel.writeInt(if (anonymous) 1 else 0)
        parcel.writeString(shareId)
        parcel.writeString(likeType)
        parcel.writeInt(commentCount)
        if (commentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come before the elements so the reader knows how many Comment records
            // follow; an empty list writes 1 then 0.
            parcel.writeInt(commentList.size)
            for (comment in commentList) {
                // Each comment is written inline through its own writeToParcel, not with
                // writeParcelable, so no class name goes into the parcel and the reader must
                // rebuild comments from the same layout.
                comment.writeToParcel(parcel, flags)
            }
        }
        if (visibleScope == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visibleScope)
        }
        if (visibleUserIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visibleUserIds.size)
            for (userId in visibleUserIds) {
                // Ids go out as raw longs with no per-item flag, which the List<Long> type allows
                // since it holds no nulls.
                parcel.writeLong(userId)
            }
        }
        if (commentViewType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentViewType)
        }
        // Plain Long and Int fields need no flag; their zero defaults are written like any other
        // value.
        parcel.writeLong(createTime)
        parcel.writeLong(mediaTime)
        parcel.writeLong(id)
        if (pointLat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pointLat)
        }
        if (pointLng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pointLng)
        }
        parcel.writeInt(praiseCount)
        parcel.writeInt(praiseStatus)
        if (praiseUserList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(praiseUserList.size)
            for (praiseUser in praiseUserList) {
                // Praise users are written inline by UserEntity's own writer, so any change to
                // that class's parcel layout shifts every field written after this list.
                praiseUser.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(tripArrivalCity)
        parcel.writeString(tripFlightDate)
        parcel.writeInt(tripFlightLevel)
        parcel.writeString(tripFlightNumber)
        parcel.writeLong(tripFlightId)
        parcel.writeString(tripFromCity)
        if (tripMedias == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tripMedias.size)
            for (media in tripMedias) {
                media.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(tripTarget)
        parcel.writeString(tripContent)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The user record sits between tripContent and hideFrom, so its reader must consume
            // exactly what this writer produced, or every later field is read out of place.
            user.writeToParcel(parcel, flags)
        }
        parcel.writeInt(hideFrom)
        parcel.writeInt(status)
        parcel.writeInt(if (timeRecommend) 1 else 0)
        parcel.writeInt(distance)
        parcel.writeInt(editable)
        parcel.writeInt(if (allowAnonymousComment) 1 else 0)
        if (participantStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            participantStatus.writeToParcel(parcel, flags)
        }
        parcel.writeInt(audit)
        // weight is the last value written, so any new field added to the parcel must also be
        // appended to the matching reader at the same position.
        parcel.writeDouble(weight)
    }

    // Compares every constructor field, including the four @Transient ones that writeToParcel
    // skips, so a parceled round trip can give an object that is not equal to the source.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JourneyResponse) return false

        if (authorSelf != other.authorSelf) return false
        if (address != other.address) return false
        if (anonymous != other.anonymous) return false
        if (shareId != other.shareId) return false
        if (likeType != other.likeType) return false
        if (commentCount != other.commentCount) return false
        if (commentList != other.commentList) return false
        if (visibleScope != other.visibleScope) return false
        if (visibleUserIds != other.visibleUserIds) return false
        if (commentViewType != other.commentViewType) return false
        if (createTime != other.createTime) return false
        if (mediaTime != other.mediaTime) return false
        if (id != other.id) return false
        // The cast boxes the Double, so the comparison goes through Double.equals: NaN equals NaN,
        // and 0.0 differs from -0.0, matching the Double.hashCode used below.
        if (pointLat as Any? != other.pointLat) return false
        if (pointLng as Any? != other.pointLng) return false
        if (praiseCount != other.praiseCount) return false
        if (praiseStatus != other.praiseStatus) return false
        if (praiseUserList != other.praiseUserList) return false
        if (tripArrivalCity != other.tripArrivalCity) return false
        if (tripFlightDate != other.tripFlightDate) return false
        if (tripFlightLevel != other.tripFlightLevel) return false
        if (tripFlightNumber != other.tripFlightNumber) return false
        if (tripFlightId != other.tripFlightId) return false
        if (tripFromCity != other.tripFromCity) return false
        if (tripMedias != other.tripMedias) return false
        if (tripTarget != other.tripTarget) return false
        if (tripContent != other.tripContent) return false
        if (user != other.user) return false
        if (hideFrom != other.hideFrom) return false
        if (status != other.status) return false
        if (timeRecommend != other.timeRecommend) return false
        if (distance != other.distance) return false
        if (editable != other.editable) return false
        if (allowAnonymousComment != other.allowAnonymousComment) return false
        if (participantStatus != other.participantStatus) return false
        if (audit != other.audit) return false
        // compareTo gives the same result as Double.equals, with NaN equal to NaN and -0.0 less
        // than 0.0, so equals and hashCode stay consistent for weight.
        if (weight.compareTo(other.weight) != 0) return false
        if (type != other.type) return false
        if (likeIcon != other.likeIcon) return false
        if (likeFillIcon != other.likeFillIcon) return false
        if (tripMediasCount != other.tripMediasCount) return false

        return true
    }

    // Uses the usual 31-multiplier fold over the same field list as equals; Int overflow simply
    // wraps. Because id and tripMediasCount are vars that feed the hash, changing them while the
    // object sits in a hash-based set or map key loses it there.
    override fun hashCode(): Int {
        var result = authorSelf?.hashCode() ?: 0
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + anonymous.hashCode()
        result = 31 * result + (shareId?.hashCode() ?: 0)
        result = 31 * result + (likeType?.hashCode() ?: 0)
        // Int fields are added as they are, since an Int's hash is the value itself.
        result = 31 * result + commentCount
        result = 31 * result + (commentList?.hashCode() ?: 0)
        result = 31 * result + (visibleScope?.hashCode() ?: 0)
        result = 31 * result + (visibleUserIds?.hashCode() ?: 0)
        result = 31 * result + (commentViewType?.hashCode() ?: 0)
        result = 31 * result + createTime.hashCode()
        result = 31 * result + mediaTime.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (pointLat?.hashCode() ?: 0)
        result = 31 * result + (pointLng?.hashCode() ?: 0)
        result = 31 * result + praiseCount
        result = 31 * result + praiseStatus
        result = 31 * result + (praiseUserList?.hashCode() ?: 0)
        result = 31 * result + (tripArrivalCity?.hashCode() ?: 0)
        result = 31 * result + (tripFlightDate?.hashCode() ?: 0)
        result = 31 * result + tripFlightLevel
        result = 31 * result + (tripFlightNumber?.hashCode() ?: 0)
        result = 31 * result + tripFlightId.hashCode()
        result = 31 * result + (tripFromCity?.hashCode() ?: 0)
        result = 31 * result + (tripMedias?.hashCode() ?: 0)
        result = 31 * result + (tripTarget?.hashCode() ?: 0)
        result = 31 * result + (tripContent?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + hideFrom
        result = 31 * result + status
        result = 31 * result + timeRecommend.hashCode()
        result = 31 * result + distance
        result = 31 * result + editable
        result = 31 * result + allowAnonymousComment.hashCode()
        result = 31 * result + (participantStatus?.hashCode() ?: 0)
        result = 31 * result + audit
        result = 31 * result + weight.hashCode()
        result = 31 * result + type
        result = 31 * result + likeIcon
        result = 31 * result + likeFillIcon
        result = 31 * result + tripMediasCount
        return result
    }

    override fun describeContents(): Int = 0

    // Copies only the location, route, media and visibility fields into a create body, and fills
    // tripDynamicId from this post's id; counts, comments, user and status are left out.
    fun toTravelCreateBody(): JourneyCreateBody {
        return JourneyCreateBody(
            address = address,
            pointLat = pointLat,
            pointLng = pointLng,
            tripArrivalCity = tripArrivalCity,
            tripDynamicId = id,
            tripFromCity = tripFromCity,
            tripMedias = tripMedias,
            tripTarget = tripTarget,
            commentViewType = commentViewType,
            visibleScope = visibleScope,
            visibleUserIds = visibleUserIds
        )
    }

    // These JvmField values are static and shared by every instance and every caller in the
    // process.
    companion object {
        /**
         * Android looks up Parcelable creators through a static field named CREATOR, which is why
         * JvmField is needed here.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<JourneyResponse> = JourneyResponseCreator()

        /**
         * A single coroutine Mutex shared by the whole process; nothing in these two classes locks
         * or unlocks it.
         */
        @JvmField
        val mutex: Mutex = Mutex()

        /**
         * Shared default instance; since id is a var, assigning it here would change the value
         * seen by every holder of Empty.
         */
        @JvmField
        val Empty = JourneyResponse()

        /**
         * Process-wide mutable list with no locking of its own in this class, so concurrent
         * writers must coordinate outside it.
         */
        @JvmField
        val provinceTree = mutableListOf<ChinaCityTreeEntity>()

    }

    // A comment or reply on a post; answers nests more Comment objects, so one comment can carry a
    // whole reply tree, and writing, equality and hashing all recurse into it.
    data class Comment(
        @JsonField("id") override var id: Long = 0,
        @JsonField("mediaType") val mediaType: String? = null, // 文件类别
        @JsonField("mediaUrl") val mediaUrl: String? = null, // 媒体url
        @JsonField("mediaDuration") val mediaDuration: Int? = null, // 媒体时长
        @JsonField("content") val content: String? = null, // 评论内容
        @JsonField("createTime") val createTime: Long = 0, // 评论时间
        @JsonField("encounterStatus") val encounterStatus: Int = 0,
        @JsonField("oriCommentId") val oriCommentId: Long = 0, // 原始回复id
        @JsonField("oriCommentUser") val oriCommentUser: UserEntity? = null, // 原始回复用户
        @JsonField("type") val type: String? = null,
        @JsonField("user") val user: UserEntity? = null,
        @JsonField("encounterId") val encounterId: Long = 0, // 当前缘分id
        @JsonField("deleted") val deleted: Int = 0,
        @JsonField("self") val self: Boolean = false, // 是否本人
        @JsonField("praised") val praised: Boolean = false,// 是否点赞
        @JsonField("praiseCount") val praiseCount: Int = 0, // 点赞数量
        @JsonField("answers") val answers: List<Comment>? = null, // 回复
        @JsonField("answerId") val answerId: Long = 0, // 回复id
        @JsonField("answerUser") val answerUser: UserEntity? = null, // 回复用户
        @JsonField("sort") var sort: String? = null,
        @JsonField("expanded")
        var expanded: Boolean = false /*评论展开*/
    ) : Parcelable, EventSource<Long> {

        /**
         * The String? equals extension ignores case and treats null as no match: type "U" or "u"
         * blocks replies, while null or any other value allows them.
         */
        val canReply: Boolean get() = !type.equals("U", true)

        /**
         * Uses the same layout rule as the post: 0 for null, or 1 plus the value, with lists
         * adding their size before the elements.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(mediaType)
            parcel.writeString(mediaUrl)
            // mediaDuration is a nullable Int, so it gets a presence flag; without it a missing
            // duration would come back as 0.
            if (mediaDuration == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(mediaDuration)
            }
            parcel.writeString(content)
            parcel.writeLong(createTime)
            parcel.writeInt(encounterStatus)
            parcel.writeLong(oriCommentId)
            if (oriCommentUser == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                oriCommentUser.writeToParcel(parcel, flags)
            }
            parcel.writeString(type)
            if (user == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                user.writeToParcel(parcel, flags)
            }
            parcel.writeLong(encounterId)
            parcel.writeInt(deleted)
            parcel.writeInt(if (self) 1 else 0)
            parcel.writeInt(if (praised) 1 else 0)
            parcel.writeInt(praiseCount)
            // Replies are written depth first through this same method, so a deeply nested reply
            // tree gives an equally deep call chain.
            if (answers == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(answers.size)
                for (answer in answers) {
                    answer.writeToParcel(parcel, flags)
                }
            }
            parcel.writeLong(answerId)
            if (answerUser == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                answerUser.writeToParcel(parcel, flags)
            }
            // sort and expanded are vars and are written here, so their current values, not the
            // server's, are what the reader gets back.
            parcel.writeString(sort)
            parcel.writeInt(if (expanded) 1 else 0)
        }

        /**
         * Compares all fields, including the nested answers list through List.equals, which calls
         * this method again for each reply.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Comment) return false

            if (id != other.id) return false
            if (mediaType != other.mediaType) return false
            if (mediaUrl != other.mediaUrl) return false
            if (mediaDuration != other.mediaDuration) return false
            if (content != other.content) return false
            if (createTime != other.createTime) return false
            if (encounterStatus != other.encounterStatus) return false
            if (oriCommentId != other.oriCommentId) return false
            if (oriCommentUser != other.oriCommentUser) return false
            if (type != other.type) return false
            if (user != other.user) return false
            if (encounterId != other.encounterId) return false
            if (deleted != other.deleted) return false
            if (self != other.self) return false
            if (praised != other.praised) return false
            if (praiseCount != other.praiseCount) return false
            if (answers != other.answers) return false
            if (answerId != other.answerId) return false
            if (answerUser != other.answerUser) return false
            if (sort != other.sort) return false
            // expanded takes part in equality, so toggling it makes a comment unequal to an
            // earlier copy of itself.
            if (expanded != other.expanded) return false
            return true
        }

        /**
         * expanded and sort are vars yet feed the hash, so changing them while a Comment is stored
         * in a hash-based collection makes it impossible to find there.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (mediaType?.hashCode() ?: 0)
            result = 31 * result + (mediaUrl?.hashCode() ?: 0)
            result = 31 * result + (mediaDuration?.hashCode() ?: 0)
            result = 31 * result + (content?.hashCode() ?: 0)
            result = 31 * result + createTime.hashCode()
            result = 31 * result + encounterStatus
            result = 31 * result + oriCommentId.hashCode()
            result = 31 * result + (oriCommentUser?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (user?.hashCode() ?: 0)
            result = 31 * result + encounterId.hashCode()
            result = 31 * result + deleted
            result = 31 * result + self.hashCode()
            result = 31 * result + praised.hashCode()
            result = 31 * result + praiseCount
            result = 31 * result + (answers?.hashCode() ?: 0)
            result = 31 * result + answerId.hashCode()
            result = 31 * result + (answerUser?.hashCode() ?: 0)
            result = 31 * result + (sort?.hashCode() ?: 0)
            result = 31 * result + expanded.hashCode()
            return result
        }

        override fun describeContents(): Int {
            return 0
        }


        companion object {
            /**
             * Static creator Android needs for Comment; its reader must match the field order
             * written above.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Comment> = JourneyCommentCreator()
        }
    }


}

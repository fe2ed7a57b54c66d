/*
 * Holds one message record whose fields come from JSON keys named in `@JsonKey`, and whose getters
 * derive display data from those fields. `typeIconResId` and `needShowAvatar` depend on `type`;
 * `displayUser`, `fromUser` and `getFromUserId` depend on `initiator` and `extUserCurrent`; the
 * link getters read the first tag in `ext`. The class can be passed between Android components as
 * a `Parcelable`. `writeToParcel` writes fields in a fixed sequence, with nested `Ext` and `Tag`
 * objects written inline through their own `writeToParcel`. Whatever each `CREATOR` reads must
 * follow that exact sequence and the same 0/1 presence flags.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntity
import unnamed.EventSource
import unnamed.JsonKey
import unnamed.UserSession

/**
 * Every constructor field has a default, so a JSON payload can leave any key out. `id` also
 * satisfies `EventSource<String>`. The explicit `equals`, `hashCode` and `toString` below cover
 * all fifteen constructor fields.
 */
data class MessageResponse(
        @JsonKey("id") override var id: String = "",
        @JsonKey("content") var content: String? = null,
        @JsonKey("ext") var ext: Ext? = null,
        @JsonKey("read") var read: Boolean = false,
        @JsonKey("t") var t: Long = 0,
        @JsonKey("title") var title: String? = null,
        @JsonKey("type") var type: String? = null,
        @JsonKey("initiator") var initiator: Boolean = false,
        @JsonKey("status") var status: Int = 0,
        @JsonKey("encounterId") var encounterId: Long = 0,
        @JsonKey("leftSeconds") var leftSeconds: Long = 0,
        @JsonKey("unreadCount") var unreadCount: Int = 0,
        @JsonKey("extUserCurrent") var extUserCurrent: UserEntity? = null,
        @JsonKey("smsStatus") val smsStatus: Int? = null,
        @JsonKey("contentDisplay") var contentDisplay: CharSequence? = null,
) : Parcelable, EventSource<String> {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageResponse> = MessageResponseCreator()
    }

    // 获取消息发送用户(突出自己)
    // 策略：initiator 为true时展示 UserSession.currentUser(), 否则使用extUserCurrent
    val displayUser: UserEntity?
        get() {
            // When `initiator` is true, the current session user is shown regardless of
            // `extUserCurrent`. Otherwise the result is null whenever `extUserCurrent` is null.
            return if (initiator) UserSession.currentUser() else extUserCurrent
        }

    // 获取消息所有用户（强调消息所指用户）
    val fromUser: UserEntity?
        get() {
            // Unlike `displayUser`, this ignores `initiator` and always returns `extUserCurrent`,
            // even when this side sent the message.
            return extUserCurrent
        }

    /**
     * Maps the message `type` to a drawable resource, and many types share one icon. For example,
     * "like" and "dynamicPraise" both give `ic_message_socialize`. A type not listed here, such as
     * "praisePhoto", falls to the `else` icon `ic_message_abnormal`.
     */
    val typeIconResId: Int
        get() {
            // `when` on a nullable String compares with equality, so a null `type` matches no
            // branch and takes the `else` result.
            return when (type) {
                "cashPass" -> R.drawable.ic_message_money // 提现成功
                "cashFail" -> R.drawable.ic_message_abnormal // 提现不通过
                "highCertPass" -> R.drawable.ic_message_identity // 高级认证通过
                "highCertFail" -> R.drawable.ic_message_abnormal // 高级认证不通过
                "introIllegal" -> R.drawable.ic_message_abnormal // 介绍敏感词提示
                "encounterWarn" -> R.drawable.ic_message_socialize // 缘分预警
                "encounterAnswerWarn" -> R.drawable.ic_message_socialize // 社会预警
                "vipExpired" -> R.drawable.ic_message_member // 会员到期
                "presentLike" -> R.drawable.ic_message_meeting_gift // 投缘见面
                "presentExpired" -> R.drawable.ic_message_meeting_gift // 投缘到期
                "dynamicPunish" -> R.drawable.ic_message_abnormal // 违规惩罚
                "reportPass" -> R.drawable.ic_message_violation // 举报被处理
                "reportFail" -> R.drawable.ic_message_violation // 举报不被处理
                "giftAgree" -> R.drawable.ic_message_socialize // 微信等礼物同意
                "giftRefuse" -> R.drawable.ic_message_socialize // 微信等礼物拒绝
                "wxAccountAgree" -> R.drawable.ic_message_socialize // 电话微信同意
                "wxAccountRefuse" -> R.drawable.ic_message_socialize // 电话微信拒绝
                "certAvatar" -> R.drawable.ic_message_identity // 形象认证
                "identityPass", "facelessCertPass" -> R.drawable.ic_message_identity // 实名认证通过
                "identityFail", "facelessCertFail" -> R.drawable.ic_message_abnormal // 实名认证不通过
                "like" -> R.drawable.ic_message_socialize // 喜欢
                "urgeUpdate", "commentAnswer", "replyPraise", "dynamicOpenAnonymous", "commentPraise", "dynamicComment", "dynamicPraise", "commentNew" -> R.drawable.ic_message_socialize // 社交提醒
                "registerAwardedVip" -> R.drawable.ic_message_member // 注册福利会员
                "registerAwardedPermission" -> R.drawable.ic_message_invitemoney // 注册福利会员
                "vipAwardCoin" -> R.drawable.ic_message_diamond_circle // 会员福利
                "vipPass" -> R.drawable.ic_message_vip
                "vipFail" -> R.drawable.ic_message_abnormal
                "praiseGroup" -> R.drawable.ic_message_group_like // 点赞群等级
                "commentGroup" -> R.drawable.ic_message_group_comment // 评论群等级
                "iconAuditSensitive", "mediaAuditSensitive", "highCertIconFail", "dynamicMediaAuditSensitive", "system" -> R.drawable.ic_message_abnormal // 审核不通过
                "iconAuditNormal", "charmScore", "mediaAuditNormal", "dynamicMediaAuditNormal", "upLevelTicket" -> R.drawable.ic_message_identity // 审核通过通用
                "highCertIconPass" -> R.drawable.ic_message_review // 实名通知
                "quickAnswerPass", "quickAnswerPraise" -> R.drawable.ic_boom // 快速应答通过
                "wxRefuseAcceptGift" -> R.drawable.ic_message_socialize // 拒绝别人的礼物（微信等）
                "sysVersionCheck" -> R.drawable.ic_message_set_circle // 版本检测
                "winkAll" -> R.drawable.ic_message_socialize // 全民心动
                "winkMsg" -> R.drawable.ic_message_socialize // 心动人提醒
                "wantGiftSet" -> R.drawable.ic_message_vip_gift_discount // 领取专享礼物：概述-已领取享受xx%优惠
                "giftAlbum" -> R.drawable.ic_message_socialize // 申请相册相关
                "chatPermissionSet" -> R.drawable.ic_message_set_circle // 设置聊天权限：xx对你滑动了聊天
                "coinConsumeLevel1", "coinConsumeLevelUp" -> R.drawable.shape_level_up // 钻石使用超过1级或1级升级提醒：已使用1个钻石，升到2级 ; 已使用64个钻石，升到LV7
                "punish" -> R.drawable.ic_message_violation // 因聊天违规被处罚：您因“举报”将处于受限状态到xxxx
                else -> R.drawable.ic_message_abnormal // 系统消息通知（兜底）
            }
        }

    /**
     * True only for the exact type strings below. A null or unlisted type gives false. This list
     * and the icon table in `typeIconResId` are separate, so adding a type means checking both.
     */
    val needShowAvatar: Boolean
        get() {
            return type == "praisePhoto" || // 点赞相册，有关联个人
                    type == "praiseIcon" || // 点赞形象，有关联个人
                    type == "giftAlbum" || // 申请相册消息，发消息人、收消息人有关联
                    type == "commentAnswer" || // 回复评论人、被回复评论人有关联
                    type == "commentNew" || // 评论通知相关
                    type == "urgeUpdate" || // 个人更新通知相关
                    type == "commentPraise" || // 个人评论点赞相关
                    type == "replyPraise" || // 个人评论回复点赞相关
                    type == "dynamicComment" || // 评论动态
                    type == "dynamicOpenAnonymous" || // 动态开启匿名
                    type == "dynamicPraise" || // 动态点赞
                    type == "presentLike" || // 投缘见面
                    type == "quickAnswerPraise" || // 快速应答点赞
                    type == "inviteIconCert" || // 请求认证xx照片
                    type == "inviteIconCertPass" || // 认证照片xx通过认证
                    type == "giftFrUser" || // 动态功能说明
                    type == "giftFrDynamic" || // 动态功能说明
                    type == "giftFrAlbum" || // 动态功能说明
                    type == "giftFrPhoto" || // 动态功能说明
                    type == "giftFrBurn" || // 动态功能说明
                    type == "thanks" || // 感谢xx赠送的礼物
                    type == "giftMissBack" || // 对xx赠送的礼物念念不忘
                    type == "starGift" || // 赠送给明星
                    type == "giftBack" || // 退回xxx赠送的xxx
                    type == "giftAccept" || // 接受xxx赠送的xxx
                    type == "weatherAnswer" || // 天气预报回复
                    type == "inviteRegistered" // 邀请注册成功
        }

    /**
     * With `ext` null, both values default to 0, so the result is false. With `giftId` 0,
     * `weatherAnswer` 5 and `initiator` true, the result is true. Any nonzero `giftId`, such as 3,
     * makes it false.
     */
    fun isWeatherAndAnswer(): Boolean {
        val isType = (ext?.giftId ?: 0L) == 0L &&
                (ext?.weatherAnswer ?: 0L) > 0L
        return isType && initiator
    }


    /**
     * Reads only the first tag. A null `ext`, null `tags`, an empty list or a null `linkType` all
     * yield an empty string rather than null.
     */
    fun getExtLinkType(): String {
        return if (ext?.tags == null)
            ""
        else
            ext?.tags!!.firstOrNull()?.linkType.orEmpty()
    }

    /**
     * Same lookup as `getExtLinkType`, but for `linkVal`; `getFromUserId` uses this value as a
     * fallback user id.
     */
    fun getExtLinkValue(): String {
        return if (ext?.tags == null)
            ""
        else
            ext?.tags!!.firstOrNull()?.linkVal.orEmpty()
    }

    /**
     * 获取消息来源用户ID
     *
     * 取值逻辑：
     * 1. 当extUserCurrent不为null时，取其id（若匿名或id不大于0则视为null）
     * 2. 当extUserCurrent为null时，取extLinkValue
     * 3. 其他情况返回null
     */
    fun getFromUserId(): Long? {
        // Traces: a non-anonymous user with id 42 gives 42. An anonymous user, or one with id 0,
        // gives null, and the link value is not consulted, because `extUserCurrent` is present.
        // With no user and a first tag `linkVal` of "123", the result is 123. A `linkVal` of "abc"
        // or "" gives null through `toLongOrNull`.
        return extUserCurrent
                ?.let { uc -> if (uc.anonymous) null else uc.id }
                ?.takeIf { it > 0L }
                ?: if (extUserCurrent == null)
                    getExtLinkValue().toLongOrNull()
                else
                    null
    }

    /**
     * Returns 0 because nothing written below is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters: a reader consumes values positionally, so inserting, removing or reordering a
     * write here must be matched in the `CREATOR` that reads it. Booleans are written as ints 1 or
     * 0. Strings are written directly, because `writeString` accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(content)
        // Nullable nested objects get a leading flag, 0 for absent and 1 for present, followed by
        // their own fields only when present. This lets the reader know whether to parse a nested
        // block.
        if (ext == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ext?.writeToParcel(dest, flags)
        }
        dest.writeInt(if (read) 1 else 0)
        dest.writeLong(t)
        dest.writeString(title)
        dest.writeString(type)
        dest.writeInt(if (initiator) 1 else 0)
        dest.writeInt(status)
        dest.writeLong(encounterId)
        dest.writeLong(leftSeconds)
        dest.writeInt(unreadCount)
        if (extUserCurrent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extUserCurrent?.writeToParcel(dest, flags)
        }
        // `smsStatus` is a `val`, so the compiler smart-casts it to `Int` inside the `else`
        // branch.
        if (smsStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(smsStatus)
        }
        // `TextUtils.writeToParcel` handles a null value and styled `CharSequence` content, which
        // `writeString` could not carry for `contentDisplay`.
        TextUtils.writeToParcel(contentDisplay, dest, flags)
    }

    /**
     * Lists all fields in constructor order, so nested `ext` and `extUserCurrent` are printed
     * through their own `toString`.
     */
    override fun toString(): String {
        return "MessageResponse(id=$id, content=$content, ext=$ext, read=$read, t=$t, title=$title, type=$type, initiator=$initiator, status=$status, encounterId=$encounterId, leftSeconds=$leftSeconds, unreadCount=$unreadCount, extUserCurrent=$extUserCurrent, smsStatus=$smsStatus, contentDisplay=$contentDisplay)"
    }

    /**
     * Two messages are equal only if every field matches. `contentDisplay` uses its own `equals`,
     * so a `String` and a `SpannableString` with the same text are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageResponse) return false
        if (id != other.id) return false
        if (content != other.content) return false
        if (ext != other.ext) return false
        if (read != other.read) return false
        if (t != other.t) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (initiator != other.initiator) return false
        if (status != other.status) return false
        if (encounterId != other.encounterId) return false
        if (leftSeconds != other.leftSeconds) return false
        if (unreadCount != other.unreadCount) return false
        if (extUserCurrent != other.extUserCurrent) return false
        if (smsStatus != other.smsStatus) return false
        if (contentDisplay != other.contentDisplay) return false
        return true
    }

    /**
     * Combines the same fields that `equals` compares with the usual 31 multiplier, keeping equal
     * objects on equal hashes. Int fields are added directly, and nullable fields contribute 0
     * when null.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (ext?.hashCode() ?: 0)
        result = 31 * result + read.hashCode()
        result = 31 * result + t.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + initiator.hashCode()
        result = 31 * result + status
        result = 31 * result + encounterId.hashCode()
        result = 31 * result + leftSeconds.hashCode()
        result = 31 * result + unreadCount
        result = 31 * result + (extUserCurrent?.hashCode() ?: 0)
        result = 31 * result + (smsStatus?.hashCode() ?: 0)
        result = 31 * result + (contentDisplay?.hashCode() ?: 0)
        return result
    }


    /**
     * Extra payload for a message; every field defaults, so absent JSON keys leave zeros or nulls.
     * `isWeatherAndAnswer` reads `giftId` and `weatherAnswer`, and the link getters read `tags`.
     * `participantId` is the only mutable field.
     */
    data class Ext(
            @JsonKey("tags") val tags: List<Tag>? = null,
            @JsonKey("photo") val photo: String? = null,
            @JsonKey("starNo") val starNo: String? = null,
            @JsonKey("giftId") val giftId: Long = 0,
            @JsonKey("giftLogId") val giftLogId: String? = null,
            @JsonKey("giftCount") val giftCount: Double = 0.0,
            @JsonKey("giftContent") val giftContent: String? = null,
            @JsonKey("encounterLogId") val encounterLogId: Long = 0,
            @JsonKey("weatherAnswer") val weatherAnswer: Long = 0L, // 匿名回复的聊天约定Id
            @JsonKey("id") val id: Long = 0,
            @JsonKey("commentId") val commentId: Long = 0,
            @JsonKey("thanks") val thanks: Int = 0,
            @JsonKey("missBack") val missBack: Int = 0,
            @JsonKey("certType") val certType: String? = null,    // 认证类型（形象认证；高级认证）
            @JsonKey("reportType") val reportType: String? = null, // 被举报类型（动态；相册；评论）
            @JsonKey("dynamicId") val dynamicId: Long = 0,
            @JsonKey("participantId") var participantId: String? = null
    ) : Parcelable {
        companion object {
            /**
             * `CREATOR` is the static factory the framework uses to rebuild an `Ext`; it must read
             * fields in the order `writeToParcel` below writes them.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Ext> = MessageExtCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The tag list is written as a presence flag, then its size, then each `Tag` inline in
         * list order. For two tags the parcel holds 1, 2, then the five strings of the first tag
         * and the five of the second. An empty list writes 1 and 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (tags == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(tags.size)
                val i = tags.iterator()
                while (i.hasNext()) {
                    i.next().writeToParcel(dest, flags)
                }
            }
            // The remaining fields follow in a fixed order that the reader must mirror exactly;
            // primitives have no presence flag because they cannot be null.
            dest.writeString(photo)
            dest.writeString(starNo)
            dest.writeLong(giftId)
            dest.writeString(giftLogId)
            dest.writeDouble(giftCount)
            dest.writeString(giftContent)
            dest.writeLong(encounterLogId)
            dest.writeLong(weatherAnswer)
            dest.writeLong(id)
            dest.writeLong(commentId)
            dest.writeInt(thanks)
            dest.writeInt(missBack)
            dest.writeString(certType)
            dest.writeString(reportType)
            dest.writeLong(dynamicId)
            dest.writeString(participantId)
        }

        override fun toString(): String {
            return "Ext(tags=$tags, photo=$photo, starNo=$starNo, giftId=$giftId, giftLogId=$giftLogId, " +
                    "giftCount=$giftCount, giftContent=$giftContent, encounterLogId=$encounterLogId, " +
                    "weatherAnswer=$weatherAnswer, id=$id, commentId=$commentId, thanks=$thanks, " +
                    "missBack=$missBack, certType=$certType, reportType=$reportType, dynamicId=$dynamicId," +
                    " participantId=$participantId)"
        }

        /**
         * Every field must match for equality; the list comparison checks each `Tag` pairwise in
         * order through `Tag.equals`.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ext) return false
            if (tags != other.tags) return false
            if (photo != other.photo) return false
            if (starNo != other.starNo) return false
            if (giftId != other.giftId) return false
            if (giftLogId != other.giftLogId) return false
            // `compareTo` treats NaN as equal to NaN and separates 0.0 from -0.0. This matches
            // `Double.hashCode` used below, where plain `!=` would not.
            if (giftCount.compareTo(other.giftCount) != 0) return false
            if (giftContent != other.giftContent) return false
            if (encounterLogId != other.encounterLogId) return false
            if (weatherAnswer != other.weatherAnswer) return false
            if (id != other.id) return false
            if (commentId != other.commentId) return false
            if (thanks != other.thanks) return false
            if (missBack != other.missBack) return false
            if (certType != other.certType) return false
            if (reportType != other.reportType) return false
            if (dynamicId != other.dynamicId) return false
            if (participantId != other.participantId) return false
            return true
        }

        /**
         * Uses the same fields as `equals`. `giftCount.hashCode()` agrees with the `compareTo`
         * rule, so equal `Ext` values hash alike.
         */
        override fun hashCode(): Int {
            var result = tags?.hashCode() ?: 0
            result = 31 * result + (photo?.hashCode() ?: 0)
            result = 31 * result + (starNo?.hashCode() ?: 0)
            result = 31 * result + giftId.hashCode()
            result = 31 * result + (giftLogId?.hashCode() ?: 0)
            result = 31 * result + giftCount.hashCode()
            result = 31 * result + (giftContent?.hashCode() ?: 0)
            result = 31 * result + encounterLogId.hashCode()
            result = 31 * result + weatherAnswer.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + commentId.hashCode()
            result = 31 * result + thanks
            result = 31 * result + missBack
            result = 31 * result + (certType?.hashCode() ?: 0)
            result = 31 * result + (reportType?.hashCode() ?: 0)
            result = 31 * result + dynamicId.hashCode()
            result = 31 * result + (participantId?.hashCode() ?: 0)
            return result
        }

        /**
         * One link entry attached to a message. Only the first tag's `linkType` and `linkVal` are
         * read by the enclosing message's getters; the other fields are only stored and parceled.
         */
        data class Tag(
                @JsonKey("linkType") var linkType: String? = null,
                @JsonKey("linkVal") var linkVal: String? = null,
                @JsonKey("ori") var ori: String? = null,
                @JsonKey("renew") var renew: String? = null,
                @JsonKey("route") var route: String? = null,
        ) : Parcelable {
            companion object {
                /**
                 * The reader behind this `CREATOR` rebuilds a `Tag` from exactly the five strings
                 * that `writeToParcel` writes.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Tag> = TagCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes the five strings in declaration order without presence flags, since
             * `writeString` carries null itself. A `CREATOR` must read back five strings in this
             * order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(linkType)
                dest.writeString(linkVal)
                dest.writeString(ori)
                dest.writeString(renew)
                dest.writeString(route)
            }

            override fun toString(): String {
                return "Tag(linkType=$linkType, linkVal=$linkVal, ori=$ori, renew=$renew, route=$route)"
            }

            /**
             * Follows the same field order as `equals`, with each null field contributing 0.
             */
            override fun hashCode(): Int {
                var result = linkType?.hashCode() ?: 0
                result = 31 * result + (linkVal?.hashCode() ?: 0)
                result = 31 * result + (ori?.hashCode() ?: 0)
                result = 31 * result + (renew?.hashCode() ?: 0)
                result = 31 * result + (route?.hashCode() ?: 0)
                return result
            }

            /**
             * Compares all five link fields, and `Ext.equals` relies on this through its list
             * comparison.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Tag) return false
                if (linkType != other.linkType) return false
                if (linkVal != other.linkVal) return false
                if (ori != other.ori) return false
                if (renew != other.renew) return false
                if (route != other.route) return false
                return true
            }
        }
    }

}

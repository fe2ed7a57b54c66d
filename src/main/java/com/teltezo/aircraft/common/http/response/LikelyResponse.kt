/*
 * Holds one liked-user record whose properties carry JsonField keys, and lets it travel between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep: both handle the same sixteen values in the same order, with an int marker before the
 * nullable user and card list. The EventSource id is read from the nested user rather than stored.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable

import com.teltezo.aircraft.common.data.entity.UserEntity

import unnamed.EventSource
import unnamed.JsonField
import unnamed.LogConfig
import unnamed.Logger3

data class LikelyResponse(
    @JsonField("eachTime")
    var eachTime: String? = null,
    // 时间戳
    @JsonField("likeTime")
    var likeTime: Long = 0,
    // 类型
    @JsonField("likedType")
    var likedType: String? = null,
    @JsonField("user")
    var user: UserEntity? = null,
    // 相遇时间
    @JsonField("encounterTime")
    val encounterTime: String? = null,
    // 我的相遇内容
    @JsonField("selfEncounterContent")
    val selfEncounterContent: String? = null,
    // 我的相遇时间
    @JsonField("selfEncounterContentTime")
    val selfEncounterContentTime: String? = null,
    // 对方的相遇内容
    @JsonField("targetEncounterContent")
    val targetEncounterContent: String? = null,
    // 对方的相遇时间
    @JsonField("targetEncounterContentTime")
    val targetEncounterContentTime: String? = null,
    // 微信号状态
    @JsonField("wxAccountStatus")
    val wxAccountStatus: Int = 0,
    // 上一次给我发心动卡的用户
    @JsonField("lastWinkCards")
    val lastWinkCards: List<UserEntity>? = null,


    // 是否超心动
    @JsonField("superWink")
    val superWink: Boolean = false,
    // 解锁
    @JsonField("unlock")
    val unlock: Boolean = false,
    @JsonField("activeCity")
    val activeCity: String? = null,
    // 距离
    @JsonField("distance")
    val distance: String? = null,

    // 是否需要展示心动卡引导
    @JsonField("showWinkTip")
    var showWinkTip: Boolean = false,
) : Parcelable, EventSource<Long> {

    /**
     * A missing user yields 0L, so every record without a user reports the same id.
     */
    override val id: Long get() {
        return user?.id ?: 0L
    }

    // The id comes from the user; setting it is only logged
    fun setId(value: Long) {
        // The passed value is never stored, so id keeps following user after this call.
        if (LogConfig.isEnabled()) {
            Logger3.log(3, "LikelyResponse", value.toString())
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eachTime)
        parcel.writeLong(likeTime)
        parcel.writeString(likedType)
        // user is a var, so this local copy lets the null check and the write see the same value
        // and allows the smart cast.
        val user = user
        if (user == null) {
            // Marker 0 means null and 1 means present; createFromParcel reads this int first to
            // decide whether to call UserEntity.CREATOR.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(encounterTime)
        parcel.writeString(selfEncounterContent)
        parcel.writeString(selfEncounterContentTime)
        parcel.writeString(targetEncounterContent)
        parcel.writeString(targetEncounterContentTime)
        parcel.writeInt(wxAccountStatus)
        val lastWinkCards = lastWinkCards
        if (lastWinkCards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The layout is marker, size, then each card. Two cards give 1, 2, card, card. An
            // empty list gives 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(lastWinkCards.size)
            for (card in lastWinkCards) {
                card.writeToParcel(parcel, flags)
            }
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (superWink) 1 else 0)
        parcel.writeInt(if (unlock) 1 else 0)
        parcel.writeString(activeCity)
        parcel.writeString(distance)
        parcel.writeInt(if (showWinkTip) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LikelyResponse> {
        override fun createFromParcel(parcel: Parcel): LikelyResponse {
            val eachTime = parcel.readString()
            val likeTime = parcel.readLong()
            val likedType = parcel.readString()
            // Each read here must match the type and position of the matching write in
            // writeToParcel, or every later field is read from the wrong bytes.
            val user = if (parcel.readInt() == 0) null else UserEntity.CREATOR.createFromParcel(parcel)
            val encounterTime = parcel.readString()
            val selfEncounterContent = parcel.readString()
            val selfEncounterContentTime = parcel.readString()
            val targetEncounterContent = parcel.readString()
            val targetEncounterContentTime = parcel.readString()
            val wxAccountStatus = parcel.readInt()
            val lastWinkCards = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized to the written count, and exactly that many UserEntity
                // records are read in order.
                ArrayList<UserEntity>(size).apply {
                    repeat(size) {
                        add(UserEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val superWink = parcel.readInt() != 0
            val unlock = parcel.readInt() != 0
            val activeCity = parcel.readString()
            val distance = parcel.readString()
            val showWinkTip = parcel.readInt() != 0
            // Arguments are positional, in constructor order. Swapping two adjacent String values
            // would still compile but would put values in the wrong fields.
            return LikelyResponse(
                eachTime,
                likeTime,
                likedType,
                user,
                encounterTime,
                selfEncounterContent,
                selfEncounterContentTime,
                targetEncounterContent,
                targetEncounterContentTime,
                wxAccountStatus,
                lastWinkCards,
                superWink,
                unlock,
                activeCity,
                distance,
                showWinkTip
            )
        }

        /**
         * This returns an all-null array of the requested length, for Parcel code that reads
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<LikelyResponse?> {
            return arrayOfNulls(size)
        }
    }

}

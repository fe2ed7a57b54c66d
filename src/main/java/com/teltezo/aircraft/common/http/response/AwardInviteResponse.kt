/*
 * Gson fills invite-award data: awardedInvitedUsers ids, the inviting UserEntity, a page list of
 * UserEntity, inviteAwardEnd and offset. Both lists stay null rather than empty when their keys
 * are absent, so callers must null-check them.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.data.entity.UserEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class AwardInviteResponse(
    @SerializedName("awardedInvitedUsers")
    var awardedInvitedUsers: List<Long>? = null,
    @SerializedName("inviteAwardEnd") var inviteAwardEnd: Long = 0,
    @SerializedName("inviteUser") var inviteUser: UserEntity? = null,
    @SerializedName("list") var list: List<UserEntity>? = null,
    @SerializedName("offset") var offset: Long = 0
) : Parcelable

package com.teltezo.aircraft.common.http.response

import android.os.Parcelable
import com.teltezo.aircraft.common.data.entity.UserEntity
import kotlinx.parcelize.Parcelize
import unnamed.wo4

/**
 * Numbers default to 0, while lists and inviteUser stay null, so a missing list differs from an
 * empty one.
 */
@Parcelize
data class AwardInviteResponse(
    @wo4("awardedInvitedUsers")
    var awardedInvitedUsers: List<Long>? = null,
    @wo4("inviteAwardEnd") var inviteAwardEnd: Long = 0,
    @wo4("inviteUser") var inviteUser: UserEntity? = null,
    @wo4("list") var list: List<UserEntity>? = null,
    @wo4("offset") var offset: Long = 0
) : Parcelable

/*
 * Pages private sessions for a friend list. When filtering is on, it keeps only sessions whose
 * user is real, not anonymous, profile-enabled, and not the current user, with one session per
 * user id. onNewIntent reads the filtering mode from the bundle and fills userMap with up to 100
 * distinct users passed in. fetchPage reports the server offset through the callback before it
 * filters.
 */
package com.teltezo.aircraft.ui.features.friends

import unnamed.Callback6
import androidx.core.os.BundleCompat
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.SessionUserResponse
import unnamed.LikeRepository
import unnamed.MutableLiveDataCompat
import unnamed.UserSession

class FriendViewModel(app: Application) :
    BaseListViewModel<SessionUserResponse>(
        app
    ) {
    val userMap: MutableMap<Long, UserEntity> = mutableMapOf()

    var isFiltering: Boolean = false
    var initialized: Boolean = false
    val offsetState: MutableLiveDataCompat<Int> = MutableLiveDataCompat(0)

    override fun onNewIntent(intent: Intent?, bundle: Bundle, initialized: Boolean) {
        // Once initialized, a later call with initialized false is ignored, so only the first
        // intent or an explicit reinitialization resets the state.
        if (this.initialized && !initialized) return

        this.initialized = true

        // The map is cleared before the filter check, so a non-filtering intent leaves it empty.
        userMap.clear()
        val filter = bundle.getBoolean("Boolean")
        isFiltering = filter
        if (!filter) return

        val list = BundleCompat.getParcelableArrayList(
            bundle,
            "ParcelableArray",
            UserEntity::class.java
        ) ?: emptyList()
        // The cap applies after dedup, so up to 100 unique users are kept. For example, ids [0, 5,
        // 5, 7 anonymous] yield a map holding only user 5.
        list.filter { it.id > 0 && !it.anonymous }
            .distinctBy { it.id }
            .take(100)
            .forEach {
                userMap[it.id] = it
            }
    }

    override suspend fun fetchPage(
        cursor: Long,
        callback: Callback6
    ): List<SessionUserResponse> {
        val response =
            LikeRepository.api().listPrivateSessions(cursor)
        // The offset is reported before filtering, so paging moves on by the server's position
        // even when the filter drops every item.
        callback(response.offset)
        val rawList = response.list.orEmpty()
        if (!isFiltering) {
            return rawList
        }

        return rawList
            .filter { item ->
                val user = item.user
                user != null
                        && user.id > 0L
                        && user.id != UserSession.userId
                        && !user.anonymous
                        && user.profileEnabled
            }
            .distinctBy { item ->
                item.user?.id
            }
    }
}

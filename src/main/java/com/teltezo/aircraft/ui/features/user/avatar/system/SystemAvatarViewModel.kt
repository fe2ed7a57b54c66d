/*
 * Loads the official icon packs in one unpaged fetch and lets the user save one icon's URL as
 * their avatar. fetchPage drops icons without a URL and then packs left with no icons. selectIcon
 * sends the trimmed URL through editUser and fires avatarUpdated only if that call succeeds;
 * failures go to handleError.
 */
package com.teltezo.aircraft.ui.features.user.avatar.system

import unnamed.Callback6
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.request.EditUserBody
import com.teltezo.aircraft.common.http.response.OfficialIconPackResponse
import com.teltezo.aircraft.common.http.response.OfficialIconResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LikeRepository
import unnamed.MutableLiveDataCompat

class SystemAvatarViewModel(application: Application) : BaseListViewModel<OfficialIconPackResponse>(application) {

    override fun needsInitialLoad(): Boolean = true

    val selectResult = MutableLiveDataCompat<String>()

    // Fires once the chosen system avatar is saved (ActionCoroutine2 case 18).
    val avatarUpdated = MutableLiveDataCompat<Unit>()

    override fun isPagingEnabled(): Boolean = false

    override suspend fun fetchPage(
        page: Long,
        callback: Callback6
    ): List<OfficialIconPackResponse> {
        // A single page only: report that there is no next page.
        callback(-1L)
        val response = LikeRepository.api().listOfficialIconPacks()
        // Icons are filtered first, so a pack whose icons all have blank URLs is empty afterwards
        // and is then removed by the outer filter.
        return (response.list.orEmpty()).map { pack ->
            pack.copy(
                icons = pack.icons.orEmpty().filter { !it.url.isNullOrBlank() }
            )
        }.filter { it.icons.orEmpty().isNotEmpty() }
    }

    fun selectIcon(response: OfficialIconResponse) {
        val url = response.url.orEmpty().trim()
        // A URL that is empty or only whitespace after trimming returns here, so no request is
        // sent.
        if (url.isBlank()) {
            return
        }
        val onError: (Throwable) -> Unit = { handleError(it) }
        // A failed request goes to handleError instead of escaping the coroutine.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        viewModelScope.launch(Dispatchers.Main + exceptionHandler, CoroutineStart.DEFAULT) {
            LikeRepository.api().editUser(EditUserBody(icon = url))
            // Reached only when editUser returns without throwing.
            avatarUpdated.postValue(Unit)
        }
    }
}

/*
 * A paged list of likes that picks its endpoint by likeType, which is read from the intent extras.
 * BaseListViewModel calls fetchPage with a cursor. Cursor 0 also posts the level-2 totals to
 * countFlow, and every page hands the response offset back through setOffset. requestLikes
 * publishes a chosen like on likeFlow. It sets the shared refreshing flag while doing so.
 */
package com.teltezo.aircraft.ui.home_tab.profile.like

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.BaseListResponse
import com.teltezo.aircraft.common.http.response.LikelyResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LikeRepository
import unnamed.MutableLiveDataCompat
import unnamed.Callback6
import unnamed.CancelUtils

class LikeViewModel(application: Application) : BaseListViewModel<LikelyResponse>(application) {
    /**
     * Each pair holds a like and a flag; requestLikes always posts true.
     */
    @JvmField val likeFlow = MutableLiveDataCompat<Pair<LikelyResponse?, Boolean>>()
    /**
     * The first value is level2Count and the second is level2UnreadCount, from the first page.
     */
    @JvmField val countFlow = MutableLiveDataCompat<Pair<Int, Int>>()
    // The whole likes list, filled by ActionCoroutine2 kind 1.
    @JvmField val likes = MutableLiveDataCompat<Any?>()
    @JvmField var likeType = "winking"
    /**
     * Passed as the last argument to every listing call.
     */
    @JvmField var cursor2: String? = null

    override fun onNewIntent(intent: Intent?, extras: Bundle, hasIntent: Boolean) {
        // If the "String" extra is missing, the current value is kept, which starts as "winking".
        likeType = extras.getString("String") ?: likeType
    }

    override suspend fun fetchPage(cursor: Long, setOffset: Callback6): List<LikelyResponse> {
        // "winked" and "winked_filter" both call listFunLikes and differ only in the middle
        // argument, null or 2. Any unknown type falls back to listLikes.
        val rp =  when(likeType){
            "winking" ->{
                LikeRepository.api().listLikes(cursor,cursor2)
            }
            "winked" ->{
                LikeRepository.api().listFunLikes(cursor, null, cursor2)
            }
            "winked_filter" ->{
                LikeRepository.api().listFunLikes(cursor,2,cursor2)
            }
            else ->{
                LikeRepository.api().listLikes(cursor,cursor2)
            }
        }
        // Only a cursor of 0, the first page or a refresh, updates the count bar.
        if (cursor == 0L){
            CancelUtils.post(countFlow, rp.level2Count to rp.level2UnreadCount)
        }
        setOffset.invoke(rp.offset)
        // A null list becomes an empty page.
        return rp.list ?: emptyList()
    }

    /**
     * The first page of the received-winks list, read for its level-2 totals only (the count bar
     * that the "winked" page refreshes on each return).
     */
    suspend fun fetchCounts(): BaseListResponse<LikelyResponse> = LikeRepository.api().listFunLikes(0L, null, cursor2)

    fun requestLikes(like: LikelyResponse) {
        val onError: (Throwable) -> Unit = { handleError(it) }
        val holder = this
        // On failure, refreshing is cleared before the error is forwarded, so the flag does not
        // stay true.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            holder.refreshing = false
            onError(throwable)
        }
        viewModelScope.launch(Dispatchers.Main + exceptionHandler, CoroutineStart.DEFAULT) {
            holder.refreshing = true
            likeFlow.postValue(like to true)
            holder.refreshing = false
        }
    }
}

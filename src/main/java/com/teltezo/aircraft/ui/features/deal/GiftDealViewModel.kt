package com.teltezo.aircraft.ui.features.deal

import unnamed.Callback6
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.AgreeWxBody
import com.teltezo.aircraft.common.http.request.ModifyDateBody
import com.teltezo.aircraft.common.http.response.AgreeWxResponse
import com.teltezo.aircraft.common.http.response.MeetDetailResponse
import com.teltezo.aircraft.common.http.response.MeetResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionCallback2
import unnamed.LikeRepository
import unnamed.MutableLiveDataCompat
import unnamed.acceptGift
import unnamed.returnGift

/**
 * The gift encounters between me and one user ("Long" extra), or inside one anonymous team
 * ("String" team id with key_kind vest_team), and my answers to them.
 */
class GiftDealViewModel(application: Application) : BaseListViewModel<MeetResponse>(application) {
    /** The other user's id; 0 for a vest team. */
    @JvmField
    var dealId: Long = 0L

    /** The vest team id; also the chat account the team chat opens with. */
    @JvmField
    var keyword: String = ""

    @JvmField
    var isVestTeam: Boolean = false

    /** Set after an answer, so the list scrolls to the top once after the reload. */
    var refreshing2: Boolean = false

    /** Result of a WeChat-exchange answer. */
    @JvmField
    val listLiveData = MutableLiveDataCompat<AgreeWxResponse>()

    /** The deal header: the other user, totals and WeChat status. */
    @JvmField
    val detailLiveData = MutableLiveDataCompat<MeetDetailResponse>()

    /** Loading state of the answers. */
    val requestState
        get() = state

    override fun onNewIntent(intent: Intent?, bundle: Bundle, firstIntent: Boolean) {
        super.onNewIntent(intent, bundle, firstIntent)
        isVestTeam = bundle.getString("key_kind") == "vest_team"
        keyword = bundle.getString("String").orEmpty()
        dealId = bundle.getLong("Long")
    }

    // All deals come in one page.
    override suspend fun fetchPage(cursor: Long, callback: Callback6): List<MeetResponse> {
        val detail = if (isVestTeam) {
            LikeRepository.api().getVestChatRequestDeal(keyword)
        } else {
            LikeRepository.api().getEncounterRequestDeal(dealId)
        }
        detailLiveData.postValue(detail)
        callback(-1L)
        return detail.list ?: emptyList()
    }

    /** Accepts one deal on the server (acceptGift then says so and reloads the list). */
    suspend fun fetchPage(response: MeetResponse) {
        LikeRepository.api().agreeAcceptEncounter(AgreeWxBody(response.id))
    }

    /** The other user of these deals, UserEntity.Empty before the header loads. */
    fun currentUser(): UserEntity = detailLiveData.value?.user ?: UserEntity.Empty

    /** Accepts the gift. */
    fun loadDetail(response: MeetResponse) = launchAnswer { acceptGift(response, state) }

    /** Refuses the gift and gives it back. */
    fun refreshDetail(response: MeetResponse) = launchAnswer { returnGift(response, state) }

    /** Changes the date's place or time. */
    fun modifyDate(response: MeetResponse, body: ModifyDateBody) = launchAnswer {
        LikeRepository.api().modifyDateInfo(body)
        refreshing2 = true
        BaseListViewModel.reload(this@GiftDealViewModel)
    }

    /**
     * Agrees to exchange WeChat: with [selfWx] the sender's account is used and I add them,
     * otherwise my [account] is sent to them.
     */
    fun submitWx(response: MeetResponse, account: String, selfWx: Boolean) = launchAnswer {
        val result = LikeRepository.api().agreeWx(AgreeWxBody(response.id, account.ifBlank { null }, selfWx))
        listLiveData.value = result
        refreshing2 = true
        BaseListViewModel.reload(this@GiftDealViewModel)
    }

    // Failures are shown as a message.
    private fun launchAnswer(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            message.postValue(throwable.message)
        }, block = block)
    }
}

/*
 * Shows wallet income records as a paged list and loads a wallet summary into walletDetail when
 * constructed. hasIncome reads that summary, so it returns false until the load has posted a value
 * with incomeCash above zero.
 */
package com.teltezo.aircraft.ui.home_tab.profile.wallet

import unnamed.Callback6
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.WalletDetailResponse
import com.teltezo.aircraft.common.http.response.WalletResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LikeRepository
import unnamed.ActionCallback2
import unnamed.MutableLiveDataCompat

class WalletViewModel(application: Application) : BaseListViewModel<WalletResponse>(application) {

    val walletDetail = MutableLiveDataCompat<WalletDetailResponse<WalletResponse>>()

    init {
        loadWalletDetail()
    }

    override suspend fun fetchPage(cursor: Long, callback: Callback6): List<WalletResponse> {
        // Requests the page at cursor, reports the response's offset through callback, and returns
        // the records, or an empty list when the response has none.
        return LikeRepository.api().listWalletIncomeRecords(cursor).apply {
            callback(offset)
        }.list ?: emptyList()
    }

    fun hasIncome() = walletDetail.value?.incomeCash?.let { it > 0 } ?: false

    fun loadWalletDetail() {
        // The empty handler swallows any failure, which leaves walletDetail unchanged.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
            val response = LikeRepository.api().getWalletIndex()
            walletDetail.postValue(response)
        }
    }
}

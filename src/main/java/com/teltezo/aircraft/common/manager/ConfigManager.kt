package com.teltezo.aircraft.common.manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.common.http.response.ConfigResponse
import com.teltezo.aircraft.common.http.response.UnReadResponse
import com.teltezo.aircraft.common.http.response.WordResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ConfigLiveDataLoader
import unnamed.ConfigRefreshAction
import unnamed.LikeRepository
import unnamed.SexWordLoader

/**
 * The server's settings for the app, the unread counts, the word lists and the official
 * expressions, each kept as live data by the one instance. A failed refresh keeps the last value.
 */
class ConfigManager {
    val onConfigLiveData = MutableLiveData<ConfigResponse>()
    val onMessageUnreadLiveData = MutableLiveData<UnReadResponse>()
    val onOfficialExpressions = MutableLiveData<Any?>()
    val onAllCityInfo = MutableLiveData<Any?>()
    val onAllWords = MutableLiveData<Any?>()

    @Volatile
    var receivedSexWords: List<WordResponse> = emptyList()

    fun getSexWords(): List<WordResponse> = receivedSexWords

    private fun launchRefresh(block: suspend () -> Unit) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) { block() }
    }

    // without force, a config already loaded in this process is kept
    suspend fun refreshSync(force: Boolean = false) {
        if (!force && onConfigLiveData.value != null) return
        // the config, the words and the cities load side by side (ConfigRefreshAction 1)
        coroutineScope { ConfigRefreshAction(1, this@ConfigManager)(this) }
    }

    fun refresh() = launchRefresh { refreshSync(true) }

    fun refreshUnread() = launchRefresh { onMessageUnreadLiveData.postValue(LikeRepository.api().getUnreadCount()) }

    fun refreshWords() = launchRefresh { coroutineScope { SexWordLoader(this@ConfigManager).loadSexWords(this) } }

    fun refreshOfficialExpressions() = launchRefresh { ConfigLiveDataLoader(this).loadOfficialExpressions() }

    companion object {
        @JvmStatic
        val instance: ConfigManager by lazy { ConfigManager() }

        // the defaults stand until the server's config has arrived
        @JvmStatic
        fun getConfig(): ConfigResponse = instance.onConfigLiveData.value ?: ConfigResponse()
    }
}

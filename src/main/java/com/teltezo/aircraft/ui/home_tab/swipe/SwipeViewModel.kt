package com.teltezo.aircraft.ui.home_tab.swipe

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.viewModelScope

import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.UserConfigBody
import com.teltezo.aircraft.common.http.response.NearByResponse

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.Edge
import unnamed.MutableLiveDataCompat
import unnamed.NearbyCardRepository
import unnamed.SwipeRefreshCoroutine

/**
 * @props Swipe Page ViewModel
 */
class SwipeViewModel(
    val app: Application
) : BaseViewModel(app) {
    // UI 状态
    @JvmField val statusLiveData: MutableLiveDataCompat<Int> = MutableLiveDataCompat()
    @JvmField var lastRequestId: Long = -1
    var needRefresh = true
    @JvmField var swipeDirection: Edge = Edge.Left
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val errorLiveData: MutableLiveDataCompat<Unit> = MutableLiveDataCompat()
    @JvmField val historyLiveData: MutableLiveData<List<NearByResponse>> = MutableLiveData()
    val userLiveData: MutableLiveData<UserEntity?> = MutableLiveData()
    val swipeQueue = NearbyCardRepository()
    @JvmField val userConfigLiveData: MutableLiveData<UserConfigBody> = MutableLiveData()
    // Whether the current user now wears a special icon tag, posted after an avatar change.
    val specialIconTag: MutableLiveData<Boolean> = MutableLiveData()
    // Loading events (ShowLoadingEvent / CancelLoadingEvent) of a user refresh and of a plain data load.
    val refreshState: MutableLiveDataCompat<Any?> = MutableLiveDataCompat()
    val dataState: MutableLiveDataCompat<Any?> = MutableLiveDataCompat()
    // Fires once the blocked card's user is on the blacklist (ActionCoroutine2 case 16): the page's
    // errorLiveData observer (SwipeResultCallback 0) throws that card off.
    val userBlocked: MutableLiveData<Unit> = errorLiveData
    // The last wink cards a skip returns, shown again to the user (ActionCoroutine2 case 17).
    val winkCards: MutableLiveData<List<UserEntity>> = MutableLiveData()
    // The swipe times (ms), which the page also reads and adds to (the too-fast check, a Top swipe).
    @JvmField val swipeTimes = ArrayList<Long>()
    // The page offset the next load starts from: the page load's offset callback (SwipeTimeCallback)
    // stores it in lastRequestId, so both names hold one value (-1 = no more pages).
    var lastLoadTime: Long
        get() = lastRequestId
        set(value) { lastRequestId = value }
    var error: Throwable? = null
    @JvmField var pendingCount = 0
    @JvmField var targetTagMode = false
    var targetGender: String? = null

    init {
        // The exception handler drops any error. runDailyReset never returns, so this loop runs
        // until viewModelScope is cancelled. This loop runs on Main, so refresh and the load it
        // starts both run on the main thread.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) { runDailyReset { refresh(force = true) } }
    }

    @JvmField val isRunning = AtomicBoolean(false)

    override fun onNewIntent(
        intent: Intent?,
        bundle: Bundle,
        isParentActivity: Boolean,
    ) {
        targetTagMode = bundle.getBoolean("target_tag_mode", false)
        if (targetTagMode) {
            targetGender = bundle.getString("target_tag_gender") ?: "all"
        }
    }

    /**
     * 刷新附近 Card
     */
    fun refresh(
        force: Boolean = false,
        clearError: Boolean = false,
        clearLock: Boolean = false,
        clearQueue: Boolean = false,
    ) {
        needRefresh = true
        // Each refresh clears the error stored by the previous load before the new load starts.
        error = null
        lastLoadTime = 0L
        // Either clearError or clearQueue selects refreshState; otherwise dataState is passed to
        // load.
        val cs = if (clearError || clearQueue) refreshState else dataState
        // A failure in load is kept in error rather than thrown.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> error = throwable }) { SwipeRefreshCoroutine(cs, clearError, this@SwipeViewModel, force, clearLock).run(this) }
    }

    // 每天零点执行一次 block
    suspend fun runDailyReset(block: () -> Unit) {
        while (true) {
            val now = Calendar.getInstance()
            // next starts as today's midnight. That is before now except at exactly 00:00:00.000,
            // so it usually moves to tomorrow. For example, at 23:30 the delay is about 30
            // minutes.
            val next = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)

                // Adding to DAY_OF_YEAR rolls over month and year ends because Calendar is
                // lenient.
                if (before(now)) add(Calendar.DAY_OF_YEAR, 1)
            }

            // This is measured against a fresh clock reading, so it can be zero or slightly
            // negative at midnight. delay then returns at once.
            val delayMs = next.timeInMillis - System.currentTimeMillis()
            delay(delayMs.milliseconds)
            block()
        }
    }

    /**
     * 获取称呼
     */
    fun getPronoun(): String {
        // A null config or a null filterGender becomes "" and falls through to "ta".
        return when (userConfigLiveData.value?.filterGender.orEmpty()) {
            "female" -> "她"
            "male" -> "他"
            else -> "ta"
        }
    }

    /**
     * 滑动回调
     */
    fun onNearbyResponse(
        nearByResponse: NearByResponse,
        swipeAction: Edge,
        quizResultId: String?,
    ) {
        swipeTimes.add(System.currentTimeMillis())
        swipeDirection = swipeAction
        // A user is exposed only for a Left swipe on an ordinary card. Self and update-profile
        // cards, and every other direction, clear it to null.
        userLiveData.value = if (swipeAction == Edge.Left && !nearByResponse.renderSelfCard && !nearByResponse.renderUpdateProfileCard) nearByResponse.user else null
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) { swipeQueue.swipe(swipeAction, nearByResponse, quizResultId) }
    }
}

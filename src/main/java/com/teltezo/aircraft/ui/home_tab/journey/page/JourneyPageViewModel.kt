/*
 * Backs the journey feed tabs. onNewIntent picks the tab type and journey id, and fetchPage loads
 * a page for that tab through fetchByType, passing each item through enrichResponse, which applies
 * the repository's city-like icon step and stamps the tab type. processList drops duplicate ids
 * and returns an empty page when the job's response code is the newest-tab limit, and onError
 * reacts to that same code. The other methods edit single rows with setItem, found by journey id:
 * likes change locally, comments are reloaded, added, answered or deleted, and refreshItem
 * replaces a row with fresh detail.
 */
package com.teltezo.aircraft.ui.home_tab.journey.page

import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.BaseListResponse
import com.teltezo.aircraft.common.http.response.JourneyResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlinx.coroutines.withContext
import unnamed.LikeRepository
import unnamed.Callback6
import unnamed.ApiException
import unnamed.Logger3
import unnamed.ReportIds
import unnamed.UserSession
import unnamed.CancelUtils
import unnamed.JourneyRepository
import unnamed.StringResources
import unnamed.MutableLiveDataCompat
import unnamed.SuspendActionLambda
import unnamed.CommentAction
import unnamed.CommentChangeEvent
import unnamed.DeleteCommentCoroutine
import unnamed.SwipeEventRepository
import unnamed.ShowLoadingEvent
import unnamed.CancelLoadingEvent
import com.teltezo.aircraft.common.http.request.JourneyCommentBody

class JourneyPageViewModel(application: Application) : BaseListViewModel<JourneyResponse>(application) {

    val limitEvent = MutableLiveDataCompat<Unit>()
    val refreshEvent = MutableLiveDataCompat<JourneyResponse>()

    /**
     * 0 loads likes, 1 recommended, 2 newest, 3 winks and 5 the history of journeyId; any other
     * value makes fetchByType throw.
     */
    var tabType = 0

    var journeyId = 0L
    var currentResponse: JourneyResponse? = null

    override fun onNewIntent(intent: Intent?, extras: Bundle, isFirst: Boolean) {
        tabType = extras.getInt("Type")
        journeyId = extras.getLong("Long")
    }

    override fun resolveSource(): MutableLiveDataCompat<Unit>? = null

    /**
     * "all" sends a null sort to the API and any other value is passed unchanged; the history tab
     * does not use it.
     */
    var sortType: String = "all"

    override suspend fun fetchPage(page: Long, setOffset: Callback6): List<JourneyResponse> {
        // Before each recommended page the ids already in the list are reported: with 250 items
        // only the last 100 ids are sent, and nothing is sent for an empty list.
        if (tabType == 1) {
            // 上报列表中最近 100 条动态的 id
            val ids = listData.value.orEmpty().map { it.id }.takeLast(100)
            if (ids.isNotEmpty()) {
                LikeRepository.api().recordJourneyRecommendView(ReportIds(ids))
            }
        }
        return fetchByType(tabType, page).apply { setOffset(offset) }.list
            .orEmpty().map { enrichResponse(it) }
    }

    override fun processList(list: List<JourneyResponse>): List<JourneyResponse> {
        if (job?.responseCode == "view.new.tab.limit") {
            return emptyList()
        }
        // Keeps the first item for each id, so a journey repeated within this page shows once.
        val newList = list.distinctBy { it.id }
        return newList
    }

    override fun onError(e: Throwable) {
        // The locked newest tab is shown in place of the list (processList empties the page).
        if (e is ApiException && e.responseCode == "view.new.tab.limit" && isFirstPage()) {
            postList(emptyList())
        }
        // The flag is cleared and limitEvent posted only while the flag is true, so repeated limit
        // errors post the event once until the flag is set again.
        if (e is ApiException && e.responseCode == "view.new.tab.limit"
            && UserSession.preferences().prefs.getBoolean("NewestTabUnlocked", false)
        ) {
            UserSession.preferences().putBoolean("NewestTabUnlocked", false, false)
            CancelUtils.post(limitEvent, Unit)
        }
    }

    /** 对动态进行预处理 **/
    suspend fun enrichResponse(response: JourneyResponse): JourneyResponse {
        // The copy's type is overwritten with tabType, so every row carries the tab value it was
        // loaded for.
        return with(JourneyRepository) { response.applyCityLikeIcon() }.copy(type = tabType)
    }

    fun addComment(response: JourneyResponse, commentElement: JourneyResponse.Comment) {
        val index = indexOfFirst { (it as JourneyResponse).id == response.id }

        val commentList = response.commentList ?: emptyList()
        // The new comment goes last; a null commentList counts as empty, so a first comment gives
        // a one-item list and commentCount goes from 0 to 1.
        val newList = commentList + listOf(commentElement)

        val newItem = response.copy(
            commentCount = response.commentCount + 1,
            commentList = newList
        )
        setItem(index, newItem)
    }

    private suspend fun fetchByType(type: Int, page: Long): BaseListResponse<JourneyResponse> {
        val sort = when (sortType) {
            "all" -> null
            else -> sortType
        }
        val response = when (type) {
            0 -> LikeRepository.api().listJourneyLikes(page, sort)
            1 -> LikeRepository.api().listRecommendedJourneys(page, sort)
            2 -> {
                LikeRepository.api().listNewestJourneys(page, sort)
            }
            3 -> LikeRepository.api().listJourneyWinks(page, sort)
            5 -> LikeRepository.api().listJourneyHistory(journeyId, page)
            else -> throw IllegalArgumentException("type error")
        }
        return response.copy(list = response.list.orEmpty().map { enrichResponse(it) })
    }

    /** 获取动态详情 **/
    suspend fun loadDetail(dynamicId: Long): JourneyResponse {
        val response = LikeRepository.api().getJourneyDetail(dynamicId)
        return enrichResponse(response)
    }


    /** 刷新某一项动态数据 **/
    suspend fun refreshItem(dynamicId: Long) {
        val list = listData.value.orEmpty()
        val index = list.indexOfFirst { it.id == dynamicId }
        // A journey not in the list is skipped without a request, logging only in debug builds.
        if (index == -1) {
            if (StringResources.isDebug()) {
                Logger3.log(3, "JourneyPageViewModel", "列表不存在当前动态：$dynamicId, type=$tabType")
            }
            return
        }
        // The detail request and the row update both run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val newResponse = loadDetail(dynamicId)
            setItem(index, newResponse)
        }
    }

    // 动态点赞
    fun toggleLike(
        response: JourneyResponse,
        isLiked: Boolean,
    ) {
        // The handler posts to emptyState and then routes the throwable through onError, so a
        // limit error here is treated as in paging.
        val onFailure: (Throwable) -> Unit = { onError(it) }
        val state = emptyState
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            CancelUtils.post(state, Unit)
            onFailure(throwable)
        }) {
            val index = indexOfFirst { (it as JourneyResponse).id == response.id }
            // Only the local item changes. praiseCount moves by ±1, for example 5 becomes 6 on like
            // and 4 on unlike.
            setItem(
                index,
                response.copy(praiseStatus = if (isLiked) 1 else 0, praiseCount = if (isLiked) response.praiseCount + 1 else response.praiseCount - 1)
            )
        }
    }

    // Answers an inline comment with text (the reply dialog's send); the answer reaches the row
    // through the comment events, as a reply posted on the comment screen does.
    fun replyComment(comment: JourneyResponse.Comment, content: String) {
        // The owning journey is the first row whose inline comments hold this comment id; if no
        // row does, nothing is sent.
        val journeyId = listData.value.orEmpty().firstOrNull { journey -> journey.commentList.orEmpty().any { it.id == comment.id } }?.id ?: return
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> handleError(throwable) }) {
            val answer = LikeRepository.api().answerJourneyComment(JourneyCommentBody(commentId = comment.id, content = content, journeyId = journeyId))
            // Both emits run only after the answer request returns; a failure goes to handleError
            // and nothing is emitted.
            SwipeEventRepository.instance.emitSwipeAction(CommentChangeEvent(journeyId, CommentAction.ADD, comment, answer))
            SwipeEventRepository.instance.emitLongId(journeyId)
        }
    }

    // Reloads the first page of a journey's comments into its row (GUESS: the comment button's
    // fetch; the page shows the newest inline comments).
    suspend fun fetchReply(loading: MutableLiveDataCompat<Any?>?, response: JourneyResponse) {
        // Loading is shown before the request and cancelled in finally even if the request throws;
        // a null loading skips both.
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        try {
            // Requests the comment tree for this journey from 0 with an empty string.
            val comments = LikeRepository.api().listJourneyCommentTree(response.id, 0, "").list.orEmpty()
            val index = indexOfFirst { (it as JourneyResponse).id == response.id }
            // The row is rebuilt from the passed response, not the current list item, with only
            // commentList swapped.
            if (index != -1) setItem(index, response.copy(commentList = comments))
        } finally {
            loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
        }
    }

    // Deletes an inline comment (the delete dialog's confirm).
    fun deleteComment(response: JourneyResponse, comment: JourneyResponse.Comment) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> handleError(throwable) }) {
            // DeleteCommentCoroutine gets the comment, the journey id and this view model, and is
            // invoked with this coroutine's scope.
            DeleteCommentCoroutine(null, comment, response.id, this@JourneyPageViewModel)(this)
        }
    }

    // Deletes the journey on the server, then drops it from the list (the delete dialog's confirm).
    fun deleteJourney(response: JourneyResponse) {
        // The state is captured before launch and handed to SuspendActionLambda along with this
        // view model and the journey.
        val loading = state
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> handleError(throwable) }) {
            SuspendActionLambda(loading).deleteJourneyPost(this@JourneyPageViewModel, response)
        }
    }
}

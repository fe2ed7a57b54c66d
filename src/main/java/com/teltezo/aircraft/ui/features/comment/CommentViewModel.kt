package com.teltezo.aircraft.ui.features.comment

import unnamed.Callback6
import unnamed.LikeRepository
import unnamed.MutableLiveDataCompat
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.JourneyResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext



class CommentViewModel(application: Application) : BaseListViewModel<JourneyResponse.Comment>(application) {

    var hasMore: Boolean = false
    var hasNext: Boolean = false
    var journeyId: Long = 0L
    var compactMode: Boolean = false

    // The list's own data, so the comment events' setItem/removeItem (CommentListUpdater) reach the rows.
    val comments = listData
    val loading = androidx.lifecycle.MutableLiveData(false)
    val sortOrder = androidx.lifecycle.MutableLiveData("asc")
    val refreshTrigger = androidx.lifecycle.MutableLiveData<Unit>()
    // The journey whose comments these are (reloaded after a delete, ActionCoroutine3 1), and its comment count as the screen shows it.
    val journey = androidx.lifecycle.MutableLiveData<JourneyResponse>()
    // Starts from the journey's count, and the comment events count up and down from there (CommentListUpdater);
    // the journey's own copies with the events' count (JourneyDetailEventHandler) would count them twice.
    val commentCount = MediatorLiveData<Int>().apply { addSource(journey) { if (value == null) value = it.commentCount } }
    // A comment was sent: the page clears its input (CommentFragmentCallback 0), then resets this.
    val commentSent = MutableLiveDataCompat<Any?>()
    @JvmField val likeStates = HashMap<Long, Boolean>()
    val pendingIds = linkedSetOf<Long>()

    override fun onNewIntent(intent: Intent?, extra: Bundle, firstLaunch: Boolean) {
        // Missing keys fall back to the Bundle defaults, 0 and false.
        journeyId = extra.getLong("Long")
        compactMode = extra.getBoolean("Boolean")
        loadComments()
    }

    /**
     * Every refreshTrigger value is Unit and equals the last stored one, so only the first
     * emission passes through.
     */
    val mediator = MediatorLiveData<Unit>().apply {
        addSource(refreshTrigger) {
            if (it == value) return@addSource
            value = it
        }
    }

    override fun resolveSource(): MutableLiveDataCompat<*>? {
        // 首页请求时消费一次网络就绪标记，非紧凑模式下直接返回数据源
        if (isFirstPage) {
            val ready = networkReady
            networkReady = false
            if (ready && !compactMode) {
                return state
            }
        }
        // Later pages always get null. The first page gets state only when hasNext or hasMore
        // is true.
        return if (!isFirstPage || !(hasNext || hasMore)) null else state
    }

    override suspend fun fetchPage(cursor: Long, loadNext: Callback6): List<JourneyResponse.Comment> {
        // A null sort order is sent as an empty string.
        val resp = LikeRepository.api().listJourneyCommentTree(journeyId, cursor, sortOrder.value ?: "")
        // The server's offset becomes the next cursor before the items are mapped.
        loadNext(resp.offset)
        return resp.list.toCommentItems()
    }

    // The comment page asks for the input's keyboard (true) through this; the page only reacts to true.
    val showKeyboard = androidx.lifecycle.MutableLiveData<Boolean>()

    // The page's start (and a parent page refresh): the comments are loaded again.
    fun initView() = loadComments()

    fun loadComments() {
        viewModelScope.launch(Dispatchers.Main + unnamed.NetworkErrorHandler2(unnamed.ViewModelErrorHandler(this, 0), state, 0)) {
            comments.postValue(withContext(Dispatchers.IO) { fetchPage(0L) { Unit } })
        }
    }

    fun List<JourneyResponse.Comment>?.toCommentItems(): ArrayList<JourneyResponse.Comment> {
        val commentResponses = this ?: emptyList()
        val hint = sortOrder.value ?: ""
        // A null page yields an empty list. Liked defaults to false for ids not in likeStates, and
        // every item carries the current sort order as sort.
        return commentResponses.mapTo(ArrayList()) { comment ->
            comment.copy(praised = likeStates[comment.id] ?: false, sort = hint)
        }
    }

    // A tap on a comment that takes replies opens the input's keyboard (CommentItemClickListener).
    fun handleCommentClick(comment: JourneyResponse.Comment) {
        if (comment.canReply) showKeyboard.value = true
    }

    // The comment menu's delete (ActionCoroutine3 1) and the input's send (ActionCoroutine3 2): the
    // comment events move the rows and the count.
    fun deleteComment(comment: JourneyResponse.Comment) = launchJob(unnamed.ActionCoroutine3(null, comment, this))

    fun sendComment(draft: unnamed.CommentDraft) = launchJob(unnamed.ActionCoroutine3(state, null, draft, journeyId, this))

    private fun launchJob(job: unnamed.ActionCoroutine3) =
        unnamed.CoroutineLauncher.launch(viewModelScope, Dispatchers.Main + unnamed.NetworkErrorHandler2(unnamed.ViewModelErrorHandler(this, 0), state, 0), kotlinx.coroutines.CoroutineStart.DEFAULT, job)

    fun loadReplies(comment: JourneyResponse.Comment) {
        // A second call for an id still in pendingIds returns without launching.
        if (!pendingIds.add(comment.id)) return
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
            unnamed.LikeCoroutine(4, comment, this@CommentViewModel).run()
        }
    }
}

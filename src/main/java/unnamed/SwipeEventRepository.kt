/*
 * A single shared instance carries app events on buffered shared flows and keeps a per-card event
 * cache as JSON under "CARD_EVENT" in the session preferences. recordEventAsync skips the
 * signed-in user and calls saveCardEvent in the background. saveCardEvent appends an event to the
 * body stored under "source:id". reportCardEvents later sends that body and deletes it once the
 * send succeeds. Both cache methods run their load, change and save under one Mutex, so two calls
 * on this instance cannot interleave and lose each other's entries.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.teltezo.aircraft.common.http.request.ReportSwipeBody
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

class SwipeEventRepository {
    companion object {
        /**
         * Built on first access under a lock, so every caller shares one instance and its flows
         * and mutex.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SwipeEventRepository() }
    }

    private val mutex = Mutex()
    /**
     * With no replay, a value emitted while nobody collects is dropped. The 64 extra slots let
     * emit return without suspending until that many values are pending for the slowest collector.
     */
    private val _action = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val action = _action.asSharedFlow()
    private val _like = MutableSharedFlow<Long>(extraBufferCapacity = 64)
    val like = _like.asSharedFlow()
    private val _match = MutableSharedFlow<Long>(extraBufferCapacity = 64)
    val match = _match.asSharedFlow()
    private val _unlike = MutableSharedFlow<CommentChangeEvent>(extraBufferCapacity = 64)
    val unlike = _unlike.asSharedFlow()
    // A wink was sent or withdrawn (LikeRepository.toggleWink).
    val winkEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 64)
    // The gift products were reloaded (ReloadProductsCoroutine).
    val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 64)
    // Ids of journeys the user deleted (LikeJourneyAction); journey lists drop them.
    val deletedIds = MutableSharedFlow<Long>(extraBufferCapacity = 64)
    // The journey tab was reselected (BackgroundSyncTask.flushSwipeEvents): the journey list scrolls to the top.
    val cardFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 64)
    // (comment id, praised now) after a comment's praise toggles; open comment lists follow it
    val commentChangeFlow = MutableSharedFlow<Pair<Long, Boolean>>(extraBufferCapacity = 64)
    private val _luck = MutableSharedFlow<Long>(extraBufferCapacity = 64)
    /**
     * Unlike most flows here, this is the MutableSharedFlow itself, so any holder can emit into
     * it, as with cardEvent below.
     */
    val luck = _luck
    private val _cardEvent =
        MutableSharedFlow<Long>(extraBufferCapacity = 64)
    val cardEvent = _cardEvent
    private val _longLuck = MutableSharedFlow<Long>(extraBufferCapacity = 64)
    val longLuck = _longLuck.asSharedFlow()
    private val _swipeEvent = MutableSharedFlow<Pair<Long, String>>(
        extraBufferCapacity = 64,
    )
    val swipeEvent = _swipeEvent.asSharedFlow()

    suspend fun emitSwipeAction(action: CommentChangeEvent) {
        _unlike.emit(action)
    }

    suspend fun emitLongId(longId: Long) {
        _like.emit(longId)
    }

    suspend fun emitLongEvent(event: Long) {
        _longLuck.emit(event)
    }

    suspend fun emitSwipeEvent(
        id: Long,
        value: String,
    ) {
        _swipeEvent.emit(Pair(id, value))
    }

    // 上报缓存的卡片事件，成功后从缓存中移除
    suspend fun reportCardEvents(
        likeid: Long,
        source: String,
    ) {
        mutex.withLock {
            // If the stored JSON is missing or cannot be parsed, the result is an empty map and
            // the call ends below with nothing to send.
            val json = UserSession.preferences().prefs.getString("CARD_EVENT", "")!!
            val cache = runCatching {
                JsonHelper.getInstance().fromJson<MutableMap<String, ReportSwipeBody>>(
                    json,
                    object : TypeToken<MutableMap<String, ReportSwipeBody>>() {}.type,
                )
            }.getOrNull()
                ?: mutableMapOf()
            val id = "${source}:${likeid}"
            val idKey = likeid.toString()
            // For likeid 5 and source "near", this tries "near:5" and then the bare key "5". For
            // any other source, only "source:5" is tried.
            val body = cache[id] ?: cache[idKey].takeIf { source == "near" }
            // An absent body or a body with no events ends the call without any network request.
            if (body == null || body.events.isEmpty()) {
                return@withLock
            }
            try {
                LikeRepository.api().reportCardEvent(body)
                // The entry is removed and the cache rewritten only after reportCardEvent succeeds. On
                // an exception the cache is left unchanged.
                cache.remove(if (!cache.containsKey(id)) idKey else id)
                UserSession.preferences().putString("CARD_EVENT", JsonHelper.toJson(cache, false))
            } catch (e: Exception) {
                // A failure is only printed, so the cached body stays and can be sent on a later
                // call.
                e.printStackTrace()
            }
        }
    }

    fun recordEventAsync(
        userId: Long,
        type: String,
        source: String,
    ) {
        // Cards that belong to the signed-in user are never recorded.
        if (userId == UserSession.userId) {
            return
        }
        // The call launches and returns at once. The process-wide scope outlives any screen, and
        // the empty handler discards any failure from saveCardEvent.
        ProcessLifecycleOwner.get().lifecycleScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, _ -> },
        ) {
            saveCardEvent(userId, type, source)
        }
    }

    suspend fun saveCardEvent(
        likeid: Long,
        type: String,
        source: String,
    ) {
        // The lock covers the whole read, change and write, so a concurrent reportCardEvents
        // cannot rewrite the preference between this load and this save.
        mutex.withLock {
            // 加载
            val json = UserSession.preferences().prefs.getString("CARD_EVENT", "")!!
            val cache = runCatching {
                JsonHelper.getInstance().fromJson<MutableMap<String, ReportSwipeBody>>(
                    json,
                    object : TypeToken<MutableMap<String, ReportSwipeBody>>() {}.type,
                )
            }.getOrNull()
                ?: mutableMapOf()
            val id = "${source}:${likeid}"
            // 是否存在
            val remove: ReportSwipeBody? = cache[id]
                ?: if (source == "near") cache.remove(likeid.toString()) else null
            // 创建或获取
            val body = remove
                ?: ReportSwipeBody(source)
            // 添加到集合
            val event = ReportSwipeBody.Event(likeid, type)
            // For source "near", an older entry under the bare id has just been taken out of the
            // map. Its events move under the new key: if "5" held [A], saving "like" leaves
            // "near:5" with [A, like] and no "5" entry once the map is written back.
            val events = body.events.toMutableList().apply {
                add(event)
            }
            // 修改
            cache[id] = body.copy(source, events)
            // 保存
            UserSession.preferences().putString("CARD_EVENT", JsonHelper.toJson(cache, false))
        }
    }
}

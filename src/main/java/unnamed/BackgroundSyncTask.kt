/*
 * Holds one-step background jobs as suspend functions on a single shared object, each delegating
 * to a repository, manager or SDK service. Most jobs are one call, while a few add a condition or
 * a fixed pause first. The two flush methods are identical and emit on the same cardFlow of the
 * shared SwipeEventRepository instance. The conversation sync is the only job that chains work: it
 * lists conversations, derives account ids, then asks the IM user service to fetch those users
 * from the cloud.
 */
package unnamed

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.manager.ConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.milliseconds

object BackgroundSyncTask {

    suspend fun turnOffPitch() {
        LikeRepository.api().turnOffPitchAnonymousIdentity()
    }

    // Failures are handed back in the result instead of being thrown.
    suspend fun loadUserDetail(): Result<UserEntity> {
        // Any Throwable from the request, including a CancellationException, ends up as the
        // Result's failure.
        return runCatching {
            LikeRepository.api().getUserDetail(UserSession.userId)
        }
    }

    suspend fun launchPns() {
        PnsListener(9).invoke()
    }

    suspend fun flushSwipeEvents() {
        val repository = SwipeEventRepository.instance
        // Only a bare Unit signal is sent, so what flushing means is decided by whoever collects
        // cardFlow.
        repository.cardFlow.emit(Unit)
    }

    suspend fun loginIfNeeded() {
        // Login starts only when IM is not logged in, no login is flagged as running, and a token
        // exists; otherwise nothing happens.
        if (!IMKitClient.hasLogin() && !UserRepository.loginInProgress.get() && UserManager.instance.hasToken()) {
            UserRepository.login(false)
        }
    }

    suspend fun syncConversationUsers() {
        val conversations: Iterable<V2NIMConversation> = UserRepository.runGuarded {
            // ApiCoroutine 14 is the conversation list query (the first 100)
            CoroutineLauncher.withContext(EmptyCoroutineContext, ApiCoroutine(2, null, 14))
        } as Iterable<V2NIMConversation>
        // Each conversation id is reduced to its target account id, keeping the order of the
        // listed conversations.
        val accountIds = conversations.map { V2NIMConversationIdUtil.conversationTargetId(it.conversationId) }
        // The fetched users come back only through the two empty callbacks, so this method does
        // nothing with them.
        NIMClient.getService(V2NIMUserService::class.java).getUserListFromCloud(accountIds, { }, { })
    }

    suspend fun logout() {
        UserRepository.logout()
    }

    suspend fun flushCardEvents() {
        val repository = SwipeEventRepository.instance
        repository.cardFlow.emit(Unit)
    }

    suspend fun refreshConfig() {
        // The one-second delay is cancellable, so a caller cancelled within that second never
        // triggers the refresh.
        delay(1000.milliseconds)
        ConfigManager.instance.refresh()
    }

    suspend fun runIoTask() {
        CoroutineLauncher.withContext(Dispatchers.IO, ApiCoroutine(2, null, 20))
    }

    suspend fun resetChatting() {
        delay(1000.milliseconds)
        UserRepository.setChattingState(false)
    }

    suspend fun locateDefault() {
        locationSuspend()
    }
}

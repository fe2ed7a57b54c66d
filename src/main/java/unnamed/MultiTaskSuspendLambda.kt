/*
 * Holds suspend steps of sign-in, identity checks, likes, gifts and chat setup, most of them a
 * LikeRepository.api() call, with a UserManager.refreshUser afterwards in several.
 * MultiTaskSuspendLambda is a suspend (CoroutineScope) -> Any? whose invoke picks one step by its
 * kind byte and casts owner and value to that step's types, so a wrong pairing fails with
 * ClassCastException. For kind 1, signInWithOneKey runs finishSmsLogin and routes its flag or
 * error to the InsetsController callbacks.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.ChatPreCheckBody
import com.teltezo.aircraft.common.http.request.DynamicId
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.request.UserConfigBody
import com.teltezo.aircraft.common.http.response.AliVerifyApplyResponse
import com.teltezo.aircraft.common.http.response.AliVerifyFinishResponse
import com.teltezo.aircraft.common.http.response.ImTokenResponse
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.request.OneKeyLoginBody
import com.teltezo.aircraft.common.http.response.LikelyResponse
import com.teltezo.aircraft.common.http.response.MeetResponse
import com.teltezo.aircraft.common.http.response.VestIdentity
import com.teltezo.aircraft.ui.features.deal.GiftDealViewModel
import com.teltezo.aircraft.ui.features.desire.page.DesirePageViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.milliseconds

/**
 * Logs in on the IO dispatcher and returns whether the refreshed current user has not finished
 * registration.
 */
private suspend fun finishSmsLogin(token: String): Boolean {
    // 执行登录
    val response = withContext(Dispatchers.IO) { LikeRepository.api().loginWithOneKey(OneKeyLoginBody(token)) }
    val id = response.id
    val response_token = response.token
    // A zero id or a null or blank token counts as failure; the exception reaches failureAction
    // through signInWithOneKey.
    if (id == 0L || response_token == null || StringUtils4.isBlank(response_token)) {
        throw Exception("登录失败")
    }

    // This main-dispatcher block must return before the login response is stored.
    withContext(Dispatchers.Main, FileTaskCoroutine(2, null, 7) as suspend CoroutineScope.() -> Any?)

    // 保存登录结果并刷新用户信息
    UserManager.instance.userStorage.putString("token", JsonHelper.toJson(response, false))
    UserManager.refreshUser(0, UserManager.instance, false)
    // The flag is read from UserSession.currentUser() after a 500 ms pause, not from the login
    // response.
    delay(500.milliseconds)
    return UserSession.currentUser().isUnfinishRegister()
}

/** The one-key token's sign-in: the unfinished-registration flag goes to dismissAction, a failure to failureAction. */
private suspend fun signInWithOneKey(auth: InsetsController, token: String) {
    val unfinished = try {
        finishSmsLogin(token)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled coroutine is not reported through
        // failureAction.
        throw e
    } catch (e: Throwable) {
        auth.failureAction.invoke(e)
        // Returning here keeps dismissAction from running after a failure.
        return
    }
    auth.dismissAction.invoke(unfinished)
}

// The CanHub cropper's crop and load jobs, merged here by R8, are in MultiTaskSuspendLambdaLibrary.

internal suspend fun setDesireConfig(desireIds: Set<String>, model: DesirePageViewModel) {
    // The ids are sent as one comma-joined string in the set's iteration order, e.g. {"3", "7"}
    // gives "3,7".
    val formData = desireIds.joinToString(",")
    LikeRepository.api().setUserConfig(UserConfigBody(createChatRequires = formData))
    // The gift list is reloaded only after setUserConfig returns; if it throws, no reload happens.
    model.loadGiftList()
}

private suspend fun verifyAliFinish(response: AliVerifyApplyResponse): AliVerifyFinishResponse {
    // The certifyId from the apply step identifies which check is finished.
    val response =  LikeRepository.api().finishIdCardAliyun(SimpleFieldBody(response.certifyId))
    UserManager.refreshUser(0, UserManager.instance, false)
    return response
}

/**
 * Ends a face check of the avatar: the server is told either way, so it records this certifyId's
 * outcome; a failed check is then rethrown.
 */
private suspend fun finishSelfIcon(response: AliVerifyApplyResponse, failure: Throwable?): UserEntity {
    val user = LikeRepository.api().finishSelfIcon(SimpleFieldBody(response.certifyId))
    UserManager.refreshUser(0, UserManager.instance, false)
    // If the server call or refresh throws, that exception replaces the check's own failure.
    if (failure != null) throw failure
    return user
}

/**
 * 执行喜欢用户协程操作
 */
private suspend fun handleLikelyUser(response: LikelyResponse): UserEntity {
    // The liked entry's id is sent to unlock it with coins.
    val user =  LikeRepository.api().unlockLikeWithFunCoin(SimpleFieldBody(response.id))
    UserManager.refreshUser(0, UserManager.instance, false)
    return user
}

/**
 * 协程获取穿着马夹身份
 */
private suspend fun resolveVestIdentity(response: JourneyResponse): VestIdentity {
    val vestIdentity =  LikeRepository.api().wearJourneyIdentity(DynamicId(response.id)).identity
    // The id is emitted only after the wear call succeeds.
    SwipeEventRepository.instance.emitLongId(response.id)
    // A null identity becomes VestIdentity.Empty, so callers never get null.
    return vestIdentity ?: VestIdentity.Empty
}

/**
 * 创建私聊工具
 */
private suspend fun createPrivateChatToken(user: UserEntity, uuid: String): ImTokenResponse {
    // Unlike the check and like steps, no user refresh follows this call.
    val response = LikeRepository.api().createChatPrivate(ChatPreCheckBody(user.id, uuid))
    return response
}

private suspend fun loadGiftDetail(model: GiftDealViewModel, response: MeetResponse) {
    // Wrapping fetchPage lets it be handed to toggleWink or run directly.
    val block: suspend () -> Unit = { model.fetchPage(response) }
    // 特定礼物且非马甲队伍时需先经过额外处理
    if (!model.isVestTeam && response.giftId == 6064L) {
        LikeRepository.toggleWink(model.dealId, block)
    } else {
        block()
    }
}

/**
 * The IO work that callers hand to withContext, chosen by kind: 1 signs in with a one-key token, 4 finishes
 * an ID-card check, 5 accepts a gift, 6 likes a user and 16 finishes an avatar check.
 */
class MultiTaskSuspendLambda(
    private val owner: Any?,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    /**
     * For kinds that need no owner; owner is left null.
     */
    constructor(value: Any?, completion: Continuation<*>?, kind: Byte) : this(null, value, completion, kind)

    /**
     * The scope is unused; steps for kinds 1 and 5 yield Unit, the others a server response.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        1 -> signInWithOneKey(owner as InsetsController, value as String)
        4 -> verifyAliFinish(value as AliVerifyApplyResponse)
        5 -> loadGiftDetail(owner as GiftDealViewModel, value as MeetResponse)
        // Every kind other than 1, 4, 5 and 16, including 6, is treated as a like, so value must
        // be a LikelyResponse.
        16 -> finishSelfIcon(owner as AliVerifyApplyResponse, value as Throwable?)
        else -> handleLikelyUser(value as LikelyResponse)
    }
}

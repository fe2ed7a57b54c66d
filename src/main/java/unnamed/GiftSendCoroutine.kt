/*
 * Sends a gift over one of three request paths and returns a SendGiftInfo for the caller. giftSend
 * builds the body for the chosen path, calls the API, flags the inbox for refresh and reloads the
 * current user. The direct-ball path then passes its task response through handleDirectBallTask,
 * which fills in missing chat ids and the target user. GiftSendCoroutine is the coroutine body: it
 * either runs giftSend and posts the result to the presenter's channel, or, for kind 1, accepts a
 * chat gift's encounter instead.
 */
package unnamed

import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.AgreeWxBody
import com.teltezo.aircraft.common.http.request.DirectBallPitchBody
import com.teltezo.aircraft.common.http.request.LikeBody
import com.teltezo.aircraft.common.http.request.SendGiftBody
import com.teltezo.aircraft.common.http.request.VestChatGiftBody
import com.teltezo.aircraft.common.http.response.DirectBallGiftTaskResponse
import com.teltezo.aircraft.common.http.response.DirectBallImInitResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.SendGiftResponse
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * isDirectBall is checked before isVestPay, so when both are true the direct-ball path is taken.
 * Every path sends a gift count below 1 as 1, so 0.5 becomes 1.0.
 */
internal suspend fun giftSend(isDirectBall: Boolean, param: GiftParam, product: ProductResponse, isVestPay: Boolean): SendGiftInfo {
  val api = LikeRepository.api()
  val sendPayload: SendGiftInfo
  if (isDirectBall) {
    val pitchBody = DirectBallPitchBody(
      if (param.target.id == 0L) null else param.target.id,
      if (isValidText(param.participantId)) param.participantId else null,
      product.id,
      if (product.giftCount < 1.0) 1.0 else product.giftCount,
      java.util.UUID.randomUUID().toString(),
      param.directBallEntry,
      param.anonymous,
      param.giftTopic as String?
    )
    sendPayload = handleDirectBallTask(api.pitchDirectBall(pitchBody), param)
  } else if (isVestPay) {
    // A null team id is sent as an empty string, and a null memo falls back to wxAccount, which
    // may itself be null.
    val teamId = param.teamId ?: ""
    val giftCount = if (product.giftCount < 1.0) 1.0 else product.giftCount
    val expMessage = param.memo ?: param.wxAccount
    val chatBody = VestChatGiftBody(
      teamId,
      product.id,
      giftCount,
      expMessage,
      0,
      param.wxAccount,
      param.viewSource as String?,
      param.viewSourceContent as String?,
      param.giftTopic as String?
    )
    val resp = api.sendVestChatGift(chatBody)
    refreshUser()
    InboxFragment.needRefresh = true
    val emptyUser = UserEntity.Empty
    val encounterId = resp.encounterId
    // A session id of 0 becomes null, so callers see 0 and absent the same way.
    var sessionId: Long? = resp.sessionId
    if (sessionId == 0L) {
      sessionId = null
    }
    // This path returns the Empty user without loading the target, and it carries no gift or task
    // response.
    sendPayload = SendGiftInfo(emptyUser, null as SendGiftResponse?, encounterId, sessionId, null as DirectBallGiftTaskResponse?)
  } else {
    val giftBody = SendGiftBody(
      if (product.giftCount < 1.0) 1.0 else product.giftCount,
      product.id,
      if (param.target.id == 0L) null else param.target.id,
      param.memo,
      param.viewSource,
      param.viewSourceContent,
      param.wxAccount,
      0,
      product.giftRule == "taskAskWx",
      param.giftAlbumId,
      param.giftTopic,
      null,
      param.taskDateVO,
      param.journeyId,
      param.journeyBusinessTag
    )
    val resp = api.sendGift(giftBody)
    // Gift 6064 also likes the receiving user
    if (product.id == 6064L) {
      LikeRepository.getUser(LikeBody(param.target.id, "user"))
    }
    InboxFragment.needRefresh = true
    refreshUser()
    // First log id that parses as a number, else 0
    val encounterId = resp.encounterLog?.id?.toLongOrNull()
      ?: resp.encounterStatusLog?.id?.toLongOrNull()
      ?: resp.giftSendLog?.id?.toLongOrNull()
      ?: 0L
    // The target is fetched after the send and refreshUser. For example, with encounterLog id "x1"
    // and encounterStatusLog id "42", the encounter id above is 42.
    val refreshedUser = UserRepository.fetchUser(param.target.id, false)
    sendPayload = SendGiftInfo(refreshedUser, resp, encounterId, null as Long?, null as DirectBallGiftTaskResponse?)
  }
  return sendPayload
}

private suspend fun refreshUser() {
  val manager = UserManager.instance
  UserManager.refreshUser(6, manager, false)
}

private fun isValidText(value: String?): Boolean {
  return !value.isNullOrBlank()
}

/**
 * Needs a task with a positive id before it will try the IM-init call. The result carries the task
 * but no send response and no session id.
 */
private suspend fun handleDirectBallTask(taskResponse: DirectBallGiftTaskResponse, param: GiftParam): SendGiftInfo {
  var task = taskResponse
  refreshUser()
  InboxFragment.needRefresh = true
  // The IM session is only initialised when the task has no usable chat target yet
  val needsImInit = if (task.taskId > 0L) {
    // Channel names match regardless of case. For example, taskId 7 with channel "PRIVATE" and a
    // blank peer account id needs init, while an unknown channel needs it only when both ids are
    // blank.
    if ("vestChat".equals(task.chatChannel, ignoreCase = true)) {
      !isValidText(task.chatTeamId)
    } else if ("private".equals(task.chatChannel, ignoreCase = true)) {
      !isValidText(task.chatPeerAccountId)
    } else {
      !isValidText(task.chatTeamId) && !isValidText(task.chatPeerAccountId)
    }
  } else {
    false
  }
  if (needsImInit) {
    // Any failure of the init call yields null and leaves the task unchanged.
    val imInit: DirectBallImInitResponse? = runCatching {
      LikeRepository.api().getDirectBallImInit(task.taskId)
    }.getOrNull()
    // The reply must hold at least one non-blank id. Both ids are then replaced, even if one is
    // blank, and the old channel is kept when the reply has none.
    if (imInit != null && (isValidText(imInit.chatTeamId) || isValidText(imInit.chatPeerAccountId))) {
      task = task.copy(
        chatChannel = imInit.chatChannel ?: task.chatChannel,
        chatTeamId = imInit.chatTeamId,
        chatPeerAccountId = imInit.chatPeerAccountId
      )
    }
  }
  var byId = param.target
  val accountId = byId.accountId
  // A target with a positive id but a blank account id is reloaded. If the reload fails or returns
  // null, the original target is kept.
  if (byId.id > 0L && !isValidText(accountId)) {
    byId = runCatching {
      UserRepository.fetchUser(byId.id, false)
    }.getOrNull() ?: param.target
  }
  return SendGiftInfo(byId, null as SendGiftResponse?, task.encounterId, null as Long?, task)
}

/**
 * The launch block of GiftSendPresenter.sendGiftDirectly: sends the gift (the direct ball for the
 * "ball" page, the vest chat for "vestGift", else the plain send, as ProductListLoader keys the
 * lists) and posts the result on the presenter's channel; the presenter's loading indicator is
 * turned off either way. Failures go to the launch's error handler.
 */
class GiftSendCoroutine private constructor(
    private val loading: MutableLiveDataCompat<Any>?,
    private val param: GiftParam?,
    private val product: ProductResponse?,
    private val presenter: GiftSendPresenter?,
    private val chatModel: ChatViewModel?,
    private val giftId: Long,
    private val encounterId: Long,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This constructor leaves kind at 0, so invoke takes the send path. A null param makes
     * requireNotNull throw before anything is posted.
     */
    constructor(loading: MutableLiveDataCompat<Any>?, completion: Continuation<*>?, param: GiftParam?, product: ProductResponse, presenter: GiftSendPresenter) :
        this(loading, param, product, presenter, null, 0L, 0L, 0)

    /** Kind 1: GiftTaskAction's accept of a chat gift whose rule needs no task message. */
    constructor(loading: MutableLiveDataCompat<Any>?, completion: Continuation<*>?, model: BaseViewModel, giftId: Long, encounterId: Long, kind: Byte) :
        this(loading, null, null, null, model as ChatViewModel, giftId, encounterId, kind)

    /**
     * The early return for kind 1 is needed because that constructor leaves product and presenter
     * null, and the !! below would throw.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) {
            acceptChatGift()
            return
        }
        val product = product!!
        val presenter = presenter!!
        // The finally turns the loading listener off even when giftSend throws. The channel post
        // happens only on success.
        try {
            val target = requireNotNull(param)
            val result = giftSend(target.pageType == "ball", target, product, target.pageType == "vestGift")
            CancelUtils.post(presenter.channel, GiftSendData(product, target, result, null))
        } finally {
            presenter.loadingListener.invoke(false)
        }
    }

    /**
     * Accepts the encounter as the deal page does ("已收下礼物"); gift 6064 goes through the wink
     * flow with the chat peer's id, as messageGift does for the inbox.
     */
    private suspend fun acceptChatGift() {
        val model = chatModel!!
        // Loading events are posted only when a loading live data was given.
        if (loading != null) CancelUtils.post(loading, ShowLoadingEvent)
        val sendAction: suspend () -> Unit = { LikeRepository.api().agreeAcceptEncounter(AgreeWxBody(encounterId)) }
        if (giftId == 6064L) {
            LikeRepository.toggleWink(model.getUserEntity().id, sendAction)
        } else {
            sendAction.invoke()
        }
        CancelUtils.post(model.message, "已收下礼物")
        if (loading != null) CancelUtils.post(loading, CancelLoadingEvent)
    }
}

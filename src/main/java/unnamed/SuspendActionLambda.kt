/*
 * Runs screen actions as suspend calls: profile image uploads, journey loading and deletion,
 * location search, check-in, chat sends and calls, account deletion and membership refresh. Most
 * actions post a show-loading event to the optional holder first and a cancel-loading event last.
 * The body in between sits in runCatching followed by getOrThrow, so the cancel event is posted
 * only when the body finishes without throwing. invoke dispatches on kind to three of the actions,
 * casting first and second to their arguments. The two avatar flows share uploadPicture and
 * saveProfileImages, which run both uploads in parallel on IO and then store the edited user in
 * UserManager.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UriUtils
import com.amap.api.location.AMapLocation
import com.amap.api.services.poisearch.PoiSearch
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.netease.yunxin.kit.chatkit.map.ChatLocationBean
import com.netease.yunxin.kit.conversationkit.ui.common.ConversationUtils
import com.netease.yunxin.nertc.ui.p2p.CallUIOperationsMgr
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.EditUserBody
import com.teltezo.aircraft.common.http.request.ModifyDateBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.request.UserConfigBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.views.notification.AppNotificationBar
import com.teltezo.aircraft.databinding.ActivityCheckInBinding
import com.teltezo.aircraft.im.extension.ConversationServerExtension
import com.teltezo.aircraft.im.extension.VestUserProfile
import com.teltezo.aircraft.ui.features.checkin.CheckInActivity
import com.teltezo.aircraft.ui.features.checkin.CheckInViewModel
import com.teltezo.aircraft.ui.features.upgrade.UpgradeViewModel
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationActivity
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel
import com.teltezo.aircraft.ui.home_tab.profile.ProfileViewModel
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteAccountViewModel
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Suspend actions that report their progress to an optional loading holder.
 * Failures are rethrown and then leave the loading state untouched.
 */
class SuspendActionLambda(
    private val loading: MutableLiveDataCompat<Any>?,
    private val first: Any? = null,
    private val second: Any? = null,
    private val kind: Byte = 0,
) : suspend (Any?) -> Any? {
    /** The block launchers run: [kind] picks the action, [first] and [second] are its arguments. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        // kind 2 needs first to be a CheckInActivity and second the callback, or the cast throws
        // ClassCastException; any kind other than 2 or 7, including the default 0, falls to
        // refreshUpgradeProducts.
        2 -> updateCheckInLocation(first as CheckInActivity, second as (Pair<AMapLocation, Int>) -> Unit)
        7 -> loadJourneyDetail(first as JourneyDetailViewModel)
        else -> refreshUpgradeProducts(first as UpgradeViewModel, second as ProductResponse)
    }

    /**
     * This is a CoroutineScope extension so that async can start both uploads as children of the
     * caller's scope; awaitAll waits for both, and a failure in either one fails the whole call.
     */
    suspend fun CoroutineScope.saveAvatarAndRefresh(editViewModel: EditProfileViewModel, avatar: Uri?, cover: Uri?) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            // The list keeps its order, with the avatar at index 0 and the cover at index 1; a
            // null Uri yields a null entry rather than a missing one, so saveProfileImages can
            // read the entries by position.
            val uploads = awaitAll(
                async(Dispatchers.IO) { uploadPicture(avatar) },
                async(Dispatchers.IO) { uploadPicture(cover) },
            )
            val entity = withContext(Dispatchers.IO) { saveProfileImages(uploads) }
            // The original snapshot and the editable state are both reset to fresh default users,
            // not to the saved entity.
            editViewModel.originalUser = EditProfileViewModel.createDefaultUser()
            editViewModel.userEntityState.value = EditProfileViewModel.createDefaultUser()
            Analytics.track("user-profile-EditHead-done", emptyMap())
            // The sensitive check reads the icon of the entity returned by the server, while the
            // special-tag check below reads the session user, which saveProfileImages has just
            // replaced.
            if (UserEntityHelper.getIconOrEmpty(entity).contains("sensitive")) {
                CancelUtils.post(editViewModel.sensitiveAvatar, Unit)
            }
            CancelUtils.post(editViewModel.specialIconTag, UserEntityHelper.isSpecialIconTag(UserSession.currentUser()))
        }.getOrThrow()
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

    /**
     * Takes the newest message, loads its conversation and, unless that conversation is muted,
     * shows an in-app banner on the top activity; no loading events are posted here.
     */
    suspend fun notifyIncomingMessage(messages: ArrayList<V2NIMMessage>) {
        runCatching {
            // maxBy throws NoSuchElementException on an empty list, and getOrThrow passes that
            // exception on to the caller.
            val message = messages.maxBy { it.createTime }
            val conversationId = message.conversationId
            // The conversation must be non-null; the !! throws NullPointerException otherwise, and
            // that ends the call through getOrThrow.
            val conversation = UserRepository.runGuarded(ConversationFetcher(message.conversationType, V2NIMConversationIdUtil.conversationTargetId(conversationId)))!!
            val targetId = V2NIMConversationIdUtil.conversationTargetId(message.conversationId)
            val conversationType = message.conversationType
            val muted = UserRepository.runGuarded { NIMClient.getService(V2NIMSettingService::class.java).getConversationMuteStatus(conversationId) }
            // return@runCatching leaves only the runCatching block, so a muted conversation ends
            // the function quietly without a banner.
            if (muted) {
                return@runCatching
            }
            // Team conversations show the peer's vest identity, others the sender's profile
            val isTeam = conversation.type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
            val peerIdentity = if (isTeam) {
                // Only team conversations read a peer identity, taken from the conversation's
                // server extension for the current account; the !! needs a logged-in account.
                ConversationServerExtension.from(conversation).getPeerIdentity(UserRepository.getCurrentAccount()!!)
            } else {
                null
            }
            val peerUser = if (isTeam) {
                null
            } else {
                val senderId = message.senderId
                // Only non-team conversations fetch the sender's user detail by account id.
                UserRepository.runGuarded { LikeRepository.api().getUserDetailByAccount(senderId) }
            }
            // The banner is shown only on a FragmentActivity that is neither finishing nor
            // destroyed and not an ImNotificationExempt; otherwise the fetched data goes unused.
            val host = ActivityTracker.getTopActivity() as? FragmentActivity
            if (host != null && !host.isFinishing && !host.isDestroyed && host !is ImNotificationExempt) {
                val root = host.findViewById<FrameLayout>(android.R.id.content)!!
                // The bar is looked up by its "IMManager" tag, so later messages reuse the same
                // bar in this content root instead of stacking new ones.
                var bar: AppNotificationBar? = root.findViewWithTag("IMManager")
                if (bar == null) {
                    bar = AppNotificationBar(host, null)
                    bar.tag = "IMManager"
                    // Invisible, so the bar takes space but stays hidden until
                    // showNotification runs.
                    bar.visibility = View.INVISIBLE
                    val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    // The top margin equals the status bar height, which places the bar just below
                    // the status bar inside the content FrameLayout.
                    params.topMargin = DeviceUtils.statusBarHeight()
                    root.addView(bar, params)
                }
                // The click handler is replaced for each message, so a tap opens the latest
                // sender: team targets open the vest team chat, others the plain chat.
                bar.setOnClickNotification { if (isTeam) DeviceIdHelper.openVestTeamChat(targetId) else DeviceIdHelper.openChat(targetId) }
                // Avatar fallback order is the vest identity's avatar if it is not blank, then the
                // sender's avatar, then an empty string; a team chat whose identity has no avatar
                // therefore gets "", because peerUser is null there.
                val logoUrl = peerIdentity?.displayAvatar ?: ""
                val headUrl = if (logoUrl.isBlank()) {
                    peerUser?.let { UserEntityHelper.getAvatarUrl(it) } ?: ""
                } else {
                    logoUrl
                }
                val title = peerIdentity?.name ?: ""
                // Name fallback order is the vest name, then the sender's username, then a fixed
                // label.
                val nickname = if (title.isBlank()) {
                    val username = peerUser?.username ?: ""
                    if (username.isBlank()) "马甲聊天" else username
                } else {
                    title
                }
                // The banner text is the nickname, a full-width colon and the conversation's
                // preview text.
                bar.showNotification(
                    headUrl,
                    nickname + "：" + ConversationUtils.getConversationText(ByteEncoder.getApp(), conversation)
                )
            }
        }.getOrThrow()
    }

    /**
     * Fetches the detail by the view model's journeyId and passes it through JourneyRepository's
     * applyCityLikeIcon extension before posting it to responseLiveData.
     */
    suspend fun loadJourneyDetail(viewModel: JourneyDetailViewModel) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            val detail = viewModel.responseLiveData
            val response = LikeRepository.api().getJourneyDetail(viewModel.journeyId)
            val result = with(JourneyRepository) { response.applyCityLikeIcon() }
            CancelUtils.post(detail, result)
        }.getOrThrow()
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

    /**
     * Gets the current location, searches POIs in its city and fills the activity's list; a failed
     * search yields an empty list instead of failing the call.
     */
    suspend fun loadJourneyLocations(activity: JourneyLocationActivity, searchText: String?) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            val location = locationSuspend()
            activity.currentLocation = location
            // The query is limited to the location's city code, and page 1 with a page size of 200
            // means one request of at most 200 results.
            val query = PoiSearch.Query(searchText, "", location.cityCode)
            query.setPageSize(200)
            query.pageNum = 1
            val result = runCatching {
                LocationSearchHelper.search(activity, query, location)
            }
            // If the search throws, the list falls back to empty, so the base-city branch below
            // can still fill it.
            val list = result.getOrDefault(emptyList()).toMutableList()
            val baseCity = UserSession.currentUser().baseCity ?: ""
            // When the result is empty and the base city contains "·", a blank entry comes first,
            // then an entry built from the trimmed text after and before the separator at the
            // current coordinates; for example, "X · Y" gives "Y" and "X".
            if (list.isEmpty() && baseCity.contains("·")) {
                list.add(ChatLocationBean())
                list.add(
                    ChatLocationBean(
                        baseCity.substringAfter("·").trim(),
                        null,
                        baseCity.substringBefore("·").trim(),
                        location.latitude,
                        location.longitude
                    )
                )
                activity.adapter.submitList(list)
                activity.binding.tvEmpty.visibility = View.GONE
                activity.binding.rvLocation.visibility = View.VISIBLE
            } else {
                activity.adapter.submitList(list)
                // Otherwise the empty text is shown when there are two or fewer entries and the
                // list only when there are more; 2 results show the empty text, while 3 show the
                // list.
                activity.binding.tvEmpty.visibility = if (list.size <= 2) View.VISIBLE else View.GONE
                activity.binding.rvLocation.visibility = if (list.size > 2) View.VISIBLE else View.GONE
            }
            // When position 0 is selected and the activity has a keyword, the first entry whose
            // title equals the keyword becomes selected, and every row is rebound so the highlight
            // moves.
            if (activity.adapter.selectedPosition == 0 && !activity.keyword.isBlank() && list.isNotEmpty()) {
                val index = list.indexOfFirst { it.title == activity.keyword }
                if (index != -1) {
                    val adapter = activity.adapter
                    adapter.selectedPosition = index
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                    activity.adapter.notifyItemRangeChanged(0, activity.adapter.itemCount)
                }
            }
        }.getOrThrow()
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

    /**
     * Deletes the journey on the server, then emits its id on deletedIds so that collectors of
     * that flow can drop it, and refreshes the current user.
     */
    suspend fun deleteJourneyPost(viewModel: JourneyPageViewModel, response: JourneyResponse) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            LikeRepository.api().deleteJourney(SimpleFieldBody(response.id))
            SwipeEventRepository.instance.deletedIds.emit(response.id)
            UserManager.refreshUser(0, UserManager.instance, false)
            // Only tab type 2 reloads, and only for a user who is not VIP and has not set
            // pubRealDynamic; a reload failure goes to onError instead of aborting, so the message
            // and the removal still run.
            if (viewModel.tabType == 2 && !UserEntityHelper.isVip(UserSession.currentUser()) &&
                !UserSession.currentUser().pubRealDynamic
            ) {
                val reload = runCatching { BaseListViewModel.reload(viewModel) }
                if (reload.exceptionOrNull() != null) {
                    viewModel.onError(reload.exceptionOrNull()!!)
                }
            }
            CancelUtils.post(viewModel.message, "已删除动态")
            // The item is removed locally only after the server delete has returned, because a
            // throw there skips every step below it.
            viewModel.removeItem(response)
        }.getOrThrow()
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

    /**
     * Writes the album permission, then reads the whole config back and posts it to configState,
     * so the state shows what the server returned rather than the value sent.
     */
    suspend fun refreshProfileData(viewModel: ProfileViewModel, userConfig: String?) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            LikeRepository.api().setUserConfig(UserConfigBody(albumPermission = userConfig))
            val flow = viewModel.configState
            val result = LikeRepository.api().getUserConfig()
            CancelUtils.post(flow, result)
        }.getOrThrow()
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

    /**
     * Uses the same parallel upload and save as saveAvatarAndRefresh, but afterwards updates only
     * specialIconTag and leaves the view model's user state alone.
     */
    suspend fun CoroutineScope.updateSwipeAvatars(viewModel: SwipeViewModel, avatar: Uri?, cover: Uri?) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            val uploads = awaitAll(
                async(Dispatchers.IO) { uploadPicture(avatar) },
                async(Dispatchers.IO) { uploadPicture(cover) },
            )
            withContext(Dispatchers.IO) { saveProfileImages(uploads) }
            CancelUtils.post(viewModel.specialIconTag, UserEntityHelper.isSpecialIconTag(UserSession.currentUser()))
        }.getOrThrow()
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

    /**
     * A non-blank imagePath sends an image message whose file is fetched on IO; otherwise a text
     * message with the given text is sent. Both go to chatAccountId with the fragment's
     * conversation type.
     */
    suspend fun sendMediaMessages(fragment: AbstractChatFragment, imagePath: String, text: String?) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            if (!imagePath.isBlank()) {
                val file = withContext(Dispatchers.IO) { CoroutineTask.fetchImageFile(fragment, imagePath) }
                val targetId = fragment.chatViewModel.chatAccountId
                val message = UserRepository.createImageMessage(file)
                UserRepository.sendMessage(targetId, message, true, fragment.chatConversationType())
            } else {
                val targetId = fragment.chatViewModel.chatAccountId
                val message = V2NIMMessageCreator.createTextMessage(text)
                UserRepository.sendMessage(targetId, message, true, fragment.chatConversationType())
            }
            // User info is refreshed unless beBlacked is true, which includes a null user. The
            // refresh is launched in the chat view model's scope with a handler that ignores its
            // errors, so this call neither waits for it nor fails because of it.
            if (fragment.chatViewModel.userLiveData.value?.beBlacked != true) {
                val model = fragment.chatViewModel
                model.viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
                    model.refreshUserInfo()
                }
            }
        }.getOrThrow()
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

    /**
     * A missing self identity, peer identity or peer accid throws IllegalArgumentException with a
     * message, which getOrThrow rethrows before the cancel-loading event.
     */
    suspend fun startVestCall(fragment: CountdownPresenter) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            val response = fragment.chatViewModel.getChatResponse()
            val self = response.selfIdentity ?: throw IllegalArgumentException("当前马甲身份不可用")
            val peer = response.peerIdentity ?: throw IllegalArgumentException("对方马甲身份不可用")
            val accountId = peer.accid ?: throw IllegalArgumentException("对方马甲身份不可用")
            val ctx = fragment.requireActivity()
            val currentId = fragment.chatViewModel.chatAccountId
            val name = self.name ?: ""
            val displayAvatar = self.displayAvatar ?: ""
            val peerName = peer.name ?: ""
            val peerAvatar = peer.displayAvatar ?: ""
            // A call starts only when currentCallState() returns 0, after the peer's name and
            // avatar are cached; any other state shows a toast and counts as not started.
            val started = if (CallUIOperationsMgr.currentCallState() == 0) {
                UserRepository.cacheCallUser(accountId, peerName, peerAvatar)
                // The call carries the caller's own vest profile as JSON, holding the current chat
                // account id and the self name and avatar.
                UserRepository.startCall(
                    ctx,
                    accountId,
                    JsonHelper.toJson(VestUserProfile(currentId, name, displayAvatar), false),
                    currentId
                )
            } else {
                ToastUtils2.showToast(ctx, "你正在连麦中")
                false
            }
            // onCallStarted runs only when startCall returned true.
            if (started) {
                UserRepository.onCallStarted(fragment.chatViewModel.chatAccountId)
            }
        }.getOrThrow()
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

    /**
     * Reverse-geocodes the task's set coordinates and shows the distance and address on the
     * check-in screen; a missing latitude or longitude becomes 0.0.
     */
    suspend fun updateCheckInLocation(activity: CheckInActivity, callback: (Pair<AMapLocation, Int>) -> Unit) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            val lat = activity.viewModel.taskHandle.setLat ?: 0.0
            val lng = activity.viewModel.taskHandle.setLng ?: 0.0
            // The block receives the continuation, and the value geocodeLocation returns is either
            // the location itself or COROUTINE_SUSPENDED, in which case the continuation is
            // resumed later.
            val location = suspendCoroutineUninterceptedOrReturn<AMapLocation> { GeocodeSearcher.geocodeLocation(lat, lng, it) }
            val result = runCatching {
                // The distance, the label and the callback sit in an inner runCatching, so a
                // failure there does not fail the update; the callback gets the location and
                // distance only when all of it succeeds.
                val distance = coroutineScope(CoroutineScopeTask(location, 9)) as Int
                val address = location.address
                (activity.binding as ActivityCheckInBinding).mapDetailAddress.text =
                    String.format("距你%s | %s", distance.formatDistance(), address)
                callback(Pair(location, distance))
            }
            // Without a distance only the address is shown
            if (result.exceptionOrNull() != null) {
                (activity.binding as ActivityCheckInBinding).mapDetailAddress.text =
                    String.format("%s", location.address)
            }
        }.getOrThrow()
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

    suspend fun submitCheckIn(viewModel: CheckInViewModel, context: Context) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            // An encounter id (the record, the "Long" extra) of 0 means no record. This is checked
            // before the location is requested.
            if (viewModel.time == 0L) {
                throw IllegalStateException("记录丢失，请退出页面重新进入打卡")
            }
            // The location is requested only after the record check has passed.
            val location = locationSuspend()
            val deviceId = (DeviceIdProvider2.CONFIG.value as DeviceIdProvider2).resolveDeviceId()
            // The award request runs on IO with the coordinates and viewModel.time; only when it
            // returns are the result event and the success message posted.
            withContext(Dispatchers.IO) { LikeRepository.api().getAwardDateInfo(location.latitude, location.longitude, ModifyDateBody(viewModel.time)) }
            CancelUtils.post(viewModel.result, Unit)
            CancelUtils.post(viewModel.message, "打卡成功")
        }.getOrThrow()
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

    /**
     * Waits 5 seconds before submitting; a null or blank reason is sent as null, and any other
     * reason is trimmed, so "  too many ads " becomes "too many ads".
     */
    suspend fun deleteAccount(viewModel: DeleteAccountViewModel, reason: String?, reasonId: Long?) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            delay(5000.toDuration(DurationUnit.MILLISECONDS))
            val trimmedReason = if (reason != null && !reason.isBlank()) reason.trim() else null
            // The job is built from reasonId, the trimmed reason and 0, then invoked with the IO
            // block's scope; whatever it returns is posted to submitResult.
            val receipt = withContext(Dispatchers.IO) { DeletionReasonSubmitJob(reasonId, trimmedReason, 0)(this) }
            CancelUtils.post(viewModel.submitResult, receipt)
        }.getOrThrow()
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

    /**
     * Reloads the user and the "vip_once" products to decide whether the chosen product can go on
     * to payment or must be confirmed again.
     */
    suspend fun refreshUpgradeProducts(viewModel: UpgradeViewModel, product: ProductResponse) {
        // selection is captured before the show-loading event is posted.
        val selection = viewModel.tierData
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            try {
                val user = LikeRepository.api().getSelfUser(0)
                val response = LikeRepository.api().listProducts("vip_once")
                val now = System.currentTimeMillis()
                val currentVipExpiredTime = response.currentVipExpiredTime ?: 0L
                val level = MembershipLevel.fromVipLevel(response.currentVipLevel)
                // A tier is kept only while the expiry lies in the future, so an expiry of 0 or
                // one in the past gives a null tier.
                val tier = if (currentVipExpiredTime > now) level else null
                val membership = Membership(response, tier, currentVipExpiredTime, user.costAwardCoin > 0, user.vipProductType)
                CancelUtils.post(viewModel.closeEvent, membership)
                // A valid membership passes the product through unchanged; otherwise the product
                // must still be listed for its level.
                if (membership.isValid) {
                    CancelUtils.post(selection, PayResult(product, membership))
                } else {
                    val targetLevel = MembershipLevel.fromVipLevel(product.vipLevel)
                    val match = targetLevel?.let {
                        membership.productsFor(it).firstOrNull { item -> item.id == product.id }
                    }
                    // The match already has the same id, and it must also be equal to product, so
                    // a listed entry with that id that is not equal leads to the re-confirm
                    // message.
                    if (match != null && match == product) {
                        CancelUtils.post(selection, PayResult(match, membership))
                    } else {
                        CancelUtils.post(viewModel.message, "会员套餐已更新，请重新确认")
                    }
                }
            } finally {
                // isPending is cleared in finally, so it resets whether the requests succeed or
                // throw, while the cancel-loading event is posted only on success.
                viewModel.isPending = false
            }
        }.getOrThrow()
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

    // A picked picture uploaded to the file store; no picture (nothing picked) uploads nothing.
    private suspend fun uploadPicture(uri: Uri?): String? =
        uri?.let { LikeRepository.uploadFileUrlDefault(UriUtils.uri2File(it), "pic") }

    /**
     * Saves the uploaded avatar (first) and cover (second) on the profile; a null keeps the
     * current one. The saved user becomes the session's user, so later reads see the new icon.
     */
    private suspend fun saveProfileImages(uploads: List<String?>): UserEntity {
        // uploads needs at least two entries; both callers pass exactly the two awaited upload
        // results.
        val entity = LikeRepository.api().editUser(EditUserBody(icon = uploads[0], iconCover = uploads[1]))
        // updateUser runs only after editUser returns, so a failed edit leaves the session user
        // unchanged.
        UserManager.instance.updateUser(entity)
        return entity
    }
}

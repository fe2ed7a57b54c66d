package unnamed

import android.graphics.Bitmap
import android.widget.TextView
import com.teltezo.aircraft.ebox.picker.CameraActivity
import com.teltezo.aircraft.ebox.picker.databinding.ActivityCameraBinding
import java.io.File
import com.blankj.utilcode.util.ClipboardUtils
import com.teltezo.aircraft.ui.features.safety.CrashSafetyActivity
import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.EditUserBody
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAvatarFragment
import com.teltezo.aircraft.ui.features.user.avatar.AvatarViewModel
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallViewModel
import com.teltezo.aircraft.ui.home_tab.message.conversation.ConversationFragment
import com.teltezo.aircraft.ui.home_tab.message.conversation.ConversationViewModel
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartActivity
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Screen loads launched in a view model or lifecycle scope, selected by [kind]. The callers hand
 * in (loading state or null, completion or null, view model, kind).
 * 1: HighCertProcessDialog's no-face cert submit (FragmentAction 3, on IO).
 * 2: the avatar page's user, reloaded for its target user (AvatarViewModel.reloadAvatars, on IO).
 * 3: the ball start page's first load (BallStartActivity.initView, on Main, the page as second):
 *    the receiver's own state (may it go on stage, its last settings fill the form, its signature
 *    included) and the gifts it may choose to take.
 * 4: the direct-ball receiver state of the ball tab (BallViewModel.load, on Main).
 * 10: the camera's shutter (CameraActivity.takePhoto, on IO): the preview frame saved as the photo.
 * 23: the crash screen's log export (CrashSafetyActionHandler 2, on Main): the zipped logs are
 *     uploaded on IO (ApiCoroutine 6) and their link goes to the clipboard, as the debug page does
 *     (SwitchedCallback 12); the export button comes back either way.
 * 21: the registration avatar step's picked photo (SwitchCallback 6, on IO).
 * 17: the chat's picked custom emoji (ChatViewModel.sendEmojiPayload, on Main) is sent as a sticker.
 * 18: the chat's gift recommendation (ChatViewModel.sendGiftRecommend, on Main) is sent into the chat
 *     as its recommendation message (GiftRecommendAttach, 100007); a tap on it opens the gift panel.
 * 29: the emoji manager's picked image (ExpressionMediaHandler 0, on Default) opens the emoji crop.
 * 14: the one-to-one chat's check after a sent message (ChatP2PFragment2.observeChatState, on IO):
 *     the peer user is reloaded, as the chat's resume does (the vest chat reloads its detail).
 * 22: the chat tab's state (ConversationFragment.collectState, on IO): the IM conversation list, as
 *     CoroutineTask 10 loads it, goes to the page's conversationState (empty: the empty block shows);
 *     a failure reaches FriendsLoader, which posts the error event to emptyState.
 */
class ActionCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> {
                // HighCertProcessDialog's submit: the shots go to certNoFace and the user is
                // refreshed (submitFacelessCerts), inside the host's loading state; the sheet then
                // closes on the main thread (GUESS: its job is done once submitted).
                val loading = first as MutableLiveDataCompat<*>?
                val dialog = third as HighCertProcessDialog
                if (loading != null) CancelUtils.post(loading, ShowLoadingEvent)
                dialog.submitFacelessCerts()
                if (loading != null) CancelUtils.post(loading, CancelLoadingEvent)
                withContext(Dispatchers.Main) { dialog.dismiss() }
            }
            2 -> {
                val vm = third as AvatarViewModel
                // The own profile comes from the self-detail call, another user's from user detail.
                CancelUtils.post(vm.userEntityData, LikeRepository.fetchUser(vm.targetUserId, false))
            }
            3 -> {
                val vm = third as BallStartViewModel
                val receiver = withContext(Dispatchers.IO) { LikeRepository.api().getDirectBallReceiver() }
                // only a certified avatar goes on stage (the submit asks for the certification otherwise)
                vm.active = receiver.avatarCertified
                vm.pendingGiftsLive.value = withContext(Dispatchers.IO) { LikeRepository.api().listDirectBallGifts() }.list.orEmpty()
                if (!receiver.gifts.isNullOrEmpty()) vm.giftList.value = receiver.gifts
                vm.impressionLive.value = receiver.displayLabels.orEmpty()
                vm.selectedTimeIndex.value = receiver.exitMinutes
                vm.anonymousEnabled.value = receiver.anonymous
                (second as BallStartActivity).binding.etSignature.setText(receiver.signature)
            }
            4 -> {
                val vm = third as BallViewModel
                vm.ballState.value = withContext(Dispatchers.IO) { LikeRepository.api().getDirectBallReceiver() }
            }
            23 -> {
                val activity = second as CrashSafetyActivity
                val button = third as TextView
                try {
                    val link = withContext(Dispatchers.IO, ApiCoroutine(2, null, 6) as suspend CoroutineScope.() -> Any?) as String
                    ClipboardUtils.copyText(link)
                    ToastUtils2.showToast(activity, "日志链接已粘贴，请复制发送")
                } finally {
                    activity.pendingCheck = false
                    button.isEnabled = true
                    button.text = "导出日志"
                }
            }
            14 -> {
                val model = (third as ChatP2PFragment2).chatViewModel
                CustomerEntityFetcher(model.chatAccountId, true).fetch()?.let { model.userLiveData.postValue(it) }
            }
            22 -> {
                val fragment = third as ConversationFragment
                val list = withContext(Dispatchers.IO, ApiCoroutine(2, null, 14) as suspend CoroutineScope.() -> Any?)
                CancelUtils.post((fragment.getViewModel() as ConversationViewModel).conversationState, list)
            }
            21 -> {
                // The photo is uploaded and saved as the icon, as the profile editor saves one
                // (saveProfileImages); the step sees the session's new user through
                // UserManager.observe (DispatchFunction2 8), and a flagged icon raises sensitiveAvatar.
                val fragment = second as CompleteAvatarFragment
                val icon = LikeRepository.uploadFileUrlDefault(UriUtils.uri2File(third as Uri), "pic")
                val entity = LikeRepository.api().editUser(EditUserBody(icon = icon))
                UserManager.instance.updateUser(entity)
                if (UserEntityHelper.getIconOrEmpty(entity).contains("sensitive")) {
                    CancelUtils.post(fragment.getViewModel().sensitiveAvatar, Unit)
                }
            }
            17 -> {
                // The emoji picked in the chat's emoji panel goes into the chat as a sticker message
                // (ExpressionAttach, 100005, whose data is the emoji's album JSON).
                val model = third as com.teltezo.aircraft.ui.features.chat.ChatViewModel
                val attach = com.teltezo.aircraft.im.chat.viewholder.ExpressionAttach()
                attach.parseData(org.json.JSONObject(JsonHelper.toJson(second, false)))
                UserRepository.sendMessage(model.chatAccountId, com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
                    .createCustomMessage(attach.content, attach.toJsonStr()), false, model.getConversationType())
            }
            18 -> {
                // The recommendation goes into the open chat as a 100007 message (title, giftId).
                val model = third as com.teltezo.aircraft.ui.features.chat.ChatViewModel
                val attach = com.teltezo.aircraft.im.chat.viewholder.GiftRecommendAttach()
                attach.parseData(org.json.JSONObject(JsonHelper.toJson(second, false)))
                UserRepository.sendMessage(model.chatAccountId, com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
                    .createCustomMessage(attach.content, attach.toJsonStr()), false, model.getConversationType())
            }
            29 -> {
                // The emoji manager's picked image goes to the emoji crop screen (free ratio, it
                // takes 1:4 to 4:1), whose result is uploaded as an emoji (ExpressionMediaHandler 1).
                val activity = second as com.teltezo.aircraft.ui.features.expression.ExpressionManagerActivity
                withContext(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    (activity.pickAlbumLauncher as androidx.activity.result.ActivityResultLauncher<Any?>)
                        .launch(CropRequest(third as Uri, com.canhub.cropper.CropImageOptions()))
                }
            }
            10 -> {
                // The camera's shutter (CameraActivity.takePhoto, on IO): the preview's frame, beauty
                // applied, is the photo; it goes to the caller's output file and the result page opens.
                val activity = second as CameraActivity
                val frame = withContext(Dispatchers.Main) { (activity.binding as ActivityCameraBinding).previewView.bitmap }
                    ?: error("拍照失败")
                (third as File).outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                withContext(Dispatchers.Main) { activity.openResult() }
            }
        }
    }
}

/*
 * Shares the current user's invite code together with a loaded image, between show and cancel
 * loading events posted on likeListLoadingData when it is non-null. LikeAvatarLoader produces the
 * image bytes on Dispatchers.IO. The bytes are then passed to the shared instance's startPay with
 * the text, the content line, likeTitle and a type flag.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.LikelyResponse
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment
import kotlinx.coroutines.Dispatchers

/**
 * Loads the share image and shares the invite code; [shareType] selects the share text.
 */
class InviteShareCoroutine(private val likeListLoadingData: MutableLiveDataCompat<Any?>?, private val fragment: LikePageFragment, private val likeResponse: LikelyResponse, private val hostFragment: LikePageFragment, private val likeTitle: String, private val shareType: Byte) {

  suspend operator fun invoke() {
      if (likeListLoadingData != null) {
        CancelUtils.post(likeListLoadingData, ShowLoadingEvent)
      }

      val imageBytes = CoroutineLauncher.withContext(Dispatchers.IO, LikeAvatarLoader(fragment, likeResponse, null, shareType)) as ByteArray

      val wxApi = AppUtils2.getSharedInstance()
      val activity = hostFragment.requireActivity()
      // For shareType 0 the message text is only the invite-code line. Any other value appends a
      // newline and the content, and passes 1 as the type argument.
      if (shareType.toInt() == 0) {
        val sb = StringBuilder()
        sb.append(String.format("邀请码：%s", UserSession.currentUser().inviteCode))
        val content = "江湖救急！帮我解锁看看是谁wink了我👀"
        wxApi.startPay(activity, sb.toString(), content, likeTitle, 0, imageBytes)
      } else {
        val sb = StringBuilder()
        sb.append(String.format("邀请码：%s", UserSession.currentUser().inviteCode))
        val content = "帮我解锁看看是谁wink了我呗👀"
        sb.append("\n" + content)
        wxApi.startPay(activity, sb.toString(), content, likeTitle, 1, imageBytes)
      }
      if (likeListLoadingData != null) {
        CancelUtils.post(likeListLoadingData, CancelLoadingEvent)
      }
  }
}

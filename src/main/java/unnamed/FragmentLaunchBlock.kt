package unnamed

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout
import com.netease.yunxin.nertc.ui.p2p.CallUIOperationsMgr
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work the chat page starts in its view scope; kind picks it: 0 re-check the chat after a sent
 * message, 1 quick voice call, 2 send a gallery image, 3 take a live photo, 4 reply (the
 * "chatCreate" task): open the keyboard on the input box.
 */
class FragmentLaunchBlock(
    // the launch passes no continuation of its own
    completion: Continuation<*>?,
    private val fragment: AbstractChatFragment,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> fragment.observeChatState()

            1 -> {
                val activity = fragment.requireActivity()
                // A second call cannot start while one is going on
                if (CallUIOperationsMgr.currentCallState() == 0) {
                    UserRepository.startCall(activity, fragment.accountId, "{}", "")
                } else {
                    ToastUtils2.showToast(activity, "你正在连麦中")
                }
            }

            2 -> {
                fragment.hideInputAndWait()
                // A pending live-photo gift first offers the camera instead (SuspendBlock 9)
                fragment.launchWithLoading {
                    fragment.imagePickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly), null
                    )
                }
            }

            3 -> {
                fragment.hideInputAndWait()
                ChatMediaSendLambda(fragment, 0)(scope)
            }

            else -> {
                val bottom = fragment.bottomLayout()
                bottom.viewBinding.chatMessageInputEt.requestFocus()
                MessageBottomLayout.j(bottom, true)
            }
        }
    }
}

/*
 * Processes one incoming chat message from the dispatcher's target. It first runs the view model's
 * gift eligibility check, then sorts each non-image message into one or more gift type tags. For
 * each tag it does one of two things. If the message matches the view model's pending encounter,
 * it accepts that encounter and clears it. Otherwise it records gift eligibility, and stops at the
 * first tag that yields records. After the messages, unless the view model is in vestTeam mode, it
 * fetches the chat account's customer entity and posts it to userLiveData.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.teltezo.aircraft.common.http.request.AgreeWxBody
import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class ChatMessageProcessingCoroutine(
    val messageSource: TaskDispatcher2,
    val viewModel: ChatViewModel,
    val conversationId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The target must be a V2NIMMessage, or this cast throws; the list always holds exactly
        // that one message.
        val messageList =
            listOf(messageSource.target as V2NIMMessage) as Iterable<V2NIMMessage>

        for (message in messageList) {
            // Runs for every message, images included, because it happens before the filter below.
            viewModel.checkGiftEligibility(conversationId, message)
        }

        val filtered = messageList.filter {
            it.messageType != V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE
        }

        for (message in filtered) {
            // This parsed extension feeds only the live-video check; the shotBurn check parses the
            // raw extension again.
            val serverExtension =
                ChatImageVideoServerExtension.from(message)

            val giftTypes = ArrayList<String>()
            val currentMsg = message

            if (currentMsg.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO ||
                currentMsg.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE
            ) {
                val ext = currentMsg.serverExtension ?: ""
                // A thrown parse error becomes null, so a bad extension simply adds no shotBurn
                // tag.
                val resultEx = runCatching {
                    JsonHelper.getInstance().fromJson<ChatImageVideoServerExtension>(
                        ext,
                        object : TypeToken<ChatImageVideoServerExtension>(){}.type
                    )
                }.getOrNull()
                // Both burn and isLive must be true; for example, burn alone adds nothing.
                val flag = resultEx != null && resultEx.burn && resultEx.isLive
                if (flag) {
                    giftTypes.add("shotBurn")
                }
            }

            if (ChatMessageUtils.isBurnAfterReading(message)) {
                giftTypes.add("burn")
            }

            if (ChatMessageUtils.isSelfTagged(message)) {
                giftTypes.add("emoji")
            }

            if (message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO &&
                serverExtension.isLive
            ) {
                giftTypes.add("video")
            }

            if (message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO) {
                // Assumes every audio message carries an audio attachment, or this cast throws.
                val duration = (message.attachment as V2NIMMessageAudioAttachment).duration
                // A duration of 2999 adds no voice tag, while 3000 does.
                if (duration >= 3000) {
                    giftTypes.add("voice")
                }
            }

            // Ensures the tag loop below runs at least once per message.
            if (giftTypes.isEmpty()) {
                giftTypes.add("normal")
            }

            for (giftType in giftTypes) {
                val svgaInfo = StringBuilder()
                    .append("\u6536\u793c\u7269\u7c7b\u578b\uff1a")
                    .append(giftType)
                    .toString()
                val tag = scope.javaClass.simpleName
                if (StringResources.isDebug()) {
                    Logger3.log(3, tag, svgaInfo)
                }

                var matchedEncounterId: Long? = null

                // A match needs an equal client id, the same encounterId in the message extension,
                // and an eligible gift rule. For example, a pending id of 42 matches the extension
                // {"encounterId":42}, while invalid JSON counts as no match.
                val job = viewModel.pendingEncounter
                if (job != null) {
                    val e = job.encounterId
                    val mine = job
                    val clientIdMatch = KotlinIntrinsics.areEqual(
                        message.messageClientId,
                        mine.messageClientId
                    )
                    if (clientIdMatch) {
                        val r = runCatching {
                            // optLong yields 0 when the key is absent.
                            JSONObject(message.serverExtension ?: "")
                                .optLong("encounterId") == e
                        }.getOrDefault(false)
                        if (r) {
                            if (ChatViewModel.isTaskEligible(mine.giftRule, message)) {
                                matchedEncounterId = e
                            }
                        }
                    }
                }

                val consumed = matchedEncounterId != null

                if (matchedEncounterId != null) {
                    val agreeData = AgreeWxBody(matchedEncounterId)
                    LikeRepository.api()
                        .agreeAcceptEncounter(agreeData)
                    // Clearing it means later tags and messages fall through to eligibility
                    // recording.
                    viewModel.pendingEncounter = null
                }

                if (!consumed) {
                    val isImage = message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE
                    if (isImage &&
                        (giftType == "photo" || giftType == "burn" || giftType == "shotBurn")
                    ) {
                        // 跳过
                    } else {
                        val result = (
                            giftEligibilityRecords(
                                viewModel, message, giftType
                            )
                        )
                        // The break ends the remaining tags for this message only; the outer loop
                        // continues.
                        if (result.isNotEmpty()) {
                            break
                        }
                    }
                }
            }
            // Called once per processed message, whether or not any tag matched.
            viewModel.clearPendingMedia()
        }

        if (!viewModel.vestTeam) {
            // The fetch result goes through runGuarded before it is posted to userLiveData.
            val resultUser = UserRepository.runGuarded {
                CustomerEntityFetcher(
                    viewModel.chatAccountId,
                    true,
                ).fetch()
            }
            CancelUtils.post(viewModel.userLiveData, resultUser)
        }
    }
}

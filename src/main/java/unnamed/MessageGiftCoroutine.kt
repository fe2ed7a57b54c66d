package unnamed

import com.teltezo.aircraft.common.http.request.AgreeWxBody
import com.teltezo.aircraft.common.http.response.MessageResponse

internal suspend fun messageGift(message: MessageResponse) {
  // MultiStepSuspendLambda's case 3: the encounter is accepted with selfWx = false.
  val sendAction: suspend () -> Unit = { LikeRepository.api().agreeAcceptEncounter(AgreeWxBody(message.encounterId, selfWx = false)) }
  val ext: MessageResponse.Ext? = message.ext
  // Gift 6064 goes through the wink flow with the sender's id
  if (ext != null && ext.giftId == 6064L) {
    // requireNotNull throws when a 6064 gift message has no sender id.
    val fromUserId = requireNotNull(message.fromUser?.id).toLong()
    LikeRepository.toggleWink(fromUserId, sendAction)
  } else {
    // Messages without ext also run the send action directly.
    sendAction.invoke()
  }
}

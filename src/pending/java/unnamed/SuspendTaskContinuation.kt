package unnamed

import android.hardware.camera2.CaptureRequest
import android.util.Log
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.teltezo.aircraft.common.http.request.AutoAcceptImGift
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import java.util.LinkedHashMap

/**
 * When vestTeam is set, the chat account id is sent in place of the user id, and the other field
 * is null. A missing server id is sent as an empty string, and a null list becomes an empty list.
 */
internal suspend fun giftEligibilityRecords(
    model: ChatViewModel,
    payload: V2NIMMessage,
    accountId: String,
) = LikeRepository.api().autoAgreeAcceptGifts(
    AutoAcceptImGift(
        if (model.vestTeam) null else model.getUserId(),
        if (model.vestTeam) model.chatAccountId else null,
        payload.getMessageServerId() ?: "",
        accountId
    )
).list ?: emptyList()

internal suspend fun cameraRequestWithRecords(
    holder: CameraSessionHolder,
    params: MutableMap<CaptureRequest.Key<*>, Any>,
    requirement: RequirementLevel
) = holder.submit(DispatchKeys.DEFAULT, params, requirement)

internal suspend fun updateCamera2Config(
    holder: CameraSessionHolder,
    params: MutableMap<CaptureRequest.Key<*>, Any>,
    config: CameraConfig
): Any? {
    if (CameraLog.isEnabled(Log.DEBUG, "CXCP")) {
        Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
    }
    val builder = CameraConfigBuilder()
    builder.insertAll(config)
    // Copying params means later changes to the caller's map don't reach the stored entry. Any
    // earlier entry under this key is replaced.
    holder.controls[DispatchKeys.CAMERA2_CAMERA_CONTROL] = CameraControlEntry(builder, LinkedHashMap(params))
    // This must follow the store above so the new entry is in holder.controls when the current
    // entry is taken.
    return holder.apply(CameraSessionHolder.currentEntry(holder.controls), null)
}

/*
 * Three suspend helpers live here. One asks the API which gifts to auto-accept for a chat message,
 * and two call CameraX request-control methods and suspend until their results complete.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.util.Log
import androidx.camera.camera2.impl.UseCaseCameraRequestControl
import androidx.camera.core.impl.Config
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.teltezo.aircraft.common.http.request.AutoAcceptImGift
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import java.util.LinkedHashMap

/**
 * Vest-team chats send null first and the chat account id second, while other chats send the user
 * id first and null second. A missing server id is sent as "", and a null list becomes an empty
 * list.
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

/**
 * Uses the DEFAULT request type with the caller's priority.
 */
internal suspend fun cameraRequestWithRecords(
    holder: UseCaseCameraRequestControl,
    params: MutableMap<CaptureRequest.Key<*>, Any>,
    requirement: Config.OptionPriority
) = holder.setParametersAsync(params, UseCaseCameraRequestControl.Type.DEFAULT, requirement).await()

// camera-camera2's UseCaseCameraRequestControlImpl blocks (merged here): the Camera2 config and its
// tags are stored and the camera state updated by the library's public updateCamera2ConfigAsync.
internal suspend fun updateCamera2Config(
    holder: UseCaseCameraRequestControl,
    params: MutableMap<String, Any>,
    config: Config
): Any? {
    if (Log.isLoggable("CXCP", Log.DEBUG)) {
        Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
    }
    // The params are copied into a new LinkedHashMap, so later changes to the caller's map don't
    // reach the call.
    return holder.updateCamera2ConfigAsync(config, LinkedHashMap(params)).await()
}

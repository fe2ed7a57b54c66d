/*
 * Sends one encounter action chosen by actionKind and returns the API call's result unchanged.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.AgreeWxBody
import com.teltezo.aircraft.common.http.request.ModifyDateBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.MeetResponse

internal suspend fun meetActionSuspend(
    actionKind: Int,
    data: MeetResponse
): Any? = when (actionKind) {
    // Only this branch sends encounterId; the other two send the response's id.
    0 -> {
        val _data =
            LikeRepository.api()
                .modifyDateInfo(ModifyDateBody(data.encounterId))
        _data
    }

    1 -> {
        LikeRepository.api()
            .agreeAcceptEncounter(AgreeWxBody(data.id))
    }

    else -> {
        // Any value other than 0 or 1, including negatives, refuses the encounter.
        LikeRepository.api()
            .refuseAcceptEncounter(SimpleFieldBody(data.id))
    }
}

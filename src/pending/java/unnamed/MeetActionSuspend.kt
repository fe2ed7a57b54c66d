package unnamed

import com.teltezo.aircraft.common.http.request.ModifyDateBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.MeetResponse

internal suspend fun meetActionSuspend(
    actionKind: Int,
    data: MeetResponse
): Any? = when (actionKind) {
    0 -> {
        val _data =
            LikeRepository.api()
                .modifyDate(ModifyDateBody(data.encounterId))
        _data
    }

    1 -> {
        LikeRepository.api()
            .acceptMeet(SimpleFieldBody(data.id))
    }

    else -> {
        LikeRepository.api()
            .declineMeet(SimpleFieldBody(data.id))
    }
}

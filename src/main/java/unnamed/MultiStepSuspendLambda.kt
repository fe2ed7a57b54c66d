/*
 * Runs one of several suspend actions chosen by caseIndex, casting argument to the type that case
 * expects; a wrong type fails with ClassCastException. Cases 1 and 3 post agree requests and yield
 * Unit. Case 2 turns a callback-based team member query into a suspension. Case 4 loads the next
 * card page for a swipe view model, and any other index yields Unit.
 */
package unnamed

import android.util.Log
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberQueryOption
import com.teltezo.aircraft.common.http.request.AgreeWxBody
import com.teltezo.aircraft.common.http.response.MeetResponse
import com.teltezo.aircraft.common.http.response.MessageResponse
import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

private suspend fun MultiStepSuspendLambda(caseIndex: Byte, argument : Any?) : Any? =
    when(caseIndex) {
        // Throws if the MeetResponse id is null; the API response is discarded.
        1.toByte() -> {
            LikeRepository.api().getAgreeAcceptStatus(
                AgreeWxBody((argument as MeetResponse).id!!, "", false)
            )
            Unit
        }
        2.toByte() -> { var source = argument as String
            // The coroutine resumes only when one of the two callbacks fires, and cancelling the
            // caller ends the wait with a CancellationException.
            suspendCancellableCoroutine { continuation ->
                val queryOption =
                    V2NIMTeamMemberQueryOption().apply {
                        roleQueryType = V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_ALL
                        // The query returns at most 10 members of any role.
                        limit = 10
                    }

                NIMClient.getService(V2NIMTeamService::class.java).getTeamMemberList(
                    source,
                    V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL,
                    queryOption,
                    ConversationListCallback(continuation, 4),
                    ErrorCallback2(continuation, 4)
                )
            }
        }
        3.toByte() -> {
            LikeRepository.api().agreeAcceptEncounter(
                AgreeWxBody((argument as MessageResponse).encounterId, selfWx = false)
            )
            Unit
        }
        4.toByte() -> {
            with(argument as SwipeViewModel){
                // Uses the view model's lastLoadTime and targetGender, and the mapper passes each
                // card through unchanged.
                swipeQueue.loadCardPage(
                    lastLoadTime,
                    false,
                    false,
                    targetGender,
                    { _: Int, card: NearByResponse -> card },
                    SwipeTimeCallback(this@with, 0)::invoke,
                )
            }
        }
        // 0 (camera2-pipe's wait for surface setup) and the default (its setTorchOnAsync) are in
        // MultiStepSuspendLambdaLibrary.
        else -> Unit
    }

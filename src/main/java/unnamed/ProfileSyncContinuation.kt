/*
 * Wraps remote calls as suspend functions for coroutine callers. A selection goes to the host's
 * repository and is awaited. A user entity's fields are copied positionally into an EditUserBody
 * for editUser. A user id, content and flag are sent to agreeWx. Each call stands alone and shares
 * no state with the others.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.AgreeWxBody
import com.teltezo.aircraft.common.http.request.EditUserBody
import com.teltezo.aircraft.common.http.response.MeetResponse
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoViewModel

// Submits the selected entries through the host's repository and waits for the result.
suspend fun SelectionHost.submitSelection(selection: LinkedHashSet<String>, flag: Boolean) =
    repository().submitSelection(selection, flag).await()

// Sends the whole profile; the inviting user is only included when requested.
suspend fun UserEntity.editProfile(viewModel: CompleteInfoViewModel, withInvite: Boolean) =
    LikeRepository.api().editUser(
        EditUserBody(
            airCompany,
            airJob,
            baseCity,
            birthday,
            dyAccount,
            instagramAccount,
            xtAccount,
            gender,
            hideCompany,
            otherCompanyHide,
            selfCompanyHide,
            UserEntityHelper.getIconOrEmpty(this),
            iconCover,
            industry,
            if (withInvite) inviteUser else null,
            job,
            labels,
            oftenCities,
            role,
            username,
            intro,
            wxAccount,
            wxNewAccount,
            xhsAccount,
            demands,
            emotion,
            wantGender,
            favourites,
            drink,
            fitness,
            smoke,
            height,
            school,
            quizResult?.quizList
        )
    )

/**
 * Builds an AgreeWxBody from the response's id, the given content and the agree flag, then posts
 * it through LikeRepository's api. The id is force-unwrapped, so a MeetResponse with a null id
 * throws NullPointerException before any request is sent.
 */
suspend fun comGeneralWx(user: MeetResponse, content: String, agree: Boolean) =
    LikeRepository.api().agreeWx(
        AgreeWxBody(
            user.id!!,
            content,
            agree
        )
    )

package unnamed

import android.view.View
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.JourneyResponse

/**
 * What a journey row (JourneyView) hands its taps to: the journey tab page and the journey detail
 * screen implement it.
 */
interface JourneyHost {
    /** Card tap. */
    fun onTravelClick(response: JourneyResponse)

    /** "More comments" or a comment row past the inline limit. */
    fun openTravelDetail(response: JourneyResponse, view: View)

    fun openImageViewer(response: JourneyResponse, index: Int, mediaList: ArrayList<Any>)

    fun onPraiseClick(response: JourneyResponse)

    fun updatePraise(response: JourneyResponse, isLike: Boolean)

    /** Gift button. */
    fun sendTrackEvent(response: JourneyResponse)

    /** Wink button, also in the share sheet. */
    fun onFollowClick(response: JourneyResponse)

    /** Comment button: comment on the journey. */
    fun onReplyClick(response: JourneyResponse)

    /** Tap on an inline comment: reply to it or delete it. */
    fun onCommentClick(response: JourneyResponse, comment: JourneyResponse.Comment, view: View)

    fun onCommentReplyClick(response: JourneyResponse, comment: JourneyResponse.Comment)

    /** Avatar, name or anonymous badge of the author or of a commenter. */
    fun onAvatarClick(response: JourneyResponse, user: UserEntity)

    /** Direct-ball badge of the author. */
    fun onUserClick(user: UserEntity)

    /** The author's chat button in the share sheet. */
    fun onChatClick(user: UserEntity)

    /** Visibility badge of one's own journey, also in the share sheet. */
    fun onPinToggle(response: JourneyResponse)

    /** Location line of one's own journey: add or change the location. */
    fun onLocationClick(response: JourneyResponse)

    /** "Add photos" of one's own journey. */
    fun selectImage(response: JourneyResponse)

    fun showDeleteDialog(response: JourneyResponse)

    fun openReport(response: JourneyResponse)
}

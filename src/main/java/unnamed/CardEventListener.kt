package unnamed

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity

/**
 * The events of the signed-in user's own card preview (MyCardActivity's SwipeUserView). The card
 * hides report/block and the like/skip flow for the own card, so only the viewers react: album
 * images open the image viewer, the travel row opens the journey history, messages toast.
 */
class CardEventListener(private val activity: Activity) : NearByCallback {
    override fun bindRecyclerView(recyclerView: RecyclerView?) {}

    override fun onAlbumSelected(album: UserEntity.Album?) {}

    override fun onEmpty() {}

    override fun onBlockClick(response: NearByResponse?) {}

    override fun onEndIconClick(response: NearByResponse?) {}

    override fun onStartIconClick(response: NearByResponse?) {}

    override fun onNearByUpdated(response: NearByResponse?) {}

    override fun onUserBlocked(userEntity: UserEntity?) {}

    // As the swipe page does: the journey history of that user.
    override fun onTravelClick(userEntity: UserEntity?) {
        val id = userEntity?.id ?: return
        Navigator.startActivity(
            MediaFileUtils.toBundle(Pair3("Long", id)),
            JourneyHistoryActivity::class.java
        )
    }

    override fun onUserSelected(userEntity: UserEntity?) {}

    // The album viewer over the card's albums (the swipe page's call, without its tracking).
    override fun onUsersPicked(list: MutableList<Any?>?, position: Int, userEntity: UserEntity?) {
        val items = list ?: return
        ActivityNavigator.openImages(UserEntityHelper.toMediaUrlList(items.filterIsInstance<UserEntity.Album>()), position, userEntity?.id, null, 1, 40)
    }

    override fun openPhotoPicker(crop: Boolean) {}

    override fun showDialog(message: String?) = showMessage(message)

    override fun showMessage(message: String?) {
        if (!message.isNullOrEmpty()) ToastUtils2.showToast(activity, message)
    }

    override fun showTip(message: String?) = showMessage(message)

    override fun showTitle(message: String?) {}

    override fun onNearByRefreshed(response: NearByResponse?) {}

    override fun onReportClick(response: NearByResponse?) {}

    override fun onGiftClick(response: NearByResponse?, forAlbum: Boolean, defaultSelected: Boolean) {}
}

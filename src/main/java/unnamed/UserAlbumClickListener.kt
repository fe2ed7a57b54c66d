/*
 * Handles taps on the album grid of a user page, with the constructor byte choosing the mode. In
 * mode 0, a locked album answers its permission: "wink" shows a toast naming the user, and "gift"
 * opens gift selection with source "album". Any other value opens the image viewer at the tapped
 * picture. In that mode, a tap on the ninth slot of a collapsed grid expands the grid instead of
 * opening the viewer. Empty placeholder slots are ignored in both modes.
 */
package unnamed

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.ui.features.user.UserActivity
import com.teltezo.aircraft.ui.features.user.UserViewModel

class UserAlbumClickListener(
    val activity: UserActivity,
    val type: Byte,
) : BaseQuickAdapter.OnItemChildClickListener<UserEntity.Album> {
    override fun onItemClick(
        adapter: BaseQuickAdapter<UserEntity.Album, *>,
        view: View,
        position: Int,
    ) {
        // Only 0 selects the permission branch; every other byte value selects viewing.
        when (type) {
            0.toByte() -> { // 相册权限
                val item = (adapter.getItem(position) as UserEntity.Album)
                // Empty slots do nothing.
                if (item.empty) return
                val viewModel = activity.viewModel as UserViewModel
                val currentUser = viewModel.currentUser
                val albumPermission = currentUser.albumPermission
                if (albumPermission == "wink") {
                    ToastUtils2.showToast(
                        activity,
                        "%s还没wink你".format(UserEntityHelper.getDisplayName(viewModel.currentUser)),
                    )
                    return
                }
                // A permission other than "wink" or "gift" makes this branch do nothing.
                if (albumPermission == "gift") {
                    activity.router.onGiftTypeSelected(
                        GiftParam(
                            viewModel.currentUser,
                            "album",
                            "album",
                            // 15582168: every other setting at its default
                            null, null, null, null, null, null, false, null, null, null, null, 15582168,
                        ),
                    )
                }
            }

            else -> { // 查看图集
                val item = (adapter.getItem(position) as UserEntity.Album)
                if (item.empty) {
                    return
                }
                // 第 9 张时展开全部图片
                if (position == 8 && !activity.albumAdapter.allVisible) {
                    if (!activity.albumAdapter.allVisible) {
                        activity.albumAdapter.allVisible = true
                        // The same albums are resubmitted with allVisible now true, so the adapter
                        // can show the slots it had hidden.
                        val new = activity.albumAdapter.albums
                        activity.albumAdapter.submitList(new)
                        // the same album stays at this position, so it is redrawn without the "+N" mask
                        activity.albumAdapter.notifyItemChanged(position)
                    }
                    return
                }
                // The analytics event name depends on whether the tapped picture needs a gift to
                // be seen.
                if (UserEntityHelper.isGiftViewRequired(item)) {
                    Analytics.track("profile-GiftImage", emptyMap<String, Any>())
                } else {
                    Analytics.track("profile-image", emptyMap<String, Any>())
                }
                val user = (activity.viewModel as UserViewModel).currentUser
                // The viewer gets the current user's full album list, with the tapped position as
                // the start index.
                var list = UserEntityHelper.toMediaUrlList((activity.viewModel as UserViewModel).currentUser.albums)
                // The viewed user's id is passed only on someone else's page. On the signed-in
                // user's own page, null is passed instead.
                ActivityNavigator.openImages(
                    list, position,
                    if ((activity.viewModel as UserViewModel).userId != UserSession.userId) user.id else null,
                    null, 2, 40,
                )
            }
        }
    }
}

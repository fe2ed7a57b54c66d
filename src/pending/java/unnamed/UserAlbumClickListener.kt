package unnamed

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.ui.features.user.UserActivity
import com.teltezo.aircraft.ui.features.user.UserViewModel

/**
 * Type 0 handles album-permission taps; any other value opens the album viewer.
 */
class UserAlbumClickListener(
    val activity: UserActivity,
    val type: Byte,
) : BaseQuickAdapter.OnItemChildClickListener<Any> {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, *>,
        view: View,
        position: Int,
    ) {
        when (type) {
            0.toByte() -> { // 相册权限
                val item = (adapter.getItem(position) as UserEntity.Album)
                // Empty placeholder slots ignore taps in both branches.
                if (item.empty) return
                val viewModel = activity.viewModel as UserViewModel
                val currentUser = viewModel.currentUser
                val albumPermission = currentUser.albumPermission
                // With "wink" the user only sees a toast naming the profile owner, and no gift is
                // sent.
                if (albumPermission == "wink") {
                    ToastUtil.show(
                        activity,
                        "%s还没wink你".format(UserEntityHelper.getDisplayName(viewModel.currentUser)),
                    )
                    return
                }
                // For "gift", a gift send starts with "album" as both tags. Any other permission
                // value does nothing.
                if (albumPermission == "gift") {
                    activity.giftSender.send(
                        GiftParam(
                            viewModel.currentUser,
                            "album",
                            "album",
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
                        val new = activity.albumAdapter.albums.map { it.copy(expanded = true) }
                        activity.albumAdapter.submitList(new)
                    }
                    return
                }
                if (UserEntityHelper.isGiftViewRequired(item)) {
                    Analytics.track("profile-GiftImage", emptyMap())
                } else {
                    Analytics.track("profile-image", emptyMap())
                }
                val user = (activity.viewModel as UserViewModel).currentUser
                var list = UserEntityHelper.toMediaUrlList((activity.viewModel as UserViewModel).currentUser.albums)
                ActivityNavigator.openImages(
                    list, position,
                    if ((activity.viewModel as UserViewModel).userId != UserSession.userId) user.id else null,
                    null, 2, 40,
                )
            }
        }
    }
}

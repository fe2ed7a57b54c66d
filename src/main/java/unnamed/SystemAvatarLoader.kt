/*
 * Handles SystemAvatarActivity's callbacks. It works on the activity's hasPendingChange and
 * selectedIcon. With mode 0 it takes a chosen icon: it marks a pending change and refreshes the
 * preview and button. With any other mode it takes the loaded icon packs. It preselects the icon
 * that matches the current avatar, unless the user has already chosen one. It then fills the
 * adapter with a title row for each pack, followed by that pack's icons.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.OfficialIconPackResponse
import com.teltezo.aircraft.common.http.response.OfficialIconResponse
import com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarActivity

class SystemAvatarLoader(
    private val activity: SystemAvatarActivity,
    private val mode: Byte
) : Callback6 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        if (mode == 0.toByte()) {
            val response = p1 as OfficialIconResponse
            activity.hasPendingChange = true
            activity.selectedIcon = response
            activity.updateAvatarPreview()
            activity.updateUseButtonState()
            return Unit
        }
        return showIconPacks(p1 as List<OfficialIconPackResponse>)
    }

    private fun showIconPacks(list: List<OfficialIconPackResponse>): Any {
        // A choice the user has already made wins over matching against the saved avatar.
        val currentIcon = if (activity.hasPendingChange) {
            activity.selectedIcon
        } else {
            with(activity.getViewModel()) {
                val iconUrl = UserEntityHelper.getAvatarUrl(UserSession.currentUser())
                val cover = UserSession.currentUser().iconCover.orEmpty()
                // Preselect the icon that matches the user's current avatar or cover
                list.asSequence()
                    .flatMap { pack -> pack.icons.orEmpty() }
                    .firstOrNull { icon ->
                        val url = icon.url.orEmpty()
                        val videoUrl = icon.video.orEmpty()
                        // An icon with a blank url never matches, even if its video does. For
                        // example, an icon with url "a" and video "v" matches an avatar or cover
                        // of "a" or "v".
                        url.isNotBlank() &&
                            (iconUrl == url ||
                                cover == url ||
                                (videoUrl.isNotBlank() &&
                                    (iconUrl == videoUrl || cover == videoUrl)))
                    }
            }
        }
        // With no pending change and no match, selectedIcon becomes null, and no icon is
        // preselected.
        if (!activity.hasPendingChange) {
            activity.selectedIcon = currentIcon
        }
        activity.updateUseButtonState()

        val adapter = activity.avatarAdapter
        // Set to the selected icon's id, or 0 when none is selected.
        adapter.timestampMs = activity.selectedIcon?.id ?: 0L
        adapter.submitList(buildList {
            for (pack in list) {
                var title = pack.title.orEmpty()
                if (title.isBlank()) {
                    title = "系统头像"
                }
                // A pack with no icons still adds its title row. Rows keep the order of the packs
                // and of the icons within each pack.
                add(SystemAvatarTitleItem(title))
                for (icon in pack.icons.orEmpty()) {
                    add(SystemAvatarIconItem(icon))
                }
            }
        })
        activity.updateAvatarPreview()

        return Unit
    }
}

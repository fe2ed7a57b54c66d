package unnamed

import com.teltezo.aircraft.common.http.response.OfficialIconResponse

/**
 * A row of the system avatar list (SystemAvatarActivity): a pack's title header or one of its
 * icons; the adapter's type resolver maps titles to view type 1 and icons to 2.
 */
sealed class SystemAvatarItem

/** The header row of an icon pack; StickyTitleDecoration pins the nearest one. */
class SystemAvatarTitleItem(@JvmField val title: String) : SystemAvatarItem()

/** One official icon of a pack, drawn as a selectable avatar cell. */
class SystemAvatarIconItem(@JvmField val icon: OfficialIconResponse?) : SystemAvatarItem()

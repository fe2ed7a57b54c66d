package unnamed

import com.teltezo.aircraft.common.R

/**
 * The membership tiers, by the vip level number the server sends (1 for LIGHT, 2 for SUPER), with
 * the name and artwork the badges and the upgrade page show.
 */
enum class MembershipLevel(
    @JvmField val level: Int,
    @JvmField val label: String,
    @JvmField val iconRes: Int,
    @JvmField val wordmarkRes: Int,
) {
    LIGHT(1, "闪光人类", R.drawable.ic_member_light, R.drawable.img_member_light_title),
    SUPER(2, "超级人类", R.drawable.ic_member_super, R.drawable.img_member_super_title);

    // Side of the square badge icon, in dp.
    fun sizeDp(): Int = 16

    companion object {
        // Null for a missing or unknown level, i.e. no membership.
        @JvmStatic
        fun fromVipLevel(vipLevel: Int?): MembershipLevel? = entries.firstOrNull { it.level == vipLevel }
    }
}

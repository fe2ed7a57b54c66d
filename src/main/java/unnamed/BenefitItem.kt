package unnamed

import com.teltezo.aircraft.common.R

/**
 * One membership benefit row of the upgrade page. [code] is the upgrade page's source type that
 * leads to it (1 chat, 2 winks, 3 no more cards, 4 withdraw: the page's VipPopup events), and a
 * [superOnly] benefit comes only with the SUPER tier.
 * GUESS: the titles and texts (no benefit list survives; the icons are the common module's
 * ic_vip_* drawables).
 */
class BenefitItem(
    @JvmField val code: Int,
    @JvmField val iconRes: Int,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val superOnly: Boolean,
) {
    companion object {
        @JvmField
        val all: List<BenefitItem> = listOf(
            BenefitItem(1, R.drawable.ic_vip_key, "无限畅聊", "不受每日会话次数限制，想聊就聊", false),
            BenefitItem(2, R.drawable.ic_vip_wink, "查看谁喜欢我", "直接查看所有喜欢你的人", false),
            BenefitItem(3, R.drawable.ic_vip_userlist, "无限滑卡", "每日推荐不再有数量限制", false),
            BenefitItem(4, R.drawable.ic_vip_back, "撤回操作", "滑错了也能撤回上一次选择", false),
            BenefitItem(5, R.drawable.ic_vip_stage, "专属舞台", "在舞台上获得更多曝光", true),
        )
    }
}

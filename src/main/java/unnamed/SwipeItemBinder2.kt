/*
 * Binds swipe-card rows for a RecyclerView through the ItemDelegate contract, with one binder
 * instance serving one layout chosen by viewType: 0 gives the footer strip and any other value
 * gives the header card. createViewHolder inflates the matching binding, and both bind methods
 * cast the holder back to that same binding, so they must see the same viewType. Each bind reads a
 * SwipeItemData and falls back to UserEntity.Empty when its user is null. It sets visibility for
 * both outcomes of each condition so that a recycled holder does not keep the previous card's
 * state. User actions go to the callbacks on the ImageCardAdapter listener or start activities
 * directly.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewSmallTravelImgBinding
import com.teltezo.aircraft.databinding.FragmentSwipeItemFooterBinding
import com.teltezo.aircraft.databinding.FragmentSwipeItemHeaderBinding
import com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity
import com.teltezo.aircraft.i18n.R as I18nR

/**
 * context is used for dp conversion, colors and thumbnail inflation during binding; listener
 * supplies the badgeHolder, coverHolder, titleHolder and playHolder callbacks; viewType is fixed
 * for the binder's lifetime.
 */
class SwipeItemBinder2(
    val context: Context,
    val listener: ImageCardAdapter,
    val viewType: Byte
) : ItemDelegate {

    /**
     * Dispatches on the binder's own viewType, not on the holder, so a holder created by a binder
     * with a different viewType would fail the unchecked cast at first binding access.
     */
    override fun bindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?
    ) {
        when (viewType) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val holder = viewHolder as BaseQuickBindingHolder<FragmentSwipeItemFooterBinding>
                // A null item returns without touching the holder, while a non-null item of
                // another type throws ClassCastException at this cast.
                val footerItem = item as SwipeItemData? ?: return
                val safeUser = footerItem.response.user ?: UserEntity.Empty
                // The remaining footer setup runs inside the layoutParams let block, so it depends
                // on ivGiftIcon having layout params.
                holder.binding.run {
                    (ivGiftIcon.layoutParams as ViewGroup.LayoutParams).let { params ->
                        params.width = DimenUtils.dpToPx(28)
                        // The gift icon is forced to 28dp square on every bind, e.g. 84px at a
                        // density of 3.0.
                        params.height = DimenUtils.dpToPx(28)
                        ivGiftIcon.layoutParams = params

                        // 是自己 隐藏举报及流程按钮
                        clSelfAction.isVisible = footerItem.response.renderSelfCard
                        // The self-action row and the footer/report rows are mutually exclusive,
                        // driven by the single renderSelfCard flag.
                        clFooter.isVisible = !footerItem.response.renderSelfCard
                        llReport.isVisible = !footerItem.response.renderSelfCard
                        // Clicks are throttled to 300 ms; the photo button passes true to
                        // badgeHolder.
                        btnSelfPhoto.click(300L) {
                            listener.badgeHolder.invoke(true)
                        }
                        btnSelfProfile.click(300L) {
                            Navigator.startActivity(EditProfileActivity::class.java)
                        }
                        // 聊天和礼物功能
                        if (safeUser.chatValid) {
                            // The badge is cleared explicitly because a recycled holder may still
                            // show it from a non-chat card.
                            ivBottomPresentBadge.isVisible = false
                            ivGiftIcon.setImageResource(R.drawable.ic_chat_bottom)
                            tvGiftIcon.text = "私聊"
                            llBottomBtn.click(300L) {
                                listener.coverHolder.invoke(footerItem.response)
                            }
                        } else {
                            // 更新礼物红点可见性
                            ivBottomPresentBadge.isVisible = safeUser.wantGifts.isNullOrEmpty().not()
                            // 更新文字
                            tvGiftIcon.text = "破冰"
                            ivGiftIcon.setImageResource(R.drawable.ic_ice_breaker)
                            llBottomBtn.click(300L) {
                                listener.coverHolder.invoke(footerItem.response)
                            }
                        }
                    }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val holder = viewHolder as BaseQuickBindingHolder<FragmentSwipeItemHeaderBinding>
                // Same null and type handling as the footer branch; school, industry and job
                // become empty strings when null.
                val headerItem = item as SwipeItemData? ?: return
                val safeUser = headerItem.response.user ?: UserEntity.Empty
                val safeSchool = safeUser.school.orEmpty()
                val safeIndustry = safeUser.industry.orEmpty()
                val safeJob = safeUser.job.orEmpty()
                // 行业和职位都有时用“·”连接，否则取有值的一项
                val jobSummary = when {
                    // Examples: industry "IT" with job "Dev" gives "IT·Dev"; blank industry with
                    // job "Dev" gives "Dev"; both blank gives the blank job, which later hides
                    // tvJob. Whitespace-only values count as blank.
                    !safeIndustry.isBlank() && !safeJob.isBlank() -> "%s·%s".format(
                        safeIndustry,
                        safeJob
                    )

                    safeIndustry.isBlank() -> safeJob
                    else -> safeIndustry
                }
                val safeCerts = safeUser.highCerts.orEmpty()
                val tier = ColorStateUtils.getMembershipLevel(safeUser)
                // The membership tier counts as one extra certificate, e.g. two certs plus a tier
                // gives 3, a tier alone gives 1, and no certs and no tier gives 0.
                val certCount = safeCerts.size + (tier?.let { 1 } ?: 0)
                // The second argument is true only when more than one item is counted.
                holder.binding.memberBadge.bindBadge(
                    tier,
                    certCount > 1,
                    false
                )
                // UserCardClickHandler is this card's click handler: mode 2 opens the profile.
                ViewClickUtils.setThrottledClick(holder.binding.memberBadge, 300L, UserCardClickHandler(this, safeUser, 2))

                val onlineStatus = UserEntityHelper.getActiveStatus(safeUser)

                // The cert row shows for any non-zero count, including a tier with no certs, in
                // which case every cert icon below stays hidden because certCount > 1 is false.
                holder.binding.llCerts.isVisible = certCount > 0
                holder.binding.tvDebug.isVisible = StringResources.isDebug()
                // The debug text is rebuilt on every bind even when tvDebug is hidden.
                holder.binding.tvDebug.text =
                    "Debug Card\n" + "UID: ${safeUser.id}" + "\n" + "UniKey: ${headerItem.response.id}" + "\n" + "HasPendingTag: ${UserEntityHelper.hasPendingAttractiveTag(safeUser)}" + "\n" + "OnlineInfo: ${onlineStatus}"
                val safeOnlineStatus = onlineStatus

                // Status cases are checked in a fixed priority: status code 5 first, then the
                // pending rating tag, then any other non-null status, and finally none.
                if (safeOnlineStatus != null && safeOnlineStatus.first == 5) {
                    holder.binding.tvOnline.isVisible = false
                    holder.binding.llBallReceiving.isVisible = true
                    holder.binding.llBallReceiving.click(300L) { v ->
                        // 处理接球呼吸灯点击事件
                        DialogClickHandler(this, headerItem.response, 3).invoke(v)
                    }
                } else if (UserEntityHelper.hasPendingAttractiveTag(safeUser)) {
                    // ========== 情况2: 有待评分标签（优先级第二）==========
                    var isRatingDialogShowing = false
                    holder.binding.llBallReceiving.isVisible = false

                    holder.binding.tvOnline.click(300L) {
                        if (!isRatingDialogShowing) {
                            isRatingDialogShowing = true
                            // ActionLambda 21 shows the rating explanation on the class-level
                            // context and keeps the shown dialog in the holder.
                            val ratingDialog = ValueHolder2()
                            ActionLambda(ratingDialog, this, safeUser, 21).invoke(it)
                            // 评分结束后允许再次打开
                            (ratingDialog.value as Dialog).setOnDismissListener { isRatingDialogShowing = false }
                        }
                    }

                    // 设置padding
                    val verticalPadding = DimenUtils.dpToPxFloat(2, context)
                    // The same 2dp value is rounded once for top and once for bottom, while the
                    // horizontal padding is kept as it is.
                    val top = verticalPadding.roundFloatToInt()
                    val bottom = verticalPadding.roundFloatToInt()
                    holder.binding.tvOnline.setPadding(
                        holder.binding.tvOnline.paddingLeft,
                        top,
                        holder.binding.tvOnline.paddingRight,
                        bottom
                    )
                    holder.binding.tvOnline.isVisible = true
                    holder.binding.tvOnline.text = "评分中"
                    holder.binding.tvOnline.setBackgroundResource(R.drawable.shape_radius_4)

                    // 使用颜色
                    holder.binding.tvOnline.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.color_online_status_rating_pending))
                } else if (safeOnlineStatus != null) {
                    holder.binding.llBallReceiving.isVisible = false
                    // The rating click from an earlier bind of this holder is removed so that a
                    // plain status does not open the rating dialog.
                    holder.binding.tvOnline.setOnClickListener(null)

                    holder.binding.tvOnline.isVisible = true
                    // 使用online_status的text
                    holder.binding.tvOnline.text = safeOnlineStatus.second
                    // The tint is chosen from the numeric status code, and the label comes from
                    // the pair's second value.
                    holder.binding.tvOnline.backgroundTintList = CommonAdapters.getOnlineStatusColor(context, safeOnlineStatus.first)
                } else {
                    // ========== 情况4: 默认隐藏 ==========
                    // 兜底状态，始终隐藏
                    holder.binding.tvOnline.isVisible = false
                    holder.binding.llBallReceiving.isVisible = false
                }
                // This case holds only when there is exactly one cert and no tier; one cert plus a
                // tier gives 2 and takes the else branch.
                if (certCount == 1 && safeCerts.size == 1) {
                    holder.binding.infoHighCertSingle.isVisible = true
                    // Any unrecognised cert string falls back to the big-V icon.
                    val icon = when (safeCerts.first()) {
                        "face" -> R.drawable.ic_single_high_face
                        "bigv" -> R.drawable.ic_single_high_v
                        "education" -> R.drawable.ic_single_high_edu
                        "power" -> R.drawable.ic_single_high_power
                        else -> R.drawable.ic_single_high_v
                    }
                    holder.binding.infoHighCertSingle.setImageResource(icon)
                    // ActionLambda 22 opens the detail of the card's (single) cert.
                    ViewClickUtils.setThrottledClick(holder.binding.infoHighCertSingle, 300L, ActionLambda(this, safeCerts, safeUser, 22))

                    // The multi-cert icons are hidden so that a recycled holder does not show them
                    // beside the single icon.
                    holder.binding.icCertFace.isVisible = false
                    holder.binding.icCertEdu.isVisible = false
                    holder.binding.icCertPower.isVisible = false
                    holder.binding.icCertBigV.isVisible = false
                } else {
                    holder.binding.infoHighCertSingle.isVisible = false
                    // Each icon needs its cert present and more than one counted item. Click
                    // handlers are attached whether or not the icon is visible.
                    holder.binding.icCertFace.isVisible = safeCerts.any { it == "face" } && certCount > 1
                    ViewClickUtils.setThrottledClick(holder.binding.icCertFace, 300L, UserCardClickHandler(this, safeUser, 3))
                    holder.binding.icCertEdu.isVisible = safeCerts.any { it == "education" } && certCount > 1
                    ViewClickUtils.setThrottledClick(holder.binding.icCertEdu, 300L, UserCardClickHandler(this, safeUser, 4))
                    holder.binding.icCertPower.isVisible = safeCerts.any { it == "power" } && certCount > 1
                    ViewClickUtils.setThrottledClick(holder.binding.icCertPower, 300L, UserCardClickHandler(this, safeUser, 5))
                    holder.binding.icCertBigV.isVisible = safeCerts.any { it == "bigv" } && certCount > 1
                    ViewClickUtils.setThrottledClick(holder.binding.icCertBigV, 300L, UserCardClickHandler(this, safeUser, 1))
                }
                holder.binding.ivVipBadge.updateLevel(UserEntityHelper.getCoinLevel(safeUser))
                // The intro shows only when it is non-blank and introStatus equals 3; the text is
                // assigned either way.
                holder.binding.tvIntroSample.isVisible = safeUser.intro.isNullOrBlank().not() && safeUser.introStatus == 3
                holder.binding.tvIntroSample.text = safeUser.intro
                // The same cover URL feeds both a blurred background with 6-unit corners and the
                // sharp foreground image.
                holder.binding.ivImageBlur.loadBlurred(UserEntityHelper.getCoverUrl(safeUser), roundCorner = 6)
                holder.binding.ivImage.load(UserEntityHelper.getCoverUrl(safeUser))
                // 设置名字和年龄
                val nameAndAge = StringBuilder().apply {
                    // A null username becomes empty, so the text then starts with the separator,
                    // e.g. username "A" aged 25 gives "A", the common_space string, "25", then
                    // "岁".
                    append(safeUser.username.orEmpty())
                    append(holder.itemView.context.getString(I18nR.string.common_space))
                    append(safeUser.age)
                    append("岁")
                }.toString()
                holder.binding.tvYearName.text = nameAndAge
                // 设置认证标签
                (holder.binding.ivVerifyIcon.layoutParams as ConstraintLayout.LayoutParams).run {
                    // Only the aspect ratio changes with the special tag: 270:72 versus 312:72 at
                    // the same height. The params are written back so the new ratio is applied.
                    dimensionRatio = if (UserEntityHelper.isSpecialIconTag(safeUser)) {
                        "270:72"
                    } else {
                        "312:72"
                    }
                    holder.binding.ivVerifyIcon.layoutParams = this

                    holder.binding.ivVerifyIcon.setImageResource(
                        when {
                            UserEntityHelper.isIconTagOne(safeUser) -> R.drawable.ic_swipe_icon_verify_yes
                            UserEntityHelper.isIconTagThree(safeUser) -> R.drawable.ic_swipe_icon_verify_noface
                            else -> R.drawable.ic_swipe_icon_verify_no
                        }
                    )
                    holder.binding.ivVerifyIcon.click(300L) {
                        ActivityNavigator.openIconCert(it.context, 0)
                    }
                }
                holder.binding.tvJob.isSelected = true
                holder.binding.tvJob.isVisible = jobSummary.isBlank().not()
                // The text is reassigned only when it differs, so an unchanged value leaves the
                // TextView as it is.
                if (holder.binding.tvJob.text.toString() != jobSummary) {
                    holder.binding.tvJob.text = jobSummary
                }
                holder.binding.tvSchool.isSelected = true
                holder.binding.tvSchool.isVisible = safeSchool.isBlank().not()
                if (holder.binding.tvSchool.text.toString() != safeSchool) {
                    holder.binding.tvSchool.text = safeSchool
                }
                // 设置喜欢按钮
                holder.binding.likeImage.setOnLikeClick {
                    listener.titleHolder.invoke(safeUser)
                }
                // 设置跳过按钮
                holder.binding.likeImage.setOnSingleClick {
                    listener.playHolder.invoke(headerItem.response)
                }
                // 设置旅行图片
                holder.binding.clTravel.isVisible = headerItem.response.user?.dynamicPics.isNullOrEmpty().not()
                holder.binding.clTravel.click(300L) {
                    // Both the travel block and the dynamic icon open the journey history with a
                    // bundle built from the pair ("Long", user id).
                    Navigator.startActivity(MediaFileUtils.toBundle(Pair3("Long", safeUser.id)), JourneyHistoryActivity::class.java)
                }
                holder.binding.icDynamicIcon.isVisible = headerItem.response.user?.dynamicPics.isNullOrEmpty().not()
                holder.binding.icDynamicIcon.click(300L) {
                    Navigator.startActivity(MediaFileUtils.toBundle(Pair3("Long", safeUser.id)), JourneyHistoryActivity::class.java)
                }
                // 设置旅行小图（最多5张）
                holder.binding.llTravel.removeAllViews()
                headerItem.response.user?.dynamicPics.orEmpty().take(5).forEach { item ->
                    val smallView = ViewSmallTravelImgBinding.inflate(LayoutInflater.from(context))
                    // Vertical margins on each thumbnail are zeroed.
                    smallView.ivSmall.layoutParams = (smallView.ivSmall.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = 0
                        bottomMargin = 0
                    }
                    // A URL containing "burn" in any case is shown blurred under a mask, with a
                    // picture or clip badge chosen by MediaUtils.isImage.
                    if (item.contains("burn", ignoreCase = true)) {
                        smallView.ivSmall.loadBlurred(item, roundCorner = 6)
                        smallView.ivSmall.foreground = context.getDrawable(R.drawable.shape_small_mask)
                        smallView.ivType.isVisible = true
                        smallView.ivType.setImageResource(
                            if (MediaUtils.isImage(item))
                            //图片 ic_pic_burn   ， 视频ic_clip_burn
                                R.drawable.ic_pic_burn
                            else
                                R.drawable.ic_clip_burn
                        )
                    } else {
                        smallView.ivSmall.load(item)
                        smallView.ivSmall.foreground = null
                        smallView.ivType.isVisible = false
                    }
                    holder.binding.llTravel.addView(smallView.root)
                }
            }
        }
    }

    /**
     * Payloads are ignored; both branches run the full bind, so a partial update costs the same as
     * a complete one.
     */
    override fun bindViewHolderWithPayloads(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?,
        payloads: List<*>
    ) {
        when (viewType) {

            0.toByte() -> {
                @Suppress("UNCHECKED_CAST") bindViewHolder(
                    viewHolder as BaseQuickBindingHolder<FragmentSwipeItemFooterBinding>,
                    position, item as SwipeItemData?
                )
            }

            else -> {
                @Suppress("UNCHECKED_CAST") bindViewHolder(
                    viewHolder as BaseQuickBindingHolder<FragmentSwipeItemHeaderBinding>,
                    position, item as SwipeItemData?
                )
            }
        }
    }

    override fun createViewHolder(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Uses the context passed in for inflation rather than the binder's field, and inflates
        // without attaching to the parent.
        return when (viewType) {
            0.toByte() -> BaseQuickBindingHolder(
                FragmentSwipeItemFooterBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )

            else -> {
                val binding = FragmentSwipeItemHeaderBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                (binding.ivImage.layoutParams as ConstraintLayout.LayoutParams).run {
                    // The header image's aspect ratio is set once at creation from
                    // ImageCardAdapter.aspectRatio, so binding never changes it.
                    dimensionRatio = ImageCardAdapter.aspectRatio
                    binding.ivImage.layoutParams = this
                }
                BaseQuickBindingHolder(
                    binding
                )
            }
        }
    }
}

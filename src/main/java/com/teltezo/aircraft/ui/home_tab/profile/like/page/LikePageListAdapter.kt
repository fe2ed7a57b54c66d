/*
 * Binds one like-list row per LikelyResponse, either revealing a liked user's details or hiding
 * them behind a blurred avatar and an unlock button. The revealed-or-locked decision is made once
 * at the start of the bind, and it then drives the avatar, VIP badge, certification line and
 * action button. The owner sets the listener fields, and clicks pass the item and its current
 * adapter position to them. The displayMode field chooses whether the row shows distance or like
 * time. Both choices are read only while binding, so a change shows up only after the rows are
 * rebound.
 */
package com.teltezo.aircraft.ui.home_tab.profile.like.page

import android.text.method.LinkMovementMethod
import unnamed.ViewClickUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.blankj.utilcode.util.SpanUtils
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter
import com.teltezo.aircraft.common.data.entity.CityEntity
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.LikelyResponse
import com.teltezo.aircraft.databinding.FragmentLikeItemBinding
import unnamed.DiffCallback
import unnamed.UserSession
import unnamed.TimeFormatUtils
import unnamed.ColorStateUtils
import unnamed.CommonAdapters
import unnamed.DimenUtils
import unnamed.Drawables
import unnamed.load
import unnamed.loadBlurred
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Adapter for like lists, where source is compared with "winking" to decide whether every row in
 * this list shows full details.
 */
class LikePageListAdapter(val source: String) : BaseQuickDiffBindingAdapter<LikelyResponse, FragmentLikeItemBinding>(DiffCallback(1)) {
    /**
     * Each listener is read when the click happens, not when the row is bound, so it can be set or
     * replaced after binding; when it is null, the click does nothing.
     */
    @JvmField var unlockClickListener: ((LikelyResponse, Int) -> Unit)? = null
    @JvmField var winkClickListener: ((LikelyResponse, Int) -> Unit)? = null
    @JvmField var itemClickListener: ((LikelyResponse, Int) -> Unit)? = null
    /**
     * Value 2 shows distance and every other value shows like time.
     */
    @JvmField var displayMode: Byte = 1

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Holders are recycled, so each branch sets visibility, text and background explicitly to
     * clear state left over from the previous row.
     */
    override fun converted(holder: BaseQuickBindingHolder<FragmentLikeItemBinding>, item: LikelyResponse, position: Int) {
        // A null user is replaced with the Empty entity, so the rest of the bind needs no null
        // checks on it.
        val user = item.user ?: UserEntity.Empty
        val vipCardBean = ColorStateUtils.getMembershipLevel(user)
        // This writes the row's likedType onto the user entity itself, and the wink button further
        // down reads it from there.
        user.likedType = item.likedType
        // Full details are shown for unlocked items, VIP viewers and the winking list
        val showContent = item.unlock || UserEntityHelper.isVip(UserSession.currentUser()) || source == "winking"

        if (showContent) {
            holder.binding.ivAvatar.load(
                UserEntityHelper.getAvatarUrl(user),
                true,
                R.drawable.img_head_default
            )
        } else {
            holder.binding.ivAvatar.loadBlurred(UserEntityHelper.getAvatarUrl(user))
        }
        // The verify icon is always shown, and tag one takes priority over tag three.
        holder.binding.ivAvatarVerify.apply {
            isVisible = true
            setImageResource(
                when {
                    UserEntityHelper.isIconTagOne(user) -> R.drawable.ic_verify_icon_yes
                    UserEntityHelper.isIconTagThree(user) -> R.drawable.ic_verify_icon_noface
                    else -> R.drawable.ic_verify_icon_not
                }
            )
        }
        // Clicks are throttled to 300 ms, and the position is read when the click happens so it
        // stays correct after items move.
        ViewClickUtils.setThrottledClick(holder.binding.ivAvatarVerify, 300L) {
            itemClickListener?.invoke(item, holder.absoluteAdapterPosition)
        }
        // The name falls back from username to job-industry text to a fixed placeholder, and a
        // blank value counts as missing.
        holder.binding.tvName.text = user.username?.takeIf { it.isNotBlank() }
            ?: UserEntityHelper.getJobIndustryText(user).takeIf { it.isNotBlank() }
                    ?: "匿名用户"
        // The badge is square, with its side set from the level's sizeDp converted to pixels.
        if (showContent && vipCardBean != null) {
            holder.binding.tvVipBadge.isVisible = true
            holder.binding.tvVipBadge.setImageResource(vipCardBean.iconRes)
            holder.binding.tvVipBadge.updateLayoutParams {
                width = DimenUtils.dpToPx(vipCardBean.sizeDp(), context)
                height = width
            }
            ViewClickUtils.setThrottledClick(holder.binding.tvVipBadge, 300L) {
                itemClickListener?.invoke(item, holder.absoluteAdapterPosition)
            }
        } else {
            holder.binding.tvVipBadge.visibility = View.GONE
        }

        // The status text shows the first case that applies: a pending rating tag on a revealed
        // row, then an active status on any row, locked or not, then certification icons on a
        // revealed row; otherwise it is hidden.
        val activeStatusBean = UserEntityHelper.getActiveStatus(user)
        if (showContent && UserEntityHelper.hasPendingAttractiveTag(user)) {
            holder.binding.ivHighCert.updatePadding(top = DimenUtils.dpToPx(2, context), bottom = DimenUtils.dpToPx(2, context))
            holder.binding.ivHighCert.isVisible = true
            holder.binding.ivHighCert.text = "评分中"
            holder.binding.ivHighCert.setBackgroundResource(R.drawable.shape_radius_4)
            holder.binding.ivHighCert.backgroundTintList = ColorStateUtils.toColorStateList(context.getColor(R.color.color_online_status_rating_pending))
        } else if (activeStatusBean != null) {
            holder.binding.ivHighCert.updatePadding(top = DimenUtils.dpToPx(2, context), bottom = DimenUtils.dpToPx(2, context))
            holder.binding.ivHighCert.isVisible = true
            holder.binding.ivHighCert.text = activeStatusBean.second
            holder.binding.ivHighCert.setBackgroundResource(R.drawable.shape_radius_4)
            holder.binding.ivHighCert.backgroundTintList = CommonAdapters.getOnlineStatusColor(context, activeStatusBean.first)
        } else if (showContent) {
            val highCertsImageIds = user.highCertsImageIds
            holder.binding.ivHighCert.updatePadding(top = 0, bottom = 0)
            // A link movement method is needed so the click spans set below receive taps.
            holder.binding.ivHighCert.movementMethod = LinkMovementMethod.getInstance()
            // A VIP user with no certifications leaves this view visible but with empty text.
            holder.binding.ivHighCert.isVisible = highCertsImageIds.isNotEmpty() || vipCardBean != null
            holder.binding.ivHighCert.backgroundTintList = null
            // Clears the tinted background that the status branches above may have left on a
            // recycled holder.
            holder.binding.ivHighCert.setBackgroundResource(0)
            // A single certification without a VIP level is drawn as one wide 62x16 dp image
            // chosen from the first highCerts string, and unknown strings fall back to the "bigv"
            // image.
            if (highCertsImageIds.size == 1 && vipCardBean == null) {
                val highCerts = user.highCerts ?: emptyList()
                val highType = highCerts.first()
                val certBuilder = SpanUtils.with(null)
                certBuilder.appendImage(
                    Drawables.getDrawable(
                        context,
                        when (highType) {
                            "bigv" -> R.drawable.ic_single_high_v
                            "education" -> R.drawable.ic_single_high_edu
                            "face" -> R.drawable.ic_single_high_face
                            "power" -> R.drawable.ic_single_high_power
                            else -> R.drawable.ic_single_high_v
                        },
                        null, null, 6
                    ).toBitmap(DimenUtils.dpToPx(62), DimenUtils.dpToPx(16), null)
                )
                certBuilder.setClickSpan(0, false) { itemClickListener?.invoke(item, holder.absoluteAdapterPosition) }
                holder.binding.ivHighCert.text = certBuilder.create()
            } else {
                val certBuilder = SpanUtils.with(null)
                // Otherwise, each icon becomes a 16x16 dp image with its own click span, followed
                // by a 4 dp gap.
                highCertsImageIds.forEachIndexed { _, imageRes ->
                    certBuilder.appendImage(Drawables.getDrawable(context, imageRes, null, null, 6).toBitmap(DimenUtils.dpToPx(16), DimenUtils.dpToPx(16), null))
                    certBuilder.setClickSpan(0, false) { itemClickListener?.invoke(item, holder.absoluteAdapterPosition) }
                    certBuilder.appendSpace(DimenUtils.dpToPx(4))
                }
                holder.binding.ivHighCert.text = certBuilder.create()
            }
        } else {
            holder.binding.ivHighCert.isVisible = false
        }

        // Blank parts are dropped before joining, so age 25 with no zodiac and job "Design" gives
        // "25岁 | Design". The age part is never blank.
        val tagsText = listOf(
            "${user.age}岁",
            user.zodiac ?: "",
            UserEntityHelper.getJobIndustryText(user)
        ).filter { it.isNotBlank() }.joinToString(" | ")
        val tagsBuilder = SpanUtils.with(null)
        // The gender icon comes before the tag text, and any user not marked female gets the male
        // icon.
        tagsBuilder.appendImage(
            Drawables.getDrawable(
                context,
                if (UserEntityHelper.isFemale(user)) R.drawable.ic_gender_female_colored else R.drawable.ic_gender_male_colored,
                null, null, 4
            )
        )
        tagsBuilder.append(tagsText)
        holder.binding.tvTags.text = tagsBuilder.create()
        // The row's activeCity is preferred, and the user's city is used only when it is null or
        // blank.
        val city = (item.activeCity ?: "").takeIf { it.isNotBlank() } ?: user.city
        // Mode 2 shows the distance, every other mode shows the like time
        when (displayMode) {
            2.toByte() -> {
                holder.binding.llDistance.isVisible = true
                holder.binding.tvTime.isGone = true
                // A fixed marker text is removed from the row's distance first, so a distance made
                // up only of that marker falls through to the user's distance and then to the
                // city.
                holder.binding.tvDistance.text = (item.distance ?: "").replace("保密", "")
                    .takeIf { it.isNotBlank() }
                    ?: user.distance?.takeIf { it.isNotBlank() }
                            ?: city
            }

            else -> {
                holder.binding.llDistance.isGone = true
                holder.binding.tvTime.isVisible = true
                val likeTime = item.likeTime
                var likeTimeText = ""
                // A likeTime of zero or less leaves the time text empty.
                if (likeTime > 0L) {
                    val today = TimeFormatUtils.getCalendarNow()
                    // The dates are compared by year and day-of-year, which ignores the time of
                    // day.
                    val likeCalendar = Calendar.getInstance()
                    likeCalendar.timeInMillis = likeTime
                    likeTimeText = if (likeCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                        likeCalendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
                    ) {
                        TimeFormatUtils.format(likeTime, TimeFormatUtils.dayFormat.value as SimpleDateFormat)
                    } else {
                        // Yesterday is found by subtracting a day from now, so on January 1 it
                        // correctly matches December 31 of the previous year.
                        val yesterday = TimeFormatUtils.getCalendarNow()
                        yesterday.add(Calendar.DAY_OF_YEAR, -1)
                        if (likeCalendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                            likeCalendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
                        ) {
                            "昨天"
                        } else if (likeCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                            TimeFormatUtils.format(likeTime, TimeFormatUtils.monthDayFormat.value as SimpleDateFormat)
                        } else {
                            TimeFormatUtils.format(likeTime, TimeFormatUtils.fullDateFormat.value as SimpleDateFormat)
                        }
                    }
                }
                holder.binding.tvTime.text = likeTimeText
            }
        }

        // Revealed rows swap the unlock button for the wink button, and locked rows do the
        // reverse.
        if (showContent) {
            holder.binding.tvUnlock.isGone = true
            holder.binding.ivWink.isVisible = true
            val likedType = user.likedType
            // The ratio string keeps the view's shape matched to the chosen image. For example,
            // "each" selects the winked image at 65:24.
            val (resId, size) = when {
                likedType.equals("liked") -> R.drawable.btn_long_winking to "60:24"
                likedType.equals("each") -> R.drawable.btn_long_winked to "65:24"
                else -> R.drawable.btn_long_wink to "48:24"
            }
            holder.binding.ivWink.setImageResource(resId)
            (holder.binding.ivWink.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = size
            ViewClickUtils.setThrottledClick(holder.binding.ivWink, 300L) {
                winkClickListener?.invoke(item, holder.absoluteAdapterPosition)
            }
        } else {
            holder.binding.tvUnlock.isVisible = true
            holder.binding.ivWink.isGone = true
            ViewClickUtils.setThrottledClick(holder.binding.tvUnlock, 300L) {
                unlockClickListener?.invoke(item, holder.absoluteAdapterPosition)
            }
        }

        // Taps on both the whole row and the avatar open the item through the same listener.
        ViewClickUtils.setThrottledClick(holder.binding.clItem, 300L) {
            itemClickListener?.invoke(item, holder.absoluteAdapterPosition)
        }
        ViewClickUtils.setThrottledClick(holder.binding.ivAvatar, 300L) {
            itemClickListener?.invoke(item, holder.absoluteAdapterPosition)
        }
    }
}

/*
 * Binds one nearby-user feed row from a NearByResponse into FragmentFeedItemBinding. converted
 * fills the row from top to bottom: name, avatar and verify icon, an info line with a gender icon,
 * an optional membership badge, one shared status slot, a location line, up to six thumbnails and
 * up to three liked gifts. The status slot ivHighCert has three exclusive branches, and each one
 * sets its own padding, background, tint, visibility and text, so a reused holder does not carry
 * the previous row's values. Several views open the user's profile through ActivityNavigator, each
 * registered with setThrottledClick and 300L.
 */
package com.teltezo.aircraft.ui.home_tab.stage.feed

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter
import com.teltezo.aircraft.common.data.entity.CityEntity
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewSmallTravelImgBinding
import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.databinding.FragmentFeedItemBinding
import unnamed.AdapterConfig
import unnamed.ColorStateUtils
import unnamed.CommonAdapters
import unnamed.DimenUtils
import unnamed.FeedItemClickListener
import unnamed.MediaUtils
import unnamed.MediaUtils2
import unnamed.ActivityNavigator
import unnamed.ViewClickUtils
import androidx.core.graphics.drawable.toBitmap
import unnamed.load
import unnamed.loadRounded

class FeedAdapter(config: AdapterConfig) : BaseQuickDiffBindingAdapter<NearByResponse, FragmentFeedItemBinding>(config) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun converted(holder: BaseQuickBindingHolder<FragmentFeedItemBinding>, item: NearByResponse, viewType: Int) {
        // A missing user falls back to UserEntity.Empty, so every later lookup runs on a non-null
        // user.
        val user = item.user ?: UserEntity.Empty

        // A null tier hides the badge below. In the certification branch it also decides whether
        // the slot may show and whether one certification uses the wide single image.
        val upgradeTier = ColorStateUtils.getMembershipLevel(user)

        holder.binding.tvUsername.text = user.username

        holder.binding.ivAvatar.load(UserEntityHelper.getAvatarUrl(user))

        // Tag one takes precedence over tag three; any other user gets the not-verified icon.
        holder.binding.ivAvatarVerify.setImageResource(
            if (UserEntityHelper.isIconTagOne(user)) {
                R.drawable.ic_verify_icon_yes
            } else if (UserEntityHelper.isIconTagThree(user)) {
                R.drawable.ic_verify_icon_noface
            } else {
                R.drawable.ic_verify_icon_not
            }
        )

        // 年龄 | 星座 | 行业，例如 34岁 | 天蝎座 | 医护生物
        val info = listOf(
            "${user.age}岁",
            user.zodiac ?: "",
            UserEntityHelper.getJobIndustryText(user)
        )
            .filterNot { it.isNullOrBlank() }
            .joinToString(" | ")

        // Blank parts were filtered before the join, so a user with no zodiac gives "34岁 |
        // industry text" with no empty separator. The age part is never blank because of its fixed
        // suffix. The text follows the gender image.
        val infoBuilder = SpanUtils.with(null)
        infoBuilder.appendImage(
            ContextCompat.getDrawable(
                context,
                if (UserEntityHelper.isFemale(user)) {
                    R.drawable.ic_gender_female_colored
                } else {
                    R.drawable.ic_gender_male_colored
                }
            )!!
        )
        infoBuilder.append(info)
        holder.binding.tvInfo.text = infoBuilder.create()

        // The badge is kept square: its height is the tier's sizeDp converted to pixels, and the
        // width copies that height.
        if (upgradeTier != null) {
            holder.binding.tvVipBadge.visibility = View.VISIBLE
            holder.binding.tvVipBadge.setImageResource(upgradeTier.iconRes)

            val v = holder.binding.tvVipBadge
            val params = v.layoutParams
            params.height = DimenUtils.dpToPx(upgradeTier.sizeDp(), context)
            params.width = params.height
            v.layoutParams = params

            ViewClickUtils.setThrottledClick(holder.binding.tvVipBadge, 300L) {
                MediaUtils2.showUserProfileDialog(context, user)
            }
        } else {
            holder.binding.tvVipBadge.visibility = View.GONE
        }

        // 处理在线状态/认证状态
        // 高认证/在线状态 和 在线状态 互斥
        val activeStatus = UserEntityHelper.getActiveStatus(user)
        val pendingAttractive = UserEntityHelper.hasPendingAttractiveTag(user)
        // The pending rating tag takes precedence. Without it, a null active status shows the
        // certification images; otherwise the active status label is shown.
        if (pendingAttractive) {
            // This branch and the active-status branch use 2dp vertical padding for a text label
            // on a rounded background. The certification branch resets the padding to 0 for
            // image-only content.
            holder.binding.ivHighCert.setPadding(
                holder.binding.ivHighCert.paddingLeft,
                DimenUtils.dpToPx(2, context),
                holder.binding.ivHighCert.paddingRight,
                DimenUtils.dpToPx(2, context)
            )
            holder.binding.ivHighCert.visibility = View.VISIBLE
            holder.binding.ivHighCert.text = "评分中"
            holder.binding.ivHighCert.setBackgroundResource(R.drawable.shape_radius_4)
            // Clearing the tint keeps the background drawable's own colour instead of an
            // online-status tint.
            holder.binding.ivHighCert.backgroundTintList = null
            holder.binding.ivHighCert.setTextColor(
                ContextCompat.getColor(context, R.color.color_online_status_rating_pending)
            )
        } else if (activeStatus == null) {
            // 无在线状态，查看认证状态
            val certTypesM = user.highCertsImageIds

            holder.binding.ivHighCert.setPadding(
                holder.binding.ivHighCert.paddingLeft,
                0,
                holder.binding.ivHighCert.paddingRight,
                0
            )
            // LinkMovementMethod lets the click spans added below receive taps.
            holder.binding.ivHighCert.movementMethod =
                LinkMovementMethod.getInstance()
            // The slot is shown when there is at least one certification image or a tier. For
            // example, with no certifications and a tier, it is visible but ends with empty text
            // from the loop below.
            holder.binding.ivHighCert.visibility =
                if (certTypesM.isEmpty() && upgradeTier == null) View.GONE else View.VISIBLE

            holder.binding.ivHighCert.backgroundTintList = null
            holder.binding.ivHighCert.setBackgroundResource(0)
            // A single certification with no tier uses one 62x16dp image. The image is picked from
            // the first highCerts entry, and unknown types use the bigv image. The count, however,
            // comes from highCertsImageIds.
            if (certTypesM.size == 1 && upgradeTier == null) {
                val type = (user.highCerts ?: emptyList()).first()
                val certBuilder = SpanUtils.with(null)
                val icon =
                    ContextCompat.getDrawable(context, 
                        when (type) {
                            "face" -> R.drawable.ic_single_high_face
                            "power" -> R.drawable.ic_single_high_power
                            "education" -> R.drawable.ic_single_high_edu
                            "bigv" -> R.drawable.ic_single_high_v
                            else -> R.drawable.ic_single_high_v
                        }
                    )
                certBuilder.appendImage(icon!!.toBitmap(DimenUtils.dpToPx(62), DimenUtils.dpToPx(16), null))
                // The click span attaches to the image just appended; this call passes 0 and the
                // loop below passes 1.
                certBuilder.setClickSpan(0, false, FeedItemClickListener(this, type, user, 0))
                holder.binding.ivHighCert.text = certBuilder.create()
            } else {
                // 拼接图片
                val certBuilder = SpanUtils.with(null)
                // Each image id becomes a 16x16dp image with its own click span and a 4dp gap
                // after it. The span's type is the highCerts entry at the same index, or an empty
                // string when highCerts is shorter. This path also covers one certification with a
                // tier, and the empty case.
                certTypesM.forEachIndexed { index, _ ->
                    certBuilder.appendImage(
                        ContextCompat.getDrawable(context, certTypesM[index])!!.toBitmap(
                            DimenUtils.dpToPx(16), DimenUtils.dpToPx(16), null
                        )
                    )
                    certBuilder.setClickSpan(0, false, FeedItemClickListener(
                        this,
                        (user.highCerts ?: emptyList()).getOrNull(index) ?: "", user, 1
                    ))
                    certBuilder.appendSpace(DimenUtils.dpToPx(4))
                }
                holder.binding.ivHighCert.text = certBuilder.create()
            }
        } else {
            // The label comes from the second part of activeStatus, and the tint from its first
            // part through CommonAdapters.getOnlineStatusColor.
            holder.binding.ivHighCert.setPadding(
                holder.binding.ivHighCert.paddingLeft,
                DimenUtils.dpToPx(2, context),
                holder.binding.ivHighCert.paddingRight,
                DimenUtils.dpToPx(2, context)
            )
            holder.binding.ivHighCert.visibility = View.VISIBLE
            holder.binding.ivHighCert.text = activeStatus.second
            holder.binding.ivHighCert.setBackgroundResource(R.drawable.shape_radius_4)
            holder.binding.ivHighCert.backgroundTintList =
                CommonAdapters.getOnlineStatusColor(context, activeStatus.first)
        }

        val locationBuilder = SpanUtils.with(null)
        // A WeChat account swaps the distance icon for the WeChat icon; both cases put a 4dp gap
        // before the text.
        if (item.hasWxAccount) {
            locationBuilder.appendImage(ContextCompat.getDrawable(context, R.drawable.ic_wechat_green)!!)
            locationBuilder.appendSpace(DimenUtils.dpToPx(4))
        } else {
            locationBuilder.appendImage(ContextCompat.getDrawable(context, R.drawable.ic_distance)!!)
            locationBuilder.appendSpace(DimenUtils.dpToPx(4))
        }
        // "保密" is removed wherever it appears. If nothing but blanks remain, the text falls back
        // to activeCity. For example, "保密" becomes "" and then the city name.
        val distance = item.distance.orEmpty()
            .replace(
                "保密",
                ""
            )
        // A null distance also falls back to activeCity, and when both are null only the icon and
        // gap remain.
        val text = distance.ifBlank {
            item.activeCity.orEmpty()
        }
        locationBuilder.append(text)
        holder.binding.tvLocation.text = locationBuilder.create()

        // 旅行图片
        holder.binding.clTravel.visibility =
            if (item.displayImages.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // The travel container and the dynamic icon both open the profile for user.id, while taps
        // on the thumbnail row are passed to the item view's own click.
        ViewClickUtils.setThrottledClick(holder.binding
            .clTravel, 300L) { ActivityNavigator.openUserProfile(0, null, user.id) }
        holder.binding.icDynamicIcon.visibility =
            if (item.displayImages.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // The album icon marks rows whose images come from the album; otherwise the picture icon
        // is used.
        holder.binding.icDynamicIcon.setImageResource(
            if (item.isShowAlbumImage) R.drawable.ic_album_color else R.drawable.ic_picture_color
        )
        ViewClickUtils.setThrottledClick(holder.binding.icDynamicIcon, 300L) {
            ActivityNavigator.openUserProfile(0, null, user.id)
        }
        ViewClickUtils.setThrottledClick(holder.binding.llTravel, 300L) {
            holder.itemView.performClick()
        }

        // Thumbnails are rebuilt on every bind: removeAllViews clears a reused holder's old images
        // before at most six new ones are inflated and added.
        holder.binding.llTravel.removeAllViews()
        item.displayImages.asSequence().take(6).forEach { url ->
            val rImg = ViewSmallTravelImgBinding.inflate(LayoutInflater.from(context))

            // Vertical margins are zeroed so the inflated thumbnail sits flush inside the row.
            val params = rImg.ivSmall.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 0
            params.bottomMargin = 0
            rImg.ivSmall.layoutParams = params

            // An album entry carries permission, gift and burn information; any other entry is
            // used as a URL string.
            when (url) {
                is UserEntity.Album -> url.let {
                    val imageUrl = it.displayImage

                    // An album is open when its permission is "pub" or the item reports it
                    // unlocked. Checks run in the order locked, gift-required, burn, plain, so a
                    // locked burn album shows the lock icon. Every non-plain case loads a rounded
                    // image under the mask.
                    val openAlbum =
                        item.albumPermission == "pub" || item.albumUnlocked

                    if (!openAlbum) {
                        // 无权限查看，显示锁/黑 图标
                        rImg.ivSmall.loadRounded(imageUrl)
                        rImg.ivSmall.foreground =
                            ContextCompat.getDrawable(context, R.drawable.shape_small_mask)

                        rImg.ivType.visibility = View.VISIBLE
                        rImg.ivType.setImageResource(R.drawable.ic_lock_fill)
                    } else if (UserEntityHelper.isGiftViewRequired(it)) {
                        // 礼物观看
                        rImg.ivSmall.loadRounded(imageUrl)
                        rImg.ivSmall.foreground =
                            ContextCompat.getDrawable(context, R.drawable.shape_small_mask)

                        rImg.ivType.visibility = View.VISIBLE
                        rImg.ivType.setImageResource(R.drawable.ic_present)
                    } else if (it.burn) {
                        // 阅后即焚
                        rImg.ivSmall.loadRounded(imageUrl)
                        rImg.ivSmall.foreground =
                            ContextCompat.getDrawable(context, R.drawable.shape_small_mask)

                        rImg.ivType.visibility = View.VISIBLE
                        // Burn entries show the picture-burn icon when MediaUtils.isImage accepts
                        // the URL, otherwise the clip-burn icon.
                        rImg.ivType.setImageResource(if (MediaUtils.isImage(imageUrl)) {
                            R.drawable.ic_pic_burn
                        } else {
                            R.drawable.ic_clip_burn
                        })
                    } else {
                        // 普通图片
                        rImg.ivSmall.load(imageUrl)
                        rImg.ivSmall.foreground = null

                        rImg.ivType.visibility = View.GONE
                    }
                }

                else -> url.toString().let {
                    // The match ignores case, so a URL containing "BURN" is also treated as a burn
                    // entry.
                    if (it.contains("burn", ignoreCase = true)) {
                        // 阅后即焚
                        rImg.ivSmall.loadRounded(it)
                        rImg.ivSmall.foreground =
                            ContextCompat.getDrawable(context, R.drawable.shape_small_mask)

                        rImg.ivType.visibility = View.VISIBLE
                        rImg.ivType.setImageResource(if (MediaUtils.isImage(it)) {
                            R.drawable.ic_pic_burn
                        } else {
                            R.drawable.ic_clip_burn
                        })
                    } else {
                        // 普通图片
                        rImg.ivSmall.load(it)
                        rImg.ivSmall.foreground = null

                        rImg.ivType.visibility = View.GONE
                    }
                }
            }

            holder.binding.llTravel.addView(rImg.root)
        }

        // 喜欢的礼物，最多 3 个
        val gifts = item.likedPresents.orEmpty().asSequence().take(3).toList()
        holder.binding.tvSummary.visibility =
            if (gifts.isEmpty()) View.GONE else View.VISIBLE
        val summaryBuilder = SpanUtils.with(null)
        summaryBuilder.appendImage(ContextCompat.getDrawable(context, R.drawable.ic_color_present)!!)
        summaryBuilder.appendSpace(DimenUtils.dpToPx(4))
        // Names are joined with "、", and a present with a null name adds an empty entry. The
        // summary is built even when the view is hidden.
        summaryBuilder.append(gifts.joinToString("、") { it.name.orEmpty() })
        holder.binding.tvSummary.text = summaryBuilder.create()
    }
}

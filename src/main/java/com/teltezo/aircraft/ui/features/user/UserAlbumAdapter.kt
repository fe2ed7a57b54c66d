/*
 * Binds a user's album thumbnails into grid cells and caps the grid at MAX_VISIBLE entries.
 * setAlbums decides whether the whole list fits. It keeps the full list in albums and hands either
 * that list or its first nine items to the diffing base adapter. converted then draws each cell.
 * Empty albums get a blank cell, and real ones get flag, gift, play, burn and lock overlays.
 * setAlbums leaves hiddenCount unchanged, so the caller sets it; the "+N" overlay on the last cell
 * appears only when hiddenCount is above zero.
 */
package com.teltezo.aircraft.ui.features.user

import android.view.View
import androidx.core.view.isVisible
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.databinding.ActivityUserContentItemBinding
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.common.views.image.BurnMaskView
import unnamed.DiffCallback
import unnamed.ViewUtils2.applyVisibility
import unnamed.updateVisibility
import unnamed.clear
import unnamed.load

class UserAlbumAdapter :
    BaseQuickDiffBindingAdapter<UserEntity.Album, ActivityUserContentItemBinding>(DiffCallback(1)) {

    // 最大显示数量
    @JvmField
    val MAX_VISIBLE: Byte = 9

    @JvmField
    var albums: List<UserEntity.Album> = emptyList()

    // 不在显示范围内的图片个数
    @JvmField
    var hiddenCount: Int = 0

    // 是否全部显示
    @JvmField
    var allVisible: Boolean = false

    /**
     * Each view is reset in both branches, because a recycled holder still carries the previous
     * album's visibility, text, image and clickability.
     */
    override fun converted(
        holder: BaseQuickBindingHolder<ActivityUserContentItemBinding>,
        item: UserEntity.Album,
        position: Int
    ) {
        var bind = holder.binding as ActivityUserContentItemBinding

        // A placeholder album returns early, after hiding every overlay and clearing the image so
        // nothing from an earlier binding stays visible.
        if (item.empty) {
            bind.ivPhotoFlag.applyStyle(R.drawable.shape_photo_flag, false, false)
            bind.vMask.isVisible = false
            (applyVisibility(
                (applyVisibility(bind.tvMore, View.GONE, holder) as ActivityUserContentItemBinding).ivPlay,
                View.GONE,
                holder
            ) as ActivityUserContentItemBinding).ivAlbumItemBg.isVisible = false
            bind.flGiftOnly.isVisible = false
            bind.ivAlbumItem.clear()
            bind.burnMask.hide()
            bind.lockedMask.visibility = View.GONE
            return
        }

        bind.ivPhotoFlag.applyStyle(
            R.drawable.shape_photo_flag_bottom_start,
            item.selfTag, item.isLive
        )

        bind.flGiftOnly.smallStyle = true
        bind.flGiftOnly.apply {
            isVisible = UserEntityHelper.isGiftViewRequired(item)
            updateBurnState(item.thumb.orEmpty(), item.burn, item.fired, false, false)
        }

        // The play icon appears only for a video that is neither behind the gift view nor
        // sensitive.
        bind.ivPlay.isVisible = UserEntityHelper.isVideoAlbum(item) && !UserEntityHelper.isGiftViewRequired(item) && !item.isSensitive
        bind.ivAlbumItemBg.isVisible = !UserEntityHelper.isVideoAlbum(item)

        bind.ivAlbumItem.load(item.displayCover)

        // The burn flag is forced off while the config is in review state, so the mask then shows
        // no burn.
        BurnMaskView.bindBurnState(bind.burnMask,
            item.burn && !ConfigManager.getConfig().isReviewState(),
            item.fired,
            UserEntityHelper.isVideoAlbum(item),
            item.thumb.orEmpty(),
            UserEntityHelper.isGiftViewRequired(item), false, null, false, 2016
        )

        // Set back to clickable on every bind, because the overflow branch below turns it off and
        // holders are reused.
        bind.lockedMask.isClickable = true
        bind.lockedMask.updateLock(
            true,
            item.thumb.orEmpty(),
            item.user,
            null
        )

        if (allVisible) {
            bind.vMask.isVisible = false
            bind.tvMore.isVisible = false
        } else if (position >= MAX_VISIBLE - 1 && hiddenCount > 0) {
            bind.vMask.isVisible = true
            (applyVisibility(bind.tvMore, View.VISIBLE, holder) as ActivityUserContentItemBinding).tvMore.text = "+$hiddenCount"
            bind.lockedMask.isClickable = false
        } else {
            bind.vMask.isVisible = false
            (applyVisibility(bind.tvMore, View.GONE, holder) as ActivityUserContentItemBinding).tvMore.text = null
        }
    }

    // 动态刷新数据
    fun setAlbums(list: List<UserEntity.Album>) {
        // A list of 9 or fewer albums is shown whole; longer lists are cut to their first
        // MAX_VISIBLE, while albums keeps the full list.
        if (list.size <= MAX_VISIBLE) {
            allVisible = true
        } else {
            allVisible = false
        }
        albums = list
        submitList(
            when (allVisible) {
                true -> list
                else -> list.take(MAX_VISIBLE.toInt())
            })
    }

}

/*
 * Shows a user's albums as a grid capped at visibleLimit cells, with a "+N" overlay on the last
 * cell until refresh expands it. submitList stores the full list in albums and passes the base
 * adapter either all of it or its first visibleLimit entries. converted then draws each cell from
 * the item plus the showAll and deleteMode flags. An item with empty set is an add placeholder.
 * The IndexCallback hooks remove or swap items by position.
 */
package com.teltezo.aircraft.ui.home_tab.profile

import android.view.View
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.databinding.FragmentProfileAlbumBinding
import unnamed.AdapterConfig
import unnamed.IndexCallback
import unnamed.KotlinIntrinsics
import unnamed.clear
import unnamed.load

class ProfileAdapter(config: AdapterConfig) :
    BaseQuickDiffBindingAdapter<UserEntity.Album, FragmentProfileAlbumBinding>(config),
    IndexCallback {
    /**
     * Full list from the last submitList. It must be set before refresh or any bind, since
     * lateinit throws otherwise and converted reads its size for the overlay count.
     */
    lateinit var albums: List<UserEntity.Album>
    @JvmField
    var visibleLimit: Byte = 0
    @JvmField
    var showAll = false
    @JvmField
    var deleteMode = false

    override fun onSelect(position: Int) {
        val adapter: ProfileAdapter = this
        adapter.removeAt(position)
    }

    override fun onRangeChanged(from: Int, to: Int) {
        // the trailing "add" placeholder never takes part in a swap
        if ((getItem(to) as UserEntity.Album).empty) return
        val adapter: ProfileAdapter = this
        adapter.swap(from, to)
    }

    override fun converted(
        holder: BaseQuickBindingHolder<FragmentProfileAlbumBinding>,
        item: UserEntity.Album,
        position: Int,
    ) {
        // Recycled holders keep their last visibilities, so each branch sets every overlay
        // explicitly, and the placeholder clears the image so an old photo cannot linger.
        if (item.empty) {
            holder.binding.ivDelete.visibility = View.GONE
            holder.binding.ivAdd.visibility = View.VISIBLE
            holder.binding.ivPlay.visibility = View.GONE
            holder.binding.ivGift.visibility = View.GONE
            holder.binding.ivBurn.visibility = View.GONE
            holder.binding.flMore.visibility = View.GONE
            holder.binding.ivPhotoFlag.visibility = View.GONE
            holder.binding.ivAlbumItem.clear()
            return
        }
        // With limit 6 and 9 albums, cells 0 to 5 show while collapsed, and cell 5 reads "+3".
        val limit = visibleLimit
        // last visible cell shows the "+N" overlay while the list is collapsed
        if (!showAll && position >= limit - 1) {
            holder.binding.also { binding ->
                binding.ivDelete.visibility = View.GONE
                binding.ivAdd.visibility = View.GONE
                binding.ivPlay.visibility = View.GONE
                binding.ivGift.visibility = View.GONE
                binding.ivBurn.visibility = View.GONE
                binding.ivPhotoFlag.visibility = View.GONE
                binding.tvMore.text = "+${albums.size - limit}"
                binding.flMore.visibility = View.VISIBLE
                binding.ivAlbumItem.load(item.displayImage)
            }
            return
        }
        holder.binding.also { binding ->
            binding.flMore.visibility = View.GONE
            binding.ivPhotoFlag.applyStyle(
                R.drawable.shape_photo_flag_bottom_start_corner,
                item.selfTag,
                item.isLive
            )
            binding.ivBurn.visibility = if (item.burn) View.VISIBLE else View.GONE
            binding.ivGift.visibility = if (KotlinIntrinsics.areEqual(item.viewRequire, "gift")) View.VISIBLE else View.GONE
            binding.ivDelete.visibility = if (deleteMode) View.VISIBLE else View.GONE
            binding.ivAdd.visibility = View.GONE
            binding.ivPlay.visibility = if (UserEntityHelper.isVideoAlbum(item) && !item.isSensitive) View.VISIBLE else View.GONE
            binding.ivAlbumItem.load(item.displayImage)
        }
    }

    /**
     * Expands only once, because the guard makes later calls no-ops. The "Refresh" range notify
     * rebinds rows already shown, since the diff compares items and would leave the "+N" overlay
     * on the former last cell.
     */
    fun refresh() {
        if (!showAll) {
            showAll = true
            super.submitList(albums, null)
            notifyItemRangeChanged(0, itemCount, "Refresh")
        }
    }

    // BRVAH's two-argument submitList is final and the one-argument form bypasses it, so the
    // limit hooks the one-argument form that every caller uses.
    override fun submitList(list: List<UserEntity.Album>?) {
        val commitCallback: Runnable? = null
        // A null list counts as empty, which fits any limit and so sets showAll.
        val _albums = list ?: emptyList()
        albums = _albums
        _albums.apply {
            // With limit 6 while collapsed, 10 albums submit the first 6, and 4 albums submit all
            // 4 and set showAll.
            if (size > visibleLimit) {
                if (showAll) super.submitList(this, commitCallback) else {
                    super.submitList(take(visibleLimit.toInt()), commitCallback)
                }
            } else {
                showAll = true
                super.submitList(this, commitCallback)
            }
        }
    }
}

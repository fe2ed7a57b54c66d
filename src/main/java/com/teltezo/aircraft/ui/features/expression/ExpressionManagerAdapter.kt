/*
 * Binds album entries in a diff-based list. An entry marked empty shows as an add slot, and any
 * other entry shows its image, a self marker, and a delete icon while in edit mode. Through
 * IndexCallback, a selection removes the item and a range change swaps two items, unless the
 * target is an empty slot. countNonEmpty counts only the real albums.
 */
package com.teltezo.aircraft.ui.features.expression

import androidx.core.view.isVisible
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.databinding.ActivityEmojiManagerItemBinding
import unnamed.AdapterConfig
import unnamed.IndexCallback
import unnamed.clear
import unnamed.load

class ExpressionManagerAdapter(config: AdapterConfig) :
    BaseQuickDiffBindingAdapter<UserEntity.Album, ActivityEmojiManagerItemBinding>(
        config
    ),
    IndexCallback {
    /**
     * Read only when an item is bound. Views that are already bound keep their look until they are
     * bound again.
     */
    var editMode: Boolean = false

    override fun onSelect(index: Int) {
        removeAt(index)
    }

    override fun onRangeChanged(fromIndex: Int, toIndex: Int) {
        // Moving onto an empty slot is refused, so add slots stay in place.
        val target = getItem(toIndex) as UserEntity.Album
        if (target.empty) return

        swap(fromIndex, toIndex)
    }

    override fun converted(
        holder: BaseQuickBindingHolder<ActivityEmojiManagerItemBinding>,
        item: UserEntity.Album,
        position: Int
    ) {
        if (item.empty) {
            holder.binding.root.alpha = if (editMode) 0.5f else 1f
            // Clearing the image stops a recycled holder from showing the previous album's
            // picture.
            holder.binding.ivAlbumItem.clear()

            holder.binding.ivDelete.isVisible = false
            holder.binding.ivSelf.isVisible = false
            holder.binding.ivAdd.isVisible = true
        } else {
            holder.binding.root.alpha = 1f
            // selfTag is nullable, and only an explicit true shows the marker.
            holder.binding.ivSelf.isVisible = item.selfTag == true
            holder.binding.ivDelete.isVisible = editMode
            holder.binding.ivAdd.isVisible = false
            holder.binding.ivAlbumItem.load(item.displayImage)
        }
    }

    fun countNonEmpty(): Int = items.count { !(it as UserEntity.Album).empty }
}

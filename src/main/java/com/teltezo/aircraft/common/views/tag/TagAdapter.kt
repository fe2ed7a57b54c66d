/*
 * Binds TagValue items into tag chips and, through IndexCallback, removes or swaps items by
 * position. Chip styling follows a priority: while sameInterestTags is non-empty it decides the
 * background and highlightedTags is ignored; otherwise highlightedTags picks between the normal
 * and the selected tint.
 */
package com.teltezo.aircraft.common.views.tag

import androidx.collection.ArraySet
import androidx.core.view.isVisible
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.databinding.ViewTagItemBinding
import unnamed.IndexCallback
import unnamed.DimenUtils
import unnamed.ColorStateUtils

class TagAdapter(
    var showDelete: Boolean
) : BaseQuickBindingAdapter<Any, ViewTagItemBinding>(), IndexCallback {

    /**
     * Membership is checked with TagValue equality, so entries must equal the bound items rather
     * than match by title.
     */
    val highlightedTags: ArraySet<TagValue> = ArraySet(0)
    var sameInterestTags: List<String> = emptyList()

    override fun onSelect(fromPos: Int) {
        removeAt(fromPos)
    }

    override fun onRangeChanged(fromPos: Int, toPos: Int) {
        // A target position with no item aborts the swap.
        getItem(toPos) ?: return
        swap(fromPos, toPos)
    }

    override fun converted(holder: BaseQuickBindingHolder<ViewTagItemBinding>, item: Any?) {
        // Throws if the item is null or not a TagValue.
        val tagValue = item as TagValue
        val backgroundColor = tagValue.backgroundColor
        val paddingY = tagValue.textPaddingDp
        val backgroundResId = tagValue.background
        val tvTitle = tagValue.tagId

        (holder.binding as ViewTagItemBinding).run {
            ivDelete.translationY = DimenUtils.dpToPxFloat(0, context)
            ivDelete.isVisible = showDelete
            tvTagItem.text = tvTitle
            // Resetting the base background on every bind clears a same-interest stroke left on a
            // recycled view before the branches below apply.
            tvTagItem.setBackgroundResource(backgroundResId)
            tvTagItem.textSize = tagValue.textSize
            tvTagItem.setTextColor(tagValue.textColor)

            tvTagItem.setPadding(
                tvTagItem.paddingLeft,
                DimenUtils.dpToPx(paddingY),
                tvTagItem.paddingRight,
                DimenUtils.dpToPx(paddingY),
            )

            if (sameInterestTags.isNotEmpty()) {
                // Matched against the tag's tagId text; a match clears the tint so the stroke
                // drawable shows in its own colors.
                if (sameInterestTags.contains(tvTitle)) {
                    tvTagItem.backgroundTintList = null
                    tvTagItem.setBackgroundResource(R.drawable.shape_stroke_same_interest)
                } else {
                    tvTagItem.backgroundTintList = ColorStateUtils.toColorStateList(backgroundColor)
                    tvTagItem.setBackgroundResource(backgroundResId)
                }
            } else {
                if (highlightedTags.contains(tagValue)) {
                    tvTagItem.backgroundTintList =
                        ColorStateUtils.toColorStateList(tagValue.selectBackgroundColor)
                } else {
                    tvTagItem.backgroundTintList = ColorStateUtils.toColorStateList(backgroundColor)
                }
            }
        }
    }
}

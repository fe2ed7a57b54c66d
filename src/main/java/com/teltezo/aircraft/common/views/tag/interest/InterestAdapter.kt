/*
 * Binds string tag items into a diffing binding adapter that also acts as an IndexCallback, so
 * index events from outside remove an item (onSelect) or swap two items (onRangeChanged). While
 * each row is bound, its delete icon takes its offset and visibility from the deleteTranslationY
 * and showDelete fields. The tag text is then shaded with one of two colors, depending on whether
 * selectedTags contains it. selectedTags must be assigned before the first bind.
 */
package com.teltezo.aircraft.common.views.tag.interest

import androidx.core.view.isVisible

import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter
import com.teltezo.aircraft.common.databinding.ViewInterestItemBinding

import unnamed.AdapterConfig
import unnamed.DimenUtils
import unnamed.IndexCallback
import unnamed.StringFormatter

class InterestAdapter(config: AdapterConfig) :
    BaseQuickDiffBindingAdapter<Any, ViewInterestItemBinding>(config),
    IndexCallback {

    lateinit var listener: List<String>
    lateinit var selectedTags: Set<String>
    /**
     * Offset in dp, converted on every bind, so a change shows only on rows bound afterwards.
     */
    var deleteTranslationY: Int = 0
    var showDelete: Boolean = false

    override fun onSelect(index: Int) {
        removeAt(index)
    }

    override fun onRangeChanged(
        fromPosition: Int,
        toPosition: Int
    ) {
        swap(fromPosition, toPosition)
    }

    override fun converted(
        holder: BaseQuickBindingHolder<ViewInterestItemBinding>,
        item: Any?,
        position: Int
    ) {
        // A null or non-String item throws here, even though the adapter's item type is Any.
        item as String
        (holder.binding as ViewInterestItemBinding).ivDelete.translationY =
            DimenUtils.dpToPxFloat(deleteTranslationY, context)
        (holder.binding as ViewInterestItemBinding).ivDelete.isVisible =
            showDelete
        (holder.binding as ViewInterestItemBinding).tvTagItem.text = item
        // fails when the list has not been set before binding
        listener
        (holder.binding as ViewInterestItemBinding).tvTagItem.setBackgroundResource(R.drawable.shape_bar_theme)
        // Matching uses string equality, so duplicate tag strings are all shaded as selected.
        if (selectedTags.contains(item)) {
            StringFormatter.setTextBackgroundColor(
                context,
                R.color.color_ff787ff6,
                (holder.binding as ViewInterestItemBinding).tvTagItem
            )
        } else {
            StringFormatter.setTextBackgroundColor(
                context,
                R.color.color_33e6e8f2,
                (holder.binding as ViewInterestItemBinding).tvTagItem
            )
        }
    }
}

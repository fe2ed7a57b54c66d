/*
 * A titled grid of KeyValue choices whose selection lives in the adapter's selectedItems list. A
 * tap on a row's cl_emotion child goes through toggleItem. toggleItem adds or removes that item,
 * clearing others first when multiple is false, rebinds every row, and reports the list through
 * onSelectedChange. updateItems replaces the selection wholesale and reports in the same way.
 * onSelectedChange receives the adapter's own list, not a copy.
 */
package com.teltezo.aircraft.common.views.tag.life

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.data.entity.KeyValue
import com.teltezo.aircraft.common.databinding.ViewTagLifeBinding
import com.teltezo.aircraft.common.databinding.ViewTagLifeItemBinding

class LifeTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {

        @JvmStatic
        fun updateItems(view: LifeTagView, selectedItems: ArrayList<KeyValue>) {
            view.itemAdapter.selectedItems.apply {
                clear()
                addAll(selectedItems)
            }
            view.itemAdapter.notifyItemRangeChanged(0, view.itemAdapter.itemCount)
            view.onSelectedChange.invoke(view.itemAdapter.selectedItems)
        }
    }

    private val binding = ViewTagLifeBinding.inflate(LayoutInflater.from(context), this)

    var title: String = ""
        set(value) {
            field = value
            binding.tvTagTitle.text = value
        }

    var titleIcon: Int = 0
        set(value) {
            field = value
            binding.ivIcon.setImageResource(value)
        }

    var multiple: Boolean = false
        set(value) {
            field = value
            // Only later toggles are affected, so a selection already holding several items
            // survives a switch to false until the next tap.
            itemAdapter.multiple = value
        }

    var spanCount: Int = 3
        set(value) {
            field = value
            (binding.rvTags.layoutManager as GridLayoutManager).spanCount = value
        }

    var values: List<KeyValue> = emptyList()
        set(value) {
            field = value
            itemAdapter.submitList(field)
        }

    var icons: List<Int> = emptyList()
        set(value) {
            field = value
            // Icons are paired with rows by adapter position, not by item: index 0 goes to the
            // first row.
            itemAdapter.iconIds = value
            itemAdapter.notifyItemRangeChanged(0, itemAdapter.itemCount)
        }

    var onSelectedChange: (ArrayList<KeyValue>) -> Unit = {}

    private val itemAdapter: ItemAdapter by lazy { ItemAdapter() }

    init {
        binding.rvTags.run {
            itemAnimator = null
            adapter = itemAdapter
        }

        itemAdapter.addOnItemChildClickListener(R.id.cl_emotion) { _, _, position ->
            toggleItem(position, true)
        }
    }

    // The listener is notified whatever the flag says.
    fun toggleItem(position: Int, invokeChange: Boolean) {
        // An out-of-range position, such as -1, clears the whole selection instead of failing, and
        // the listener still fires below.
        if (position < 0 ||
            position >= itemAdapter.itemCount
        ) {
            itemAdapter.selectedItems.clear()
            itemAdapter.notifyItemRangeChanged(0, itemAdapter.itemCount)
        } else {
            // A null item becomes an IllegalStateException here.
            val data = checkNotNull(itemAdapter.getItem(position) as KeyValue?)

            val keyValue = itemAdapter.selectedItems

            // Matching uses KeyValue equality. In single mode with [A] selected, tapping B clears
            // the list and leaves [B], and tapping B again leaves [].
            if (keyValue.contains(data)) {
                keyValue.remove(data)
            } else {
                if (!itemAdapter.multiple) {
                    keyValue.clear()
                }
                keyValue.add(data)
            }

            // Every row is rebound because the previously selected row changes too.
            itemAdapter.notifyItemRangeChanged(0, itemAdapter.itemCount)
        }

        onSelectedChange.invoke(itemAdapter.selectedItems)
    }

    class ItemAdapter : BaseQuickBindingAdapter<KeyValue, ViewTagLifeItemBinding>() {

        /**
         * Mutated in place by toggleItem and updateItems, and read on every bind to draw the
         * selected state.
         */
        val selectedItems = arrayListOf<KeyValue>()

        var iconIds: List<Int> = emptyList()

        var multiple = false

        override fun converted(holder: BaseQuickBindingHolder<ViewTagLifeItemBinding>, item: KeyValue) {
            holder.binding.run {
                clEmotion.isSelected = selectedItems.contains(item)
                tvValue.text = item.value
                // getOrNull lets rows past the end of iconIds hide the image and receive resource
                // 0 instead of throwing.
                ivImage.isVisible = iconIds.getOrNull(holder.bindingAdapterPosition) != null
                ivImage.setImageResource(
                    iconIds.getOrNull(holder.bindingAdapterPosition) ?: 0
                )
                tvValue.setTextColor(
                    if (selectedItems.contains(item)) {
                        context.getColor(R.color.md_theme_primary)
                    } else {
                        context.getColor(R.color.color_e6e6e8f2)
                    }
                )
            }
        }
    }
}

/*
 * Shows a title and a single-choice list of KeyValue options; tapping an option selects it, and
 * tapping it again clears the selection. The chosen index lives in ItemAdapter.selectedPosition,
 * which starts at 0, so the first option begins selected. selectIndex updates it, rebinds all rows
 * and reports the chosen KeyValue, or null, through onSelectedChange.
 */
package com.teltezo.aircraft.common.views.tag.height

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.data.entity.KeyValue
import com.teltezo.aircraft.common.databinding.ViewTagHeightBinding
import com.teltezo.aircraft.common.databinding.ViewTagHeightItemBinding

class HeightView : ConstraintLayout {
    companion object {
        const val DEFAULT_SELECTION = 0
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // Runs after the property initializers, so binding and the lazy adapter are ready here
        // even though they are declared below.
        binding.rvTags.itemAnimator = null
        binding.rvTags.adapter = itemAdapter
        itemAdapter.addOnItemChildClickListener(R.id.cl_emotion) { _, _, position -> handleItemClick(position) }
    }

    constructor(context: Context) : this(context, null)

    private val binding: ViewTagHeightBinding =
        ViewTagHeightBinding.inflate(LayoutInflater.from(context), this)

    private val itemAdapter: ItemAdapter by lazy {
        ItemAdapter()
    }

    var title: String? = null
        set(text) {
            field = text
            binding.tvHeight.text = text;
            // A blank title hides the text but keeps its space, while the icon is removed
            // entirely.
            binding.tvHeight.isInvisible = text.isNullOrBlank()
            binding.ivHeight.isVisible = !text.isNullOrBlank()
        }

    var values: List<KeyValue> = emptyList()
        set(value) {
            field = value
            // Selection is stored by index and not reset, so after a new list the same position
            // stays selected.
            itemAdapter.submitList(value)
        }

    var onSelectedChange: (KeyValue?) -> Unit = {}

    fun selectIndex(index: Int, notifySelectChanged: Boolean) {
        var nextValue = index

        //点击已经选择的项目，需要反选（-1 表示未选中）
        if (itemAdapter.selectedPosition == nextValue) {
            nextValue = -1
        }

        itemAdapter.selectedPosition = nextValue
        // Every row is rebound because both the old and the new selected rows change; e.g. with
        // row 2 selected, selectIndex(3, true) marks row 3 and reports its item, and calling it
        // again sets -1 and reports null.
        itemAdapter.notifyDataSetChanged()

        val keyValue = if (nextValue == -1)
            null
        else
            itemAdapter.getItem(nextValue) as KeyValue?
        if (notifySelectChanged) {
            onSelectedChange.invoke(keyValue)
        }
    }

    private fun handleItemClick(idx: Int) {
        //点击已经选择的项目，需要反选
        selectIndex(idx, true)
    }

    class ItemAdapter : BaseQuickBindingAdapter<Any, ViewTagHeightItemBinding>() {
        var selectedPosition: Int = DEFAULT_SELECTION
        override fun converted(holder: BaseQuickBindingHolder<ViewTagHeightItemBinding>, item: Any?) {
            val keyValue = item as KeyValue
            (holder.binding as ViewTagHeightItemBinding).run {
                // Each row compares its adapter position with selectedPosition, so -1 matches no
                // row.
                clEmotion.isSelected = selectedPosition== holder.bindingAdapterPosition
                tvValue.text = keyValue.value
                tvValue.setTextColor(
                    if (selectedPosition == holder.bindingAdapterPosition)
                        context.getColor(R.color.md_theme_primary)
                    else
                        context.getColor(R.color.color_e6e6e8f2)
                )
            }
        }
    }
}

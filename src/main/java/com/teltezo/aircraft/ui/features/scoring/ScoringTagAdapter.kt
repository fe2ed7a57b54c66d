/*
 * Binds scoring tags as chips whose size, shape and colour depend on whether the list mode is
 * TagListMode.SELECTED; the no-argument constructor uses CANDIDATE. Selection is tracked by tag
 * text in selectedKeys, which only submitWithSelection fills and which only converted reads to
 * choose colours. Clicks on the tag body, count badge and delete icon each go to a
 * ScoringTagClickListener built with this adapter and its own index.
 */
package com.teltezo.aircraft.ui.features.scoring

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintLayout
import com.teltezo.aircraft.R
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.databinding.ActivityScoringTagItemBinding
import unnamed.DimenUtils
import unnamed.ScoringTag
import unnamed.ScoringTagClickListener
import unnamed.ScoringType
import unnamed.TagListMode

class ScoringTagAdapter(
    private val mode: TagListMode,
) : BaseQuickBindingAdapter<Any, ActivityScoringTagItemBinding>() {

    constructor() : this(TagListMode.CANDIDATE)

    /**
     * Keys are tag text, so two tags with the same text share one selection state; the linked set
     * drops duplicates and keeps insertion order.
     */
    private val selectedKeys: MutableSet<String> = linkedSetOf()

    var onChanged: (ScoringTag) -> Unit = {}

    /**
     * The integers 0, 1 and 2 tell the three listeners apart: tag body, count badge and delete
     * icon.
     */
    init {
        // 注册删除、选择点击事件
        addOnItemChildClickListener(R.id.tv_tag, ScoringTagClickListener(this, 0))
        addOnItemChildClickListener(R.id.tv_count_badge, ScoringTagClickListener(this, 1))
        addOnItemChildClickListener(R.id.iv_delete, ScoringTagClickListener(this, 2))
    }

    @SuppressLint("SetTextI18n")
    override fun converted(
        holder: BaseQuickBindingHolder<ActivityScoringTagItemBinding>,
        item: Any
    ) {
        // The cast throws if an item is not a ScoringTag.
        val tag: ScoringTag = item as ScoringTag

        val containerBinding = holder.binding as ActivityScoringTagItemBinding
        val tvTagBinding = containerBinding.tvTag

        val count = tag.count
        val key = tag.text

        val isSelected: Boolean = selectedKeys.contains(key)
        // Every size below picks a compact SELECTED value or a larger one: height 24dp or 38dp,
        // margins 4dp or 8dp, text 12sp or 14sp.
        val isViewStateSelectArea: Boolean = mode == TagListMode.SELECTED

        // 统一控制文本大小
        (tvTagBinding.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The params object is edited and then assigned back, so the view lays out again with
            // the new sizes.
            height = DimenUtils.dpToPxFloat(if (isViewStateSelectArea) 24 else 38, context).toInt()
            topMargin = DimenUtils.dpToPxFloat(if (isViewStateSelectArea) 4 else 8, context).toInt()
            marginEnd = DimenUtils.dpToPxFloat(if (isViewStateSelectArea) 4 else 8, context).toInt()
            tvTagBinding.layoutParams = this
        }
        tvTagBinding.apply {
            // A minimum width of 0 in the SELECTED area lets the chip shrink to fit its text.
            minWidth = DimenUtils.dpToPxFloat(if (isViewStateSelectArea) 0 else 56, context).toInt()
            val padding = DimenUtils.dpToPxFloat(if (isViewStateSelectArea) 12 else 14, context).toInt()
            setPadding(padding, 0, padding, 0)
            setTextSize(
                COMPLEX_UNIT_SP,
                if (isViewStateSelectArea) 12f else 14f
            )
            text = key
        }

        containerBinding.ivDelete.visibility = if (isViewStateSelectArea) VISIBLE else GONE
        // The badge shows only outside SELECTED mode and only when count is above 1: a count of 3
        // shows x3, while 1 or 0 hides it.
        if (count > 1 && !isViewStateSelectArea) {
            containerBinding.tvCountBadge.visibility = VISIBLE
            containerBinding.tvCountBadge.text = "x$count"
        } else {
            containerBinding.tvCountBadge.visibility = GONE
        }

        // 修改ui显示
        containerBinding.tvTag.apply {
            setTextColor(Color.WHITE)
            val drawableFillColor: Int
            val drawableStrokeColor: Int
            // Precedence outside SELECTED mode: custom tags first whatever their selection, then a
            // selected HEART tag, then any unselected tag (outline only), and finally a selected
            // tag of another type. Every chip in SELECTED mode shares one fill.
            if (isViewStateSelectArea) {
                drawableFillColor = Color.parseColor("#33E6E8F2")
                drawableStrokeColor = Color.TRANSPARENT
            } else {
                if (tag.custom) {
                    drawableFillColor = Color.parseColor("#656777")
                    drawableStrokeColor = Color.TRANSPARENT
                } else if (isSelected && tag.type == ScoringType.HEART) {
                    drawableFillColor = Color.parseColor("#787FF6")
                    drawableStrokeColor = Color.TRANSPARENT
                } else if (!isSelected) {
                    drawableFillColor =  Color.TRANSPARENT
                    // Unselected chips differ only in outline colour, which depends on whether the
                    // type is HEART.
                    drawableStrokeColor = if (tag.type == ScoringType.HEART) {
                        Color.parseColor("#787FF6")
                    } else {
                        Color.parseColor("#8A8D9D")
                    }
                } else {
                    drawableFillColor = Color.parseColor("#FF7D2D")
                    drawableStrokeColor = Color.TRANSPARENT
                }
            }
            val shape = GradientDrawable().also { shapeDrawable ->
                shapeDrawable.shape = GradientDrawable.RECTANGLE
                shapeDrawable.cornerRadius = if (isViewStateSelectArea) {
                    DimenUtils.dpToPxFloat(4, context)
                } else {
                    // 100dp is well over half the 38dp chip height, so the ends draw fully
                    // rounded.
                    DimenUtils.dpToPxFloat(100, context)
                }
                shapeDrawable.setColor(drawableFillColor)
                // The 1dp stroke is always set; a transparent stroke colour hides it.
                shapeDrawable.setStroke(DimenUtils.dpToPxFloat(1, context).toInt(), drawableStrokeColor)
            }
            // A new drawable on each bind keeps a recycled view from showing the previous tag's
            // colours.
            background = shape
        }
    }

    /**
     * Only the text of each given tag is kept, and those tags need not appear in items.
     */
    fun submitWithSelection(
        items: List<Any>,
        selectedKeys: List<ScoringTag>,
    ) {
        this.selectedKeys.clear()
        this.selectedKeys.addAll(
            selectedKeys.map { it.text }
        )
        submitList(items)
        // selectedKeys is read only at bind time, so rows whose items did not change still need
        // this full-range notify to redraw with the new selection.
        notifyItemRangeChanged(0, itemCount)
    }
}

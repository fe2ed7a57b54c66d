/*
 * A RecyclerView of tag chips that owns its TagAdapter, exposes the tag list through value, and
 * forwards tag clicks to onTagItemClick with the item and position. The delete-mode flag and the
 * same-interest list are pushed into the adapter, and each change is followed by a rebind of every
 * item.
 */
package com.teltezo.aircraft.common.views.tag

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.teltezo.aircraft.common.R

class TagView : RecyclerView {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // Without an item animator, the full-range rebinds below redraw chips with no change
        // animations.
        itemAnimator = null
        adapter = tagAdapter
        tagAdapter.addOnItemChildClickListener(R.id.iv_delete) { _, _, position -> onDelete(position) }
        tagAdapter.addOnItemChildClickListener(R.id.tv_tag_item) { _, _, position -> handleItemClick(position) }
    }

    constructor(context: Context) : this(context, null)

    private val tagAdapter by lazy { TagAdapter(false) }

    var onTagRemoveClick: ((TagValue) -> Unit)? = null
    var onTagItemClick: ((item: TagValue?, position: Int) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    var value: List<TagValue>
        get() = tagAdapter.items as List<TagValue>
        set(value) {
            tagAdapter.submitList(value)
        }

    var showDelete = false
        set(deleteMode) {
            field = deleteMode
            tagAdapter.let {
                it.showDelete = deleteMode
                it.notifyItemRangeChanged(0, it.itemCount)
            }
        }

    private fun onDelete(position: Int) {

    }

    fun updateItems(tags: List<String>) {
        tagAdapter.let {
            it.sameInterestTags = tags
            it.notifyItemRangeChanged(0, it.itemCount)
        }
    }

    private fun handleItemClick(idx: Int) {
        // The nullable cast lets a null item reach the callback instead of throwing.
        val model = tagAdapter.getItem(idx) as TagValue?
        onTagItemClick?.invoke(model, idx)

    }
}

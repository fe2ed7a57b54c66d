/*
 * Shows interest categories, each holding a nested list of tags the user can toggle, and reports
 * every change to the selection. Category lists arrive through the view model's pendingUpdate, go
 * into CategoryAdapter, and the user's saved picks are then restored through refreshSelectItems.
 * CategoryAdapter and every ItemAdapter it creates share one lmTagValues set, so the limit of 8
 * counts tags across all categories together. Each add or remove updates that shared set and sends
 * the full selection to onSelectionChanged. On every resume, the fragment recomputes whether the
 * user entity has favourites and reports that flag for step 5.
 */
package com.teltezo.aircraft.ui.features.login.register_more.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.teltezo.aircraft.R
import com.teltezo.aircraft.common.R as CommonR
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder
import com.teltezo.aircraft.common.data.entity.InterestEntity
import com.teltezo.aircraft.databinding.FragmentCompleteInterestBinding
import com.teltezo.aircraft.databinding.FragmentCompleteInterestItemBinding
import com.teltezo.aircraft.databinding.FragmentCompleteInterestTagBinding
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel
import androidx.collection.ArraySet

class CompleteInterestFragment : Fragment() {

    val viewModel: CompleteInfoMoreViewModel by activityViewModels()

    val categoryAdapter: CategoryAdapter by lazy { CategoryAdapter() }

    /**
     * Reads the user entity held by the activity-scoped view model, not the adapter's selection; a
     * null entity or null or empty favourites all count as empty, and that flag goes with step 5.
     */
    fun refreshNextEnabled() {
        val empty = viewModel.getUserEntity()?.favourites.isNullOrEmpty()
        viewModel.setCurrentStep(5, empty)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_complete_interest, container, false)

    override fun onResume() {
        super.onResume()
        // Running on each resume re-reports the flag when the user comes back to this step, even
        // if no selection event fired meanwhile.
        refreshNextEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentCompleteInterestBinding.bind(view)
        // With no animator, the full-range change notifications from refreshSelectItems redraw
        // rows directly instead of animating each one.
        binding.rvInterest.itemAnimator = null

        binding.rvInterest.adapter = categoryAdapter
        // 标签选择回调
        categoryAdapter.onSelectionChanged = { selectedIds -> InterestSelectionListener(this, binding).invoke(selectedIds) }
        // 标签点击时
        categoryAdapter.onTagClick = { _, _ -> }
        // 标签数据初始化
        viewModel.pendingUpdate.observe(viewLifecycleOwner, Observer(InterestListUpdater(this)))
    }

    /**
     * Rows are InterestEntity categories, and each row hosts its own ItemAdapter of tag strings.
     */
    class CategoryAdapter : BaseQuickBindingAdapter<Any, FragmentCompleteInterestItemBinding>() {

        /**
         * The cap applies to the shared set: picking 5 tags in one category and 3 in another
         * reaches 8 and blocks further picks in every category.
         */
        val maxCount = 8

        // 当前全部类型选中的标签
        val lmTagValues: MutableSet<String> = ArraySet(0)

        /**
         * It receives a toList snapshot, so the callee cannot change the shared set.
         */
        var onSelectionChanged: (List<String>) -> Unit = { }

        var onTagClick: (InterestEntity, String) -> Unit = { _, _ -> }

        /**
         * The cast throws if an item is not an InterestEntity.
         */
        override fun converted(holder: BaseQuickBindingHolder<FragmentCompleteInterestItemBinding>, item: Any?) {
            // for1: 标签title显示
            val entity = item as InterestEntity
            val holderBinding = holder.binding as FragmentCompleteInterestItemBinding
            holderBinding.tvTagTitle.text = entity.category ?: ""

            // for2: 分类下标签列表显示
            val advancedAdapter = holderBinding.rvTags.tag as? ItemAdapter
                ?: run {
                    // Created only when this row view has no cached adapter; the also below stores
                    // it in rvTags.tag, so a recycled row keeps its ItemAdapter and just gets a
                    // new list.
                    ItemAdapter(
                        lmTagValues, maxCount,
                        onAdd = {
                            // for1: 更新标签选中状态
                            lmTagValues.add(it)
                            // for2: 上报数据选择结果
                            onSelectionChanged(lmTagValues.toList())
                        },
                        onRemove = {
                            lmTagValues.remove(it)
                            onSelectionChanged(lmTagValues.toList())
                        }
                    )
                }.also { holderBinding.rvTags.tag = it }
            holderBinding.rvTags.adapter = advancedAdapter
            holderBinding.rvTags.itemAnimator = null
            // Null favourites show an empty tag list.
            advancedAdapter.submitList((entity.favourites ?: emptyList<String>()))
        }

        /**
         * Replaces the whole selection, for example with an empty list that clears every pick,
         * then rebinds all category rows and reports the new selection once.
         */
        fun refreshSelectItems(tagValues: List<String>) {
            lmTagValues.clear()
            lmTagValues.addAll(tagValues)
            // Nested adapters read the set only while binding, so every row must be rebound to
            // recolour its tags.
            notifyItemRangeChanged(0, itemCount)
            onSelectionChanged(lmTagValues.toList())
        }

    }

    /**
     * selectedValues is the caller's set and is changed here directly; onAdd and onRemove then let
     * the owner react.
     */
    class ItemAdapter(
        val selectedValues: MutableSet<String>,
        val limit: Int,
        val onAdd: (String) -> Unit,
        val onRemove: (String) -> Unit,
    ) : BaseQuickBindingAdapter<Any, FragmentCompleteInterestTagBinding>() {

        init {
            // 蒙层点击事件
            addOnItemChildClickListener(CommonR.id.cl_emotion) { _, view, position ->
                val entity = items[position].toString()
                // isSelected was set from set membership in converted, so it reflects whether this
                // tag is currently picked.
                val isSelected = view.isSelected
                if (isSelected) {
                    selectedValues.remove(entity)
                    view.isSelected = false
                    onRemove(entity)
                } else {
                    // At the limit, tapping an unselected tag shows a toast and returns before any
                    // change; deselecting still works at the limit.
                    if (selectedValues.size >= limit) {
                        Toast.makeText(
                            context,
                            "最多添加${limit}个",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@addOnItemChildClickListener
                    }
                    // selectedValues is the same set CategoryAdapter passes in, so the add inside
                    // onAdd leaves membership unchanged, and its effect is the onSelectionChanged
                    // report.
                    selectedValues.add(entity)
                    view.isSelected = true
                    onAdd(entity)
                }
                // Rebinding applies the text colour, which converted derives from membership.
                notifyItemChanged(position)
            }

        }

        override fun converted(holder: BaseQuickBindingHolder<FragmentCompleteInterestTagBinding>, item: Any?) {
            val value = item as String
            val inderBinding = holder.binding as FragmentCompleteInterestTagBinding
            inderBinding.ivImage.visibility = View.GONE
            // Selected state and text colour both come from membership in the shared set, with the
            // primary theme colour for picked tags.
            inderBinding.clEmotion.isSelected = selectedValues.contains(value)
            inderBinding.tvValue.text = value
            inderBinding.tvValue.setTextColor(
                if (selectedValues.contains(value))
                    context.getColor(CommonR.color.md_theme_primary)
                else context.getColor(CommonR.color.color_e6e6e8f2)
            )
        }
    }
}

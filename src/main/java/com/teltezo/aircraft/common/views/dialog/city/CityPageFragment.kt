/*
 * One page of a city picker: a sectioned RecyclerView of cities plus a touchable letter bar on its
 * right. initView wires item clicks to the two callbacks. It builds cityLetters off the main
 * thread and then inflates one bar row per letter, and it maps bar touches to a row index through
 * updateLetterPopup. That function shows the floating letter, scrolls the list to the matching
 * header and highlights the chosen row. selectedIndex is shared by the touch handler, the scroll
 * listener and updateLetterPopup; -1 means no row is chosen, so the next touch always applies.
 */
package com.teltezo.aircraft.common.views.dialog.city

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.BaseFragment
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityPageBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CityAdapter
import unnamed.CityBean
import unnamed.CityUtils
import unnamed.DimenUtils
import unnamed.HeaderItem
import unnamed.loadCityListCoroutine
import kotlin.math.floor
import kotlin.math.roundToInt

class CityPageFragment : BaseFragment<ViewDialogBottomCityPageBinding, BaseViewModel>() {

    /*********************************************************************************************
     * 核心数据
     *********************************************************************************************/
    val adapter: CityAdapter by lazy {
        CityAdapter()
    }

    /*********************************************************************************************
     ** RecyclerView相关
     *********************************************************************************************/
    var onCitySelected: ((city: CityBean, multiple: Boolean) -> Unit) = { _, _ -> }

    // 预览监听，参数为：预览图、预览图所在Grid的View、预览图所在RecyclerView的View
    var onPreview: ((preview: View, gridView: View, recylerView: View) -> Unit) = { _, _, _ -> }
    /**
     * Invoked from a click on cl_input_city, not a long press, and always with addCity = true.
     */
    var onLongPress: ((city: CityBean, addCity: Boolean) -> Unit) = { _, _ -> }

    // 热门城市+字母栏的字符串列表，主要用于RecyclerView监听和字母列表悬浮字母的指示显示
    var cityLetters = listOf<String>()

    /*********************************************************************************************
     ** 右侧悬浮字母列表相关
     *********************************************************************************************/
    // 记录右侧悬浮字母列表最后一个被选中的序号
    internal var selectedIndex = -1

    // 缓存每一个字母View的高度
    private val itemHeight by lazy {
        // Each bar row is taken to be exactly 16dp tall; updateLetterPopup turns a touch y into a
        // row index by dividing by this.
        DimenUtils.dpToPxFloat(16, requireContext()).roundToInt()
    }

    /*********************************************************************************************
     * 入口 - 视图初始化
     *********************************************************************************************/
    override fun initView() {
        val maxSelected = arguments?.getInt("Integer") ?: 0
        val selectedCities = arguments?.getString("String").orEmpty()
        // The selected cities arrive as one "·"-joined string; an empty argument still yields one
        // empty section.
        adapter.sections = selectedCities.split("·")
        // Single-row and grid items both report multiple = false.
        adapter.addOnItemChildClickListener(R.id.tv_single_item) { _, _, position ->
            val item = adapter.getItem(position) as? CityBean ?: return@addOnItemChildClickListener
            onCitySelected(item, false)
        }
        adapter.addOnItemChildClickListener(R.id.tv_grid_item) { _, _, position ->
            val item = adapter.getItem(position) as? CityBean ?: return@addOnItemChildClickListener
            onCitySelected(item, false)
        }
        adapter.addOnItemChildClickListener(R.id.cl_input_city) { _, _, position ->
            val item = adapter.getItem(position) as? CityBean ?: return@addOnItemChildClickListener
            onLongPress(item, true)
        }

        // 设置右侧悬浮字符列表指示器的可见性
        binding.llBar.isVisible = maxSelected == 0

        // 设置RecyclerView
        binding.rvContent.adapter = adapter
        binding.rvContent.itemAnimator = null
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Dragging the list by hand hides the popup and clears selectedIndex, so the next
                // bar touch re-applies even on the same letter.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.flPopup.isVisible = false
                    selectedIndex = -1
                }
            }
        })

        // 重新添加右侧悬浮字符列表
        // Failures while loading are swallowed. In that case the bar stays empty and cityLetters
        // keeps its previous value.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
            withContext(Dispatchers.IO) {
                // "热" is always first, followed by the non-null section titles sorted
                // alphabetically; duplicates are kept.
                cityLetters = mutableListOf<String>().apply {
                    add("热")
                    addAll(CityUtils.getCityList(requireContext()).mapNotNull { it.title }.sortedBy { it })
                }
            }
            // The list's load (loadCityListCoroutine) fills the bar too: whichever comes last fills it alone
            binding.llBar.removeAllViews()
            cityLetters.forEach { string ->
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_side_bar, null)
                view.findViewById<TextView>(R.id.tv_letter)?.text = string
                binding.llBar.addView(view)
            }
        }

        // 设置右侧悬浮字母列表的手势监听
        binding.llBar.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> updateLetterPopup(event.y)
                MotionEvent.ACTION_MOVE -> {
                    when {
                        event.y < 0 -> updateLetterPopup(0f)
                        // Touches past the ends are clamped. Above the bar maps to row 0. Below
                        // it, y becomes height + itemHeight, which always floors past the last row
                        // and is then clamped. With itemHeight 48px and 20 rows (960px), that
                        // gives floor(1008/48)=21, clamped to 19.
                        event.y > binding.llBar.measuredHeight -> updateLetterPopup(binding.llBar.measuredHeight.toFloat() + itemHeight)
                        else -> updateLetterPopup(event.y)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    binding.flPopup.isVisible = false
                    selectedIndex = -1
                }
            }
            true
        }
    }

    override fun initData() {
        // The page's rows: 0 the domestic list, 1 the foreign one (CityPagerAdapter's "Integer")
        viewLifecycleOwner.lifecycleScope.launch { loadCityListCoroutine(this@CityPageFragment, arguments?.getInt("Integer") ?: 0) }
    }

    override fun initObservers(owner: LifecycleOwner) {

    }

    /*********************************************************************************************
     ** 右侧悬浮字母列表 - 更新
     *********************************************************************************************/
    fun updateLetterPopup(firstVisibleDy: Float) {
        // Example: itemHeight 48px and y = 100 give floor(2.08) = 2, the third row. Only the upper
        // end is clamped here.
        val cur = floor(firstVisibleDy / itemHeight).roundToInt()
        val lastIndex = binding.llBar.childCount - 1
        val index = if (cur > lastIndex) lastIndex else cur
        // Moving within the same row returns early, so the list is not scrolled again on every
        // MOVE.
        if (index == selectedIndex) return
        selectedIndex = index
        val letter = cityLetters.getOrNull(index)
        binding.tvPopup.text = cityLetters.getOrNull(index)

        binding.flPopup.isVisible = true
        // The popup's top margin lines it up with the chosen row: itemHeight × index.
        binding.flPopup.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = itemHeight * index }

        // 列表滚动到对应字母的位置，热门城市位于顶部
        val target = letter ?: ""
        if (target.isNotBlank()) {
            // "热" jumps to position 0. Any other letter goes to the first HeaderItem with that
            // letter, and if there is none (-1) nothing scrolls.
            val position = if (target != "热") {
                adapter.items.indexOfFirst { it is HeaderItem && it.letter == target }
            } else {
                0
            }
            if (position != -1) {
                (adapter.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            }
        }

        // Rows whose text equals the letter become 16sp in the brighter color and all others 12sp.
        // If index falls outside cityLetters, letter is null and every row is dimmed.
        binding.llBar.children.forEach { view ->
            val textView = view.findViewById<TextView>(R.id.tv_letter)!!
            if (textView.text.toString() == letter) {
                textView.setTextColor(requireContext().getColor(R.color.color_e6e6e8f2))
                textView.textSize = 16f
            } else {
                textView.setTextColor(requireContext().getColor(R.color.color_66e6e8f2))
                textView.textSize = 12f
            }
        }

    }

}

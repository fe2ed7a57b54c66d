/*
 * Lists recently viewed users. initView fills the adapter from viewModel.historyList, and the
 * observer set up in onPostInit replaces that list with each one viewModel.dataState emits.
 * Tapping a row opens that user's page, and tapping its gift button passes the user to router as a
 * gift selection.
 */
package com.teltezo.aircraft.ui.home_tab.swipe.dialog

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView

import com.teltezo.aircraft.R
import com.teltezo.aircraft.WaitsAircraftBaseActivity
import com.teltezo.aircraft.common.R as CommonR
import com.teltezo.aircraft.databinding.ActivitySwipeHistoryBinding
import com.teltezo.aircraft.ui.features.user.UserActivity
import unnamed.DiffCallback
import unnamed.GiftParam
import unnamed.Navigator

/**
 * @props 最近浏览记录 Activity
 */
class SwipeHistoryActivity : WaitsAircraftBaseActivity<ActivitySwipeHistoryBinding, SwipeHistoryViewModel>() {
    private val adapter by lazy { SwipeHistoryAdapter(DiffCallback(1)) }
    companion object {
        const val RESULT_NONE = 0
    }

    override fun onAfterInit() {
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
        adapter.run {
            // getItem can return null for the position, and then the click does nothing.
            addOnItemChildClickListener(R.id.cl_item) { itemAdapter, view, position ->
                val user = itemAdapter.getItem(position) ?: return@addOnItemChildClickListener
                // The user page reads the id from "Long" and where it was opened from from "String".
                Navigator.startActivity(bundleOf("Long" to user.id, "String" to "history"), UserActivity::class.java)
            }
            addOnItemChildClickListener(R.id.btn_gift) { itemAdapter, _, position ->
                val user = itemAdapter.getItem(position) ?: return@addOnItemChildClickListener
                // Only the row's user comes from the click; every other GiftParam argument is a
                // constant.
                router.onGiftTypeSelected(GiftParam(user, "user", "user", null, null, null, null, null, null, false, null, null, null, null, 16482296))
            }
        }
    }

    override fun onPostInit() {
        viewModel.dataState.let {
            it.observe(this) { list ->
                adapter.submitList(list)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.run {
            setNavIcon(CommonR.drawable.ic_swipe_close)
            navIconVisible
        }
        binding.rvItems.run {
            adapter = this@SwipeHistoryActivity.adapter
            // With no item animator, a new list is drawn without change animations.
            itemAnimator = null
        }
        // Shows the history the view model already holds before dataState sends its first update.
        adapter.submitList(viewModel.historyList)
    }

}

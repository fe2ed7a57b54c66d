/*
 * Lets the user pick a place for a journey and returns it as the activity result. initView sets a
 * default result, shows a list holding one blank ChatLocationBean, then looks up the current
 * location in a coroutine and writes the passed keyword into the text field. That text change runs
 * search, which cancels any running search job and replaces the list with the blank entry followed
 * by the places found for the keyword and location. The done button returns the adapter's selected
 * item under two keys, with the current location's POI name.
 */
package com.teltezo.aircraft.ui.home_tab.journey.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope

import com.amap.api.location.AMapLocation
import com.netease.yunxin.kit.chatkit.map.ChatLocationBean
import com.teltezo.aircraft.WaitsAircraftBaseActivity
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.databinding.ActivityJourneyLocationBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LocationSearchHelper
import unnamed.CancelUtils
import unnamed.ErrorLoadingEvent
import unnamed.click
import unnamed.locationSuspend

/**
 * 动态位置变更
 */
class JourneyLocationActivity : WaitsAircraftBaseActivity<ActivityJourneyLocationBinding, BaseViewModel>() {

    companion object {
        /**
         * Set as the result in initView, so leaving without pressing done reports 0, the value of
         * Activity.RESULT_CANCELED.
         */
        const val DEFAULT_CODE = 0
    }

    val adapter by lazy { JourneyLocationAdapter() }

    var keyword = ""

    private var isFirstLoad = false

    // Set by the permission probe (TaskCoroutine); the first search runs only when it is true.
    var locationEnabled = false

    private var searchJob: Job? = null
    var currentLocation: AMapLocation? = null

    override fun onAfterInit() {
        binding.btnDone.click(300L) {
            // 位置名称，经纬度，（真实位置名称）
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("bean", adapter.getSelectItem())
                // the same place for the screens' place launcher (BaseActivity.openLocationPicker, DelegatingCallback 1)
                putExtra("location_select_result", adapter.getSelectItem())
                putExtra("realLocation", currentLocation?.poiName)
            })
            finish()
        }
        binding.etLocation.doAfterTextChanged {
            isFirstLoad = false
            search(it?.toString().orEmpty())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setResult(DEFAULT_CODE)
        keyword = intent.getStringExtra("String") ?: ""
        binding.rvLocation.adapter = adapter
        //关闭默认动画
        binding.rvLocation.itemAnimator = null
        // Every list submitted later in search also starts with this blank entry.
        adapter.submitList(listOf(ChatLocationBean()))

        lifecycleScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
            // A failed lookup leaves currentLocation null and the search still runs; cancellation
            // is rethrown so the coroutine ends with the activity's lifecycle.
            currentLocation = try {
                locationSuspend()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            isFirstLoad = true
            // setText fires the doAfterTextChanged listener, which runs search with the keyword
            // and sets isFirstLoad back to false.
            binding.etLocation.setText(keyword)
        }
    }

    fun search(keyword: String) {
        binding.tvEmpty.visibility = View.GONE

        searchJob?.cancel()
        val state = viewModel.emptyState
        searchJob = lifecycleScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
            CancelUtils.post(state, ErrorLoadingEvent)
        }) {
            val locations = LocationSearchHelper.searchPoi(this@JourneyLocationActivity, keyword, currentLocation)
            adapter.submitList(listOf(ChatLocationBean()) + locations)
            binding.tvEmpty.visibility = if (locations.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}

/*
 * Hosts the ball screen. It shows either a closed panel, an empty panel or a list of stage cards
 * for one stage response, and separately a receiving list that ends in either an empty placeholder
 * or a footer. Three view models feed it: a stage list model gives cards and stage info, a gift
 * record model gives records, and a stage model shared with the parent fragment takes the player
 * count. Clicks, refresh and observers go to handler objects built from this fragment and a
 * selector number. The message listener added in initView must be removed in onDestroyView, so
 * those two calls stay paired.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball

import android.view.View
import unnamed.ViewClickUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltezo.aircraft.WaitsAircraftBaseFragment
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.http.response.DirectBallStageResponse
import com.teltezo.aircraft.databinding.FragmentBallBinding
import com.teltezo.aircraft.databinding.FragmentBallClosedBinding
import com.teltezo.aircraft.databinding.FragmentBallEmptyBinding
import com.teltezo.aircraft.ui.home_tab.stage.StageViewModel
import com.chad.library.adapter4.QuickAdapterHelper as AdapterHelper
import unnamed.MultiTypeHandler5
import unnamed.SwitchedCallback
import unnamed.BallFragmentCallback
import unnamed.BallFragmentHandler
import unnamed.BallFragmentInitializer
import unnamed.BallGiftListener
import unnamed.BallResponseObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.ObserverWrapper
import unnamed.DispatchFunction2
import unnamed.TaskAdapter
import unnamed.UserRepository
import unnamed.DialogUtils
import unnamed.DiffCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.teltezo.aircraft.common.http.response.DirectBallReceiverResponse

class BallFragment : WaitsAircraftBaseFragment<FragmentBallBinding, BallViewModel>() {
    /**
     * Scoped to the parent fragment, so the stage data whose player count is set in
     * renderStageState is shared with the parent and with anything else using that scope.
     */
    private val stageViewModel: StageViewModel by viewModels(ownerProducer = { requireParentFragment() })
    @get:JvmName("stageListViewModelDelegate")
    private val stageListViewModel: BallStageListViewModel by viewModels()
    @get:JvmName("giftRecordViewModelDelegate")
    private val giftRecordViewModel: BallGiftRecordListViewModel by viewModels()
    internal val ballAdapter: BallAdapter by lazy { BallAdapter(DiffCallback(1)) }
    internal val giftRecordAdapter: BallGiftRecordAdapter by lazy { BallGiftRecordAdapter(DiffCallback(1)) }
    private val messageListener: BallGiftListener = BallGiftListener(this)

    private val permissionHandler: TaskAdapter = TaskAdapter(this, 3)
    private val activityHandler: MultiTypeHandler5 = MultiTypeHandler5(this, 3)

    /**
     * initView casts this to QuickAdapterHelper and installs its adapter, so the initializer must
     * yield that type.
     */
    internal val concatAdapter by lazy(BallFragmentInitializer(this, 3))
    private val receivingHeaderHandler by lazy(BallFragmentInitializer(this, 4))
    internal val receivingEmptyAdapter: BallReceivingEmptyAdapter by lazy { BallReceivingEmptyAdapter() }
    internal val receivingFooterAdapter: BallReceivingFooterAdapter by lazy { BallReceivingFooterAdapter() }
    internal val exitHandler by lazy(BallFragmentInitializer(this, 5))
    /**
     * Registered as a field initializer so registration happens before the fragment is created,
     * which the Activity Result API requires; the same holds for settingsLauncher.
     */
    internal val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BallFragmentCallback(this, 1))
    internal val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BallFragmentCallback(this, 2))

    fun getClosedLayout(): FragmentBallClosedBinding = binding.layoutClosed

    fun getEmptyLayout(): FragmentBallEmptyBinding = binding.layoutEmpty

    fun getGiftRecordViewModel(): BallGiftRecordListViewModel = giftRecordViewModel

    fun getStageListViewModel(): BallStageListViewModel = stageListViewModel

    /**
     * Returns early on a null response, or while the current ball state has receiving set to true,
     * so stage results never replace the receiving view. Otherwise it ends the pull-to-refresh and
     * copies response.total into the shared stage data as playerCount. That stage data stays null
     * if it was null. The code then shows exactly one of the three panels.
     */
    fun renderStageState(response: DirectBallStageResponse?, list: List<Any?>) {
        if (response == null) return
        val active = viewModel.ballState.value as DirectBallReceiverResponse?
        if (active?.receiving == true) return
        binding.refreshLayout.finishRefresh()
        stageViewModel.stageData.value =
            stageViewModel.stageData.value?.copy(playerCount = response.total)

        // A closed stage hides the list, the floating start button and the receiving notice, and
        // shows only the opening-hours text.
        if (!response.open) {
            getClosedLayout().root.visibility = View.VISIBLE
            getEmptyLayout().root.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.btnStartFloat.visibility = View.GONE
            binding.layoutReceivingBottomNotice.root.visibility = View.GONE
            // Only a zero right before ":" or "时" that does not follow a digit is dropped, so
            // "18:05" keeps its minutes unchanged.
            val businessHoursText = response?.businessHoursText
            // Drop the leading zero of hours, e.g. "09:00" -> "9:00"
            getClosedLayout().tvClosedHours.text =
                String.format("开球时间 %s", businessHoursText.orEmpty().replace(Regex("(?<!\\d)0(\\d)(?=[:时])"), "$1"))
            return
        }

        // With no cards the empty panel shows; otherwise the list and the floating start button
        // show, and the adapter gets the cards.
        if (list.isEmpty()) {
            getClosedLayout().root.visibility = View.GONE
            getEmptyLayout().root.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.btnStartFloat.visibility = View.GONE
            binding.layoutReceivingBottomNotice.root.visibility = View.GONE
        } else {
            getClosedLayout().root.visibility = View.GONE
            getEmptyLayout().root.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.btnStartFloat.visibility = View.VISIBLE
            binding.layoutReceivingBottomNotice.root.visibility = View.GONE
            ballAdapter.submitList(list)
        }
    }

    /**
     * The empty and footer adapters each hold one Unit row or none, so exactly one of them draws a
     * row. An empty list gives the placeholder row and shows the bottom notice. A non-empty list
     * gives the footer row and hides the notice.
     */
    fun renderReceivingList(list: List<Any?>) {
        val empty = list.isEmpty()
        receivingEmptyAdapter.submitList(if (empty) listOf(Unit) else emptyList())
        receivingFooterAdapter.submitList(if (empty) emptyList() else listOf(Unit))
        binding.layoutReceivingBottomNotice.tvFooterNotice.text = "- 离开本页面不会影响你的接球状态 -"
        binding.layoutReceivingBottomNotice.root.visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun onFirstResume() {
        // Starts a refresh on first resume without waiting for a pull; because it is not
        // animation-only, it also fires the listener set in initData.
        binding.refreshLayout.autoRefresh(0, 300, 1.0f, false)
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = (concatAdapter as AdapterHelper).adapter
        // Added here and removed in onDestroyView, so the service never holds a listener for a
        // destroyed view.
        UserRepository.messageService.addMessageListener(messageListener)
    }

    override fun onDestroyView() {
        UserRepository.messageService.removeMessageListener(messageListener)
        super.onDestroyView()
    }

    override fun initData() {
        // Each tap target is throttled to one click per 300 ms to block repeated triggers.
        ViewClickUtils.setThrottledClick(binding.ivSearch, 300L, BallFragmentHandler(this, 4))
        ViewClickUtils.setThrottledClick(binding.ivFilter, 300L, BallFragmentHandler(this, 5))
        ballAdapter.itemHelper = DispatchFunction2(this, 1)
        giftRecordAdapter.listener = BallFragmentHandler(this, 6)
        binding.refreshLayout.setOnRefreshListener(BallFragmentCallback(this, 0))
        ViewClickUtils.setThrottledClick(getEmptyLayout().btnStartEmpty, 300L, BallFragmentHandler(this, 7))
        ViewClickUtils.setThrottledClick(binding.btnStartFloat, 300L, BallFragmentHandler(this, 8))
        ViewClickUtils.setThrottledClick(binding.llReceivingHeader, 300L, BallFragmentHandler(this, 9))
        ViewClickUtils.setThrottledClick(binding.ivExitReceiver, 300L, BallFragmentHandler(this, 10))
    }

    override fun initObservers(lifecycleOwner: LifecycleOwner) {
        viewModel.ballState.observe(lifecycleOwner, ObserverWrapper(BallResponseObserver(this, 0), 19))
        stageListViewModel.stageCache.observe(lifecycleOwner, ObserverWrapper(BallResponseObserver(this, 1), 19))
        // Two observers are registered on the same LiveData, and each receives every update;
        // giftRecordViewModel below follows the same pattern.
        stageListViewModel.listData.observe(lifecycleOwner, ObserverWrapper(BallFragmentHandler(this, 0), 19))
        stageListViewModel.listData.observe(lifecycleOwner, ObserverWrapper(BallFragmentHandler(this, 1), 19))
        giftRecordViewModel.listData.observe(lifecycleOwner, ObserverWrapper(BallFragmentHandler(this, 2), 19))
        giftRecordViewModel.listData.observe(
            lifecycleOwner,
            ObserverWrapper(BallFragmentHandler(this, 3), 19)
        )
        val appState = router.channel
        appState.observe(lifecycleOwner, ObserverWrapper(SwitchedCallback(appState, this, 1), 1))
    }

    /**
     * Reloads both the ball state and the stage, which together drive renderStageState.
     */
    fun refreshData() {
        BallViewModel.load(viewModel)
        stageViewModel.loadStage()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each setting of the flag causes only one
        // reload.
        if (needRefresh) {
            needRefresh = false
            refreshData()
        }
    }

    /**
     * Asks for confirmation before leaving receiving mode; only the second button runs the exit
     * handler.
     */
    fun showExitConfirm() {
        val context = requireContext()
        DialogUtils.showDialog(
            context,
            message = "将退出接球模式，确定吗？",
            button1Text = "点错了",
            button2Text = "确定退出",
            button2Color = requireContext().getColor(R.color.md_theme_primary),
            onButton2 = { BallFragmentHandler(this, 11)(it) }
        )
    }

    companion object {
        /**
         * Lives in the companion, so one flag is shared by every instance, and any code can set it
         * to force a reload on the next resume.
         */
        @JvmField
        var needRefresh: Boolean = false
    }
}

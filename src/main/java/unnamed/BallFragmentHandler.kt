/*
 * Dispatches one of several BallFragment callbacks from a single function object, choosing the
 * branch by the byte kind given at construction. Kinds 0 to 3 take observed lists and push them
 * into adapters or render methods, kinds 4 to 10 react to clicks by opening dialogs, screens or
 * confirmations, and any other kind starts a loading coroutine in the ball view model. Every
 * branch reads the fragment's current state at call time rather than caching it, and the call
 * always returns Unit.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.DirectBallGiftRecordResponse
import com.teltezo.aircraft.common.http.response.DirectBallReceiverResponse
import com.teltezo.aircraft.common.http.response.DirectBallStageCardResponse
import com.teltezo.aircraft.common.http.response.DirectBallStageResponse
import com.teltezo.aircraft.databinding.FragmentBallBinding
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallViewModel
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartActivity
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observer and click callbacks of [BallFragment]; [kind] selects the callback.
 */
class BallFragmentHandler(private val captured: BallFragment, private val kind: Byte) : (Any?) -> Any {
    /**
     * The meaning and type of p depend on kind; a branch that casts p throws ClassCastException
     * when handed a value of another type.
     */
    override fun invoke(p: Any?): Any {
        val f = captured
        when (kind) {
            0.toByte() -> {
                val list = p as List<DirectBallStageResponse>
                // The observed list is rendered together with the stage currently cached in the
                // stage-list view model, which may still be null.
                val stage = f.getStageListViewModel().stageCache.value
                f.renderStageState(stage, list)


            }

            1.toByte() -> {

                (f.ballAdapter).submitList((p as List<DirectBallStageCardResponse>))


            }

            2.toByte() -> {

                (f.giftRecordAdapter).submitList((p as List<DirectBallGiftRecordResponse>))


            }

            // Kind 3 always ends the pull-to-refresh animation, even when the records are then
            // ignored.
            3.toByte() -> {
                val list = p as List<DirectBallGiftRecordResponse>

                (f.getContentBinding() as FragmentBallBinding).refreshLayout.finishRefresh()
                val ballState = (f.getViewModel() as BallViewModel).ballState.value
                // Records reach the adapter and the receiving view only while a ball state exists
                // and reports receiving; otherwise the list is dropped.
                if (ballState != null && (ballState as DirectBallReceiverResponse).receiving) {
                    (f.giftRecordAdapter).submitList(list)
                    f.renderReceivingList(list)
                }


            }

            4.toByte() -> {
                var dialog = SearchUserDialog(
                    f.requireContext(),
                    ActionDispatcher4(12.toByte()),
                    1.toByte()
                )
                dialog.show()


            }

            5.toByte() -> {
                f.settingsLauncher.launch((Intent((AppUtils.getApplication()), NearByPreferenceActivity::class.java)))
                // The event is tracked right after the launch call, with no extra properties.
                Analytics.track("nearby-set", emptyMap())


            }

            6.toByte() -> {
                val response = p as DirectBallGiftRecordResponse
                val sharedViewModel = f.getSharedViewModel()

                // A null sender falls back to UserEntity.Empty, so the chat is always started with
                // a user object and the full record is passed along.
                sharedViewModel.startChatCoroutine((response.sender
                    ?: UserEntity.Empty), "localDirectBall", response)


            }

            7.toByte() -> {

                // Kinds 7 and 8 behave the same: the login launcher is used when present so its
                // result comes back to the fragment, otherwise the activity is started without a
                // result.
                var launcher = f.loginLauncher;
                if (launcher != null) launcher.launch(
                    Intent(
                        AppUtils.getApplication(),
                        BallStartActivity::class.java
                    )
                ) else Navigator.startActivity(BallStartActivity::class.java)


            }

            8.toByte() -> {

                var launcher = f.loginLauncher;
                if (launcher != null) launcher.launch(
                    Intent(
                        AppUtils.getApplication(),
                        BallStartActivity::class.java
                    )
                ) else Navigator.startActivity(BallStartActivity::class.java)


            }

            9.toByte() -> {

                // Kinds 9 and 10 both open the same exit confirmation.
                f.showExitConfirm()


            }

            10.toByte() -> {

                f.showExitConfirm()


            }

            else -> {
                // Reached for every kind not matched above, including negative bytes.
                val viewModel: BaseViewModel = f.getViewModel() as BallViewModel
                val onSuccess = BallFragmentCallback(f, 2.toByte())
                val loadingState = viewModel.state
                // Errors in the coroutine go to this handler, which is given the same loading
                // state so it can react to it.
                val onError = ViewModelErrorHandler(viewModel, 0.toByte())
                val scope = viewModel.viewModelScope
                // Runs on the main dispatcher; errors go to the loading-aware handler.
                val context = Dispatchers.Main + ErrorHandler(onError, loadingState, 4.toByte())
                @Suppress("UNCHECKED_CAST")
                scope.launch(
                    context,
                    CoroutineStart.DEFAULT,
                    LoadingTask(loadingState, null, viewModel, onSuccess, 1.toByte()) as suspend CoroutineScope.() -> Unit
                )


            }
        }
        // Returning Unit satisfies the (Any?) -> Any signature for every branch.
        return Unit
    }
}

/*
 * Runs one of several journey-detail screen actions when the handler is invoked as a one-argument
 * function, picking the action by a byte code fixed at construction. Each branch first casts the
 * argument to the type it expects. It then reads the current detail from the activity's view model
 * and does one of these: calls the view model, shows a toast or dialog, starts a coroutine on the
 * activity lifecycle, or launches a media picker. The activity's binding, view model, router and
 * launchers must be ready before any invocation.
 */
package unnamed

import android.app.Dialog
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo
import androidx.core.view.ViewCompat
import androidx.lifecycle.coroutineScope

import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


/**
 * One instance serves one action code, so the class can be created several times with different
 * codes and passed around as a (Any) -> Unit callback.
 */
class JourneyDetailActionHandler(
    private val activity: JourneyDetailActivity,
    private val action: Byte
) : (Any) -> Unit {
    /**
     * The casts make the argument type a precondition: a View for codes 0 to 3, a Boolean for 4
     * and a Dialog otherwise, and any other type throws ClassCastException.
     */
    override fun invoke(result: Any) {
        // Codes outside 0 to 6, including negative bytes, fall through to the else branch.
        when (action.toInt()) {
            0 -> {
                // forward the click to the header action button
                result as View
                ViewCompat.requireViewById<View>(activity.binding.travelView, R.id.iv_action).performClick()
            }

            1 -> {
                // praise
                result as View
                activity.viewModel.detailOrDefault.apply {
                    // The flag passed is true only when praiseStatus is 0, so it is the opposite
                    // of the state just read.
                    if (this.praiseStatus == 0) {
                        activity.viewModel.loadJourneyDetail(this.id, true)
                    } else activity.viewModel.loadJourneyDetail(this.id, false)
                }
            }

            2 -> {
                // comment
                result as View
                activity.apply {
                    val viewOptions = viewModel.detailOrDefault.commentViewType
                    // The options open unless commentViewType is exactly 2, in which case a toast
                    // built with the author's pronoun is shown instead.
                    if (viewOptions == null || viewOptions != 2) {
                        activity.showMoreOptions()
                    } else ToastUtils2.showToast(
                        activity,
                        String.format("%s关闭了评论区", UserEntityHelper.getPronoun(viewModel.detailOrDefault.user))
                    )
                }
            }

            3 -> {
                // gift
                result as View
                activity.apply {
                    val data = viewModel.detailOrDefault
                    val mode = data.participantStatus?.status
                    // The masked-identity check runs before the self check, so a masked viewer
                    // gets the dialog even on their own journey.
                    if (mode == "MASKED") {
                        DialogUtils.showDialog(
                            this, "你正在使用马甲身份，无法送礼物",
                            button1Text = "好的",
                            button1Color = this.getColor(R.color.md_theme_primary),
                        )
                    } else if (data.self) {
                        ToastUtils2.showToast(this, "不可以送礼给自己")
                    } else {
                        router.onGiftTypeSelected(
                            GiftParam(
                                data.user ?: UserEntity.Empty,
                                "dynamic",
                                "dynamic",
                                data.id.toString(),
                                // 15581904: every other setting at its default
                                null, null, null, data.id, null, false, null, null, null, null, 15581904
                            )
                        )
                    }
                }
            }

            4 -> {
                // submit
                result as Boolean
                if (result == true) {
                    // The body built from the detail has its media list replaced by the view
                    // model's current list before it is submitted.
                    val value = activity.viewModel.detailOrDefault.toTravelCreateBody().copy(
                        tripMedias = activity.viewModel.getTripMedias()
                    )
                    activity.viewModel.submitJourney(value)
                }
            }

            5 -> {
                result as Dialog
                val model = activity.viewModel
                val callback = ViewModelErrorHandler(model, 0)
                // The error handler is combined with the Main dispatcher in the coroutine context,
                // and the coroutine belongs to the activity lifecycle scope, so it is cancelled
                // when the activity is destroyed.
                activity.lifecycle.coroutineScope.launch(
                    Dispatchers.Main + NetworkErrorHandler2(callback, null, 18),
                    CoroutineStart.DEFAULT,
                    JourneyDetailUriSaver(0, activity)
                )
            }

            6 -> {
                result as Dialog
                val model = activity.viewModel
                val callback = ViewModelErrorHandler(model, 0)
                // Same as code 5, differing only in the numbers passed to NetworkErrorHandler2 and
                // JourneyDetailUriSaver.
                activity.lifecycle.coroutineScope.launch(
                    Dispatchers.Main + NetworkErrorHandler2(callback, null, 19),
                    CoroutineStart.DEFAULT,
                    JourneyDetailUriSaver(1, activity)
                )
            }

            else -> {
                result as Dialog
                val count = activity.binding.travelView.canUploadCount
                // When exactly one more item can be uploaded the gallery launcher is used; any
                // other count, zero included, uses the other picker with the same request.
                if (count == 1) {
                    activity.galleryLauncher.launch(PickVisualMediaRequest(ImageAndVideo), null)
                } else activity.mediaPickLauncher.launch(PickVisualMediaRequest(ImageAndVideo), null)
            }
        }
    }
}

/*
 * Routes one callback interface to five behaviours chosen by the kind byte given at construction:
 * kind 0 shows an error text in the empty-state layout, kind 1 renders a loaded journey into the
 * detail activity's views, kind 2 forwards a media list to the view model's upload, and kind 3 or
 * any other byte shows one of two fixed info dialogs. All state it touches lives in the activity:
 * its view binding, its like adapter and its view model, whose flags isFromHome and isEditable are
 * cleared here after first use. Kind 1 creates a kind-2 instance and hands it to the travel view
 * as its preloader, so uploads started there come back through this same class.
 */
package unnamed

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.JourneyVestStatusInfo
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The kind byte picks the branch in invoke; 0 to 3 have their own branches, and every other byte
 * falls to the last dialog.
 */
class JourneyDetailCallback2(
    @JvmField val activity: JourneyDetailActivity,
    @JvmField val kind: Byte
) : ActionCallback2 {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            (0).toByte() -> {
                // A null argument leaves the empty-state views untouched; a non-String argument
                // makes the cast throw.
                p1?.let {
                    val errorMsg = it as String
                    activity.binding.flEmpty.isVisible = true
                    activity.binding.layout.tvEmpty.text = errorMsg
                    activity.binding.layout.ivEmpty.setImageResource(R.drawable.ic_empty_stage)
                }
            }

            (1).toByte() -> {
                p1?.let {
                    val travel = it as JourneyResponse
                    activity.binding.vDividerGift.isVisible = !travel.anonymous
                    activity.binding.actionGift.isVisible = !travel.anonymous
                    activity.binding.flAction.isVisible = true
                    // One flag drives several views below: the comment container, the like row's
                    // background, the divider and the header's scroll flags.
                    val hasComment = travel.commentCount > 0

                    activity.binding.flContainer.isVisible = hasComment
                    // Container and like row share rounded shapes: with 3 comments and 2 likes the
                    // container gets the bottom shape, the like row the top shape, and the divider
                    // between them shows.
                    activity.binding.flContainer.setBackgroundResource(
                        if (travel.praiseCount > 0) R.drawable.shape_comment_bg_bottom else R.drawable.shape_comment_bg
                    )
                    // View type 1 and 0 get full-opacity labels; any other value, such as 2, gets
                    // the closed label dimmed to half alpha.
                    when (travel.commentViewType) {
                        1 -> {
                            activity.binding.tvActionComment.text = "公开评论"
                            activity.binding.tvActionComment.alpha = 1f
                        }

                        0 -> {
                            activity.binding.tvActionComment.text = "悄悄评论"
                            activity.binding.tvActionComment.alpha = 1f
                        }

                        else -> {
                            activity.binding.tvActionComment.text = "关闭评论"
                            activity.binding.tvActionComment.alpha = 0.5f
                        }
                    }
                    activity.binding.llLikeUser.setBackgroundResource(
                        if (hasComment) R.drawable.shape_comment_bg_top else R.drawable.shape_comment_bg
                    )
                    activity.binding.llLikeUser.isVisible =
                        travel.praiseUserList.orEmpty().isNotEmpty()
                    activity.binding.ivBottomLike.setImageResource(
                        if (travel.praiseStatus == 1) travel.likeFillIcon else travel.likeIcon
                    )
                    // A positive count goes through formatCount; zero or a negative count shows
                    // the fixed label.
                    activity.binding.tvActionLike.text =
                        if (travel.praiseCount > 0) {
                            StageFragment.formatCount(travel.praiseCount.toLong())
                        } else {
                            "赞"
                        }
                    activity.binding.vDivider.isVisible = hasComment && travel.praiseCount > 0
                    activity.likeAdapter.submitList(travel.praiseUserList.orEmpty())

                    val model = activity.viewModel
                    // The body sent to journeyBody comes from the view model's detailOrDefault,
                    // not from the travel argument.
                    val body = activity.viewModel.detailOrDefault.toTravelCreateBody()
                    model.journeyBody.value = body
                    val layoutParams = activity.binding.llHeader.layoutParams as AppBarLayout.LayoutParams
                    // With comments the header scrolls away and re-enters collapsed; without them
                    // it stays fixed.
                    layoutParams.scrollFlags =
                        if (hasComment) {
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                        } else {
                            AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                        }
                    // Assigning the params back, not only mutating them, is what makes the view
                    // apply the new flags.
                    activity.binding.llHeader.layoutParams = layoutParams
                    // A copy of the journey is bound, so the view does not hold the same instance
                    // that was passed in.
                    activity.binding.travelView.bind(
                        travel.copy(),
                        travel.canEdit,
                        true,
                        99999,
                        activity
                    )
                    if (travel.canEdit) {
                        activity.binding.travelView.setupPreloader(JourneyDetailCallback2(activity, 2))
                    }
                    // One-shot flag: it is cleared before collapsing, so a later kind-1 call does
                    // not collapse the app bar again; the second false skips the animation.
                    if (activity.viewModel.isFromHome) {
                        activity.viewModel.isFromHome = false
                        activity.binding.appBar.setExpanded(false, false)
                    }
                    // Also one-shot; the empty exception handler drops any failure in the
                    // coroutine, and lifecycleScope cancels it if the activity is destroyed.
                    if (activity.viewModel.isEditable) {
                        activity.viewModel.isEditable = false
                        activity.lifecycleScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
                            kotlinx.coroutines.delay(800)
                            // If the input view is not found, the safe call skips the click.
                            activity.binding.travelView.findViewById<AppCompatEditText>(R.id.et_form_input_content)
                                ?.performClick()
                        }
                    }

                    // An anonymous post by the viewer always shows the button, even when anonymous
                    // comments are not allowed.
                    val hasAnonymous = travel.self && travel.anonymous
                    activity.binding.btnMask.isVisible =
                        travel.allowAnonymousComment || hasAnonymous
                    val vestStatusInfo = travel.participantStatus ?: JourneyVestStatusInfo.Empty
                    // An anonymous post by the viewer is forced to MASKED whatever
                    // participantStatus says; otherwise the status comes from participantStatus or
                    // Empty, and any status outside the four named ones hides the button,
                    // overriding the visibility set above.
                    when (if (travel.self && travel.anonymous) {
                        "MASKED"
                    } else {
                        vestStatusInfo.status
                    }) {
                        "UNMASKED" -> {
                            activity.binding.btnMask.alpha = 0.5f
                            activity.binding.btnMask.text = "已脱马甲"
                            activity.binding.btnMask.backgroundTintList =
                                ColorStateList.valueOf(activity.getColor(R.color.color_ff787ff6))
                            // UNMASKED, MASKED and REAL only show an info dialog on click; only
                            // AVAILABLE starts an action.
                            ViewClickUtils.setThrottledClick(activity.binding.btnMask, 300L) {
                                DialogUtils.showDialog(
                                    activity,
                                    button1Text = "好的",
                                    button1Color = activity.getColor(R.color.md_theme_primary),
                                    message = "你已脱下马甲，公开了真实身份"
                                )
                            }
                        }

                        "MASKED" -> {
                            activity.binding.btnMask.alpha = 1f
                            activity.binding.btnMask.text = "已穿马甲"
                            activity.binding.btnMask.backgroundTintList =
                                ColorStateList.valueOf(activity.getColor(R.color.color_ff787ff6))
                            ViewClickUtils.setThrottledClick(activity.binding.btnMask, 300L) {
                                DialogUtils.showDialog(
                                    activity,
                                    button1Text = "好的",
                                    button1Color = activity.getColor(R.color.md_theme_primary),
                                    message = "你已穿上马甲，在这条动态下将以马甲身份发言"
                                )
                            }
                        }

                        "REAL" -> {
                            activity.binding.btnMask.alpha = 1f
                            activity.binding.btnMask.text = "穿上马甲"
                            activity.binding.btnMask.backgroundTintList =
                                ColorStateList.valueOf(activity.getColor(R.color.color_1ae6e8f2))
                            ViewClickUtils.setThrottledClick(activity.binding.btnMask, 300L) {
                                DialogUtils.showDialog(
                                    activity,
                                    button1Text = "好的",
                                    button1Color = activity.getColor(R.color.md_theme_primary),
                                    message = "你已经在这条动态下使用真实身份发言了，无法再穿上马甲"
                                )
                            }
                        }

                        "AVAILABLE" -> {
                            activity.binding.btnMask.alpha = 1f
                            activity.binding.btnMask.text = "穿上马甲"
                            activity.binding.btnMask.backgroundTintList =
                                ColorStateList.valueOf(activity.getColor(R.color.color_1ae6e8f2))
                            ViewClickUtils.setThrottledClick(activity.binding.btnMask, 300L) {
                                // fromSelf = true marks this call as coming from the viewer's own
                                // button tap.
                                activity.showMask(fromSelf = true)
                            }
                        }

                        else -> activity.binding.btnMask.isVisible = false
                    }
                }
            }

            (2).toByte() -> {
                // Expects a list, as the travel view's preloader passes it; the items are
                // forwarded unchecked.
                activity.viewModel.uploadMedias(p1 as List<*>)
            }

            (3).toByte() -> {
                // Same message as the REAL branch above.
                DialogUtils.showDialog(
                    activity,
                    button1Text = "好的",
                    button1Color = activity.getColor(R.color.md_theme_primary),
                    message = "你已经在这条动态下使用真实身份发言了，无法再穿上马甲"
                )
            }

            else -> {
                // Any other byte, such as 4, shows the same message as the UNMASKED branch.
                DialogUtils.showDialog(
                    activity,
                    button1Text = "好的",
                    button1Color = activity.getColor(R.color.md_theme_primary),
                    message = "你已脱下马甲，公开了真实身份"
                )
            }
        }
        // Returns Unit for every kind; callers get no result.
        return Unit
    }
}

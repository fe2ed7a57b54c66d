/*
 * Runs follow-up work for screens and rendering as a Runnable: the constructor fixes a target, a
 * payload and a kind, and run takes one branch by kind. Several branches apply a freshly loaded
 * list to a screen. They end pull-to-refresh, toggle views and show an empty state through
 * EmptyStateUtil when the list or first page is empty. One branch builds an EGL display, shared
 * context and pbuffer surface, then counts down a CountDownLatch so a waiting thread can go on.
 * Other branches finish a scheduler job, click a view, call an adapter callback or forward the
 * pair unchanged to video library methods.
 */
package unnamed

import com.google.common.base.Preconditions
import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.TrackChangeEvent
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.netease.lava.webrtc.VideoFrame
import com.netease.yunxin.lite.video.LiteNativeCapturerObserver
import com.netease.yunxin.lite.video.render.LiteSurfaceView
import com.netease.yunxin.lite.video.watermark.LiteCanvasWatermarkConfig
import com.netease.yunxin.nertc.ui.p2p.FloatingView
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity
import com.teltezo.aircraft.ui.features.friends.FriendActivity
import com.teltezo.aircraft.ui.features.friends.FriendViewModel
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiAdapter
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxViewModel
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedAdapter
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedFragment
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedViewModel
import com.teltezo.aircraft.common.views.tag.interest.InterestView
import java.util.concurrent.CountDownLatch
import com.blankj.utilcode.util.SpanUtils
import kotlin.coroutines.CoroutineContext

/**
 * Runs one of many callbacks chosen by kind. Target and payload are cast to the types that branch
 * expects, so a mismatched pair throws ClassCastException when run. The library kinds (0, 1, 2,
 * 4 to 7, 12 to 15, 20, 23 to 25, 27, 28 and the default playback error report) are in
 * DispatchRunnable9Library; here they and any kind outside 0..28 do nothing.
 */
class DispatchRunnable9(
    val target: Any?,
    val payload: Any?,
    val kind: Byte,
) : Runnable {

    override fun run() {
        // The byte is widened to Int, so negative kinds fall to the else branch like any other
        // unlisted value.
        when (kind.toInt()) {
            // Kind 3 applies one page of feed travels: it ends the refresh and shows the list and
            // filter bar before deciding on the location prompt.
            3 -> with(target as FeedFragment) {
                val travels = payload as List<*>
                binding.rvTravel.visibility = View.VISIBLE
                binding.srlRefresh.finishRefresh()
                binding.barFilter.visibility = View.VISIBLE
                if ((viewModel as FeedViewModel).isFirstPage) {
                    // The location prompt shows only on a first page that came back empty while
                    // location permission is not granted; later pages always hide it.
                    binding.locationPermissionView.visibility =
                        if (travels.isEmpty() && !CoroutineLauncher.isLocationGranted()) View.VISIBLE else View.GONE
                    (binding.rvTravel.layoutManager as LinearLayoutManager).scrollToPosition(0)
                } else {
                    binding.locationPermissionView.visibility = View.GONE
                }
                // On a first page with an empty or null result, the feed adapter is switched to
                // its empty state with the given text and image.
                if (viewModel.isFirstPage) {
                    if (travels.isNullOrEmpty()) {
                        EmptyStateUtil.show(
                            feedAdapter.value as FeedAdapter, "附近没有符合条件的人类", R.drawable.img_empty_feed, null, null, 252
                        )
                    }
                }
                // The upgrade adapter gets one Unit item only when the current user is not VIP and
                // the page has travels; otherwise it gets an empty list.
                upgradeAdapter.submitList(
                    if (UserEntityHelper.isVip(UserSession.currentUser()) || travels.isNullOrEmpty()) emptyList()
                    else listOf(Unit)
                )
            }
            // Kind 8 forwards the floating view and the string payload unchanged.
            8 -> FloatingView.b(target as FloatingView, payload as String)
            // Kind 10 sets up EGL on the running thread for the holder's context holder, creating
            // the context sharing the holder's shared context, then calls lock and counts down the
            // latch.
            10 -> with(
                target as EglHolder
            ) {
                val countDownLatch = payload as CountDownLatch
                val contextHolder = this.contextHolder
                val eglHolder = contextHolder.eglCore as EglHolder
                val sharedEglContext = contextHolder.sharedContext as EGLContext
                // A display that is already set only logs an error; the code goes on and replaces
                // it below.
                if (eglHolder.display as EGLDisplay? !== EGL14.EGL_NO_DISPLAY) {
                    Log.e("[PixelFree]", "eglMakeCurrent(draw,read) failed")
                }
                // Failures of eglGetDisplay and eglInitialize are only logged and do not stop the
                // setup. When initialization fails, the display is reset to EGL_NO_DISPLAY, and
                // the later EGL calls receive that value.
                eglHolder.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
                if (eglHolder.display === EGL14.EGL_NO_DISPLAY) {
                    Log.e("[PixelFree]", "Unable to get EGL14 display")
                }
                // eglInitialize writes the major version into index 0 and the minor version into
                // index 1.
                val versions = IntArray(2)
                if (!EGL14.eglInitialize(eglHolder.display as EGLDisplay?, versions, 0, versions, 1)) {
                    eglHolder.display = EGL14.EGL_NO_DISPLAY
                    Log.e("[PixelFree]", "unable to initialize EGL14")
                }

                // Choose an RGBA8888 config for OpenGL ES 2.0 and create a shared context.
                if (eglHolder.eglContext === EGL14.EGL_NO_CONTEXT) {
                    // EGL reads key and value pairs up to the first EGL_NONE key, so the entries
                    // after it are not read.
                    val attribList = intArrayOf(
                        EGL14.EGL_RED_SIZE,
                        8,
                        EGL14.EGL_GREEN_SIZE,
                        8,
                        EGL14.EGL_BLUE_SIZE,
                        8,
                        EGL14.EGL_ALPHA_SIZE,
                        8,
                        EGL14.EGL_RENDERABLE_TYPE,
                        EGL14.EGL_OPENGL_ES2_BIT,
                        EGL14.EGL_NONE,
                        0,
                        EGL14.EGL_NONE
                    )
                    // If eglChooseConfig fails, config stays null. If it succeeds but nothing
                    // matches, configs[0] is still null. Either way, the null check below catches
                    // it.
                    var config: EGLConfig? = null
                    val configs = arrayOfNulls<EGLConfig>(1)
                    val numConfigs = IntArray(1)
                    if (!EGL14.eglChooseConfig(
                            eglHolder.display as EGLDisplay?, attribList, 0, configs, 0, configs.size,
                            numConfigs, 0
                        )
                    ) {
                        Log.w("EGLCore", "Unable to find RGB8888 / 2 EGLConfig")
                    } else {
                        config = configs[0]
                    }
                    // Without a config, the error is reported and run returns. The rest of this
                    // branch, including lock and countDown, is skipped.
                    if (config == null) {
                        ErrorReporter.report("Unable to find a suitable EGLConfig")
                        return
                    }
                    // The context asks for client version 2, matching the ES2 renderable type
                    // requested in the config.
                    val attr2List = intArrayOf(
                        EGL14.EGL_CONTEXT_CLIENT_VERSION,
                        2,
                        EGL14.EGL_NONE
                    )
                    val eglContext: EGLContext = EGL14.eglCreateContext(
                        eglHolder.display as EGLDisplay?, config,
                        sharedEglContext, attr2List, 0
                    )
                    // The chosen config is kept in data so the pbuffer below uses the same config.
                    // When a context already existed, the config stored on that earlier pass is
                    // used instead.
                    eglHolder.data = config
                    eglHolder.eglContext = eglContext
                }

                // Create a pbuffer surface.
                val surfaceAttribs = intArrayOf(
                    EGL14.EGL_WIDTH,
                    100,
                    EGL14.EGL_HEIGHT,
                    100,
                    EGL14.EGL_NONE
                )

                // The 100 by 100 pbuffer is stored in the context holder even when it is null; a
                // null surface is only logged.
                val surface = EGL14.eglCreatePbufferSurface(
                    eglHolder.display as EGLDisplay?,
                    eglHolder.data as EGLConfig?,
                    surfaceAttribs,
                    0
                )
                if (surface == null) {
                    Log.e("[PixelFree]", "Surface was null")
                }
                contextHolder.surface = surface
                // lock runs before countDown, so a thread awaiting the latch resumes only after
                // the surface is stored and lock has returned.
                lock()
                countDownLatch.countDown()
            }
            // Kind 9 ends the friend list refresh. Only for an empty first page, it shows a styled
            // empty state: a bold title, a blank line, then a hint in a second color.
            9 -> with(target as FriendActivity) {
                val friends = payload as List<*>
                binding.srlRefresh.finishRefresh()
                if ((viewModel as FriendViewModel).isFirstPage) {
                    if (friends.isEmpty()) {
                        val friendAdapter = getAdapter()
                        // SpanUtils styles apply to the text appended just before them, so each
                        // style call has to follow its append.
                        val span = SpanUtils.with(null)
                        span.append("你还没好友")
                        span.setTypeface(Typeface.DEFAULT_BOLD)
                        span.setForegroundColor(getColor(R.color.color_e6e6e8f2))
                        span.appendLine()
                        span.appendLine()
                        span.append("与用户解锁私聊后即可成为好友")
                        span.setForegroundColor(getColor(R.color.color_66e6e8f2))
                        val emptyText = span.create()
                        EmptyStateUtil.show(
                            friendAdapter, emptyText, R.drawable.img_empty_sharefriends, null, null, 252
                        )
                    }
                }
            }
            // Kind 11 swaps the usual roles: here the target is the gift list and the payload is
            // the GiftDealActivity.
            11 -> with(target as List<*>) {
                val dealActivity = payload as GiftDealActivity
                // An empty list hides the photo prompt and shows an empty state. Its button
                // invokes a TaskDispatcher built from the activity with kind 1.
                if (isEmpty()) {
                    dealActivity.binding.clFillPhoto.visibility = View.GONE
                    EmptyStateUtil.show(dealActivity.adapter, "你们之间没有礼物往来哦", R.drawable.ic_empty_present, "送出第一份礼物",
                        { _: Any? -> TaskDispatcher(dealActivity, 1.toByte()).invoke() }, 120)
                } else {
                    // refreshing2 is cleared here, so only the first non-empty result after it is
                    // set scrolls the list back to the top.
                    if (dealActivity.viewModel.refreshing2) {
                        dealActivity.viewModel.refreshing2 = false
                        (dealActivity.binding.rvItems.layoutManager as LinearLayoutManager).smoothScrollToPosition(
                            dealActivity.binding.rvItems, null,
                            0
                        )
                    }
                    // The photo prompt shows when the current user's albums are null or empty.
                    dealActivity.binding.clFillPhoto.visibility =
                        if (UserSession.currentUser().albums.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }
            // Kind 16 ends the inbox refresh and resets the scroll state on the first page. For an
            // empty list, it picks the empty text by the view model's type; any other type uses
            // the localized message_empty_tip string.
            16 -> with(target as InboxFragment) {
                val messages = payload as List<*>
                binding.srlRefresh.finishRefresh()
                if ((viewModel as InboxViewModel).isFirstPage) {
                    ViewUtils2.resetScrollState(binding.rvItems)
                }
                if (messages.isEmpty()) {
                    when ((viewModel as InboxViewModel).type) {
                        "praise" -> EmptyStateUtil.show(adapter, "暂时没有点赞", R.drawable.ic_empty_message, null, null, 252)
                        "comment" -> EmptyStateUtil.show(adapter, "暂时没有评论和回复", R.drawable.ic_empty_message, null, null, 252)
                        "giftFeedback" -> EmptyStateUtil.show(
                            adapter,
                            "暂无礼物反馈通知\n当你送出的礼物有处理反馈时，会有通知",
                            R.drawable.ic_empty_message, null, null, 252
                        )
                        else -> EmptyStateUtil.show(
                            adapter,
                            StringResources.getString(com.teltezo.aircraft.i18n.R.string.message_empty_tip),
                            R.drawable.ic_empty_message, null, null, 252
                        )
                    }
                }
                // Unread counts are refreshed after every inbox load, empty or not.
                ConfigManager.instance.refreshUnread()
            }
            // Kind 17 shows either the tag list or the empty label by the payload's size. The add
            // button's state comes from the view's own value and maxCount instead: with maxCount 5
            // and five values, the button is disabled at alpha 0.5. The button's vertical bias is
            // 0 when values exist and 0.5 when there are none.
            17 -> with(target as InterestView) {
                val items = payload as List<*>
                with(binding) {
                    rvTags.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
                    tvTagEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                    tvAddTag.isEnabled = value.size < maxCount
                    tvAddTag.alpha = if (value.size < maxCount)1f else 0.5f
                    val layoutParams = tvAddTag.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.verticalBias = if (value.isNotEmpty()) 0f else 0.5f
                    tvAddTag.layoutParams = layoutParams
                }
            }
            // Kind 18 tells the scheduler the job is done, and false asks for no reschedule.
            18 -> with(target as JobInfoSchedulerService) {
                val params = payload as JobParameters
                jobFinished(params, false)
            }
            // Kind 19 clicks the journey view's action button, then sets the flag once
            // performClick has returned.
            19 -> {
                val journeyView = target as JourneyView
                val flag = payload as ViewFlag
                journeyView.binding.ivAction.performClick()
                flag.clicked = true
            }
            // Kinds 21 and 22 forward the pair unchanged to LiteNativeCapturerObserver.f and
            // LiteSurfaceView.b.
            21 -> LiteNativeCapturerObserver.f(
                target as LiteNativeCapturerObserver,
                payload as VideoFrame
            )
            22 -> LiteSurfaceView.b(
                target as LiteSurfaceView,
                payload as LiteCanvasWatermarkConfig
            )
            // Kind 26 passes onAnswerClick whether getFirstUnansweredIndex returned -1, then runs
            // the payload runnable after that callback.
            26 -> with(target as MbtiAdapter) {
                val nextRunnable = payload as Runnable
                onAnswerClick.invoke(getFirstUnansweredIndex() == -1)
                nextRunnable.run()
            }
            // The playback error report, the default, is in DispatchRunnable9Library.
            else -> {}
        }
    }

    private companion object {
        const val TIME_UNSET = -9223372036854775807L
    }
}

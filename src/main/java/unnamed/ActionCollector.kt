/*
 * Forwards each value emitted by a flow to the object held in target, with kind choosing in emit
 * how that value is used. Some branches refresh UI state, such as comment praise, the like list,
 * the preview praise or user details, while others pass values on to a channel, a suspend lambda
 * or another collector. A kind with no matching branch does nothing. No state is kept between
 * emissions except target itself.
 */
package unnamed

import android.util.Log
import androidx.camera.camera2.pipe.CameraId
import androidx.camera.core.CameraIdentifier
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.data.entity.MediaUrl
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.features.comment.CommentFragment
import com.teltezo.aircraft.ui.features.comment.CommentViewModel
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel
import com.teltezo.aircraft.ui.features.user.UserActivity
import com.teltezo.aircraft.ui.features.user.UserViewModel
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each kind selects one branch, and target must be the type that branch casts to. Kinds 0 and 9 (the
 * camera-pipe collectors R8 merged into this class) stand in ActionCollectorCamera.
 */
class ActionCollector(
    val target: Any,
    val kind: Byte,
) : FlowCollector<Any?> {

    // Re-reads the praise state of the shown journey and refreshes the like UI.
    suspend fun refreshPraise(id: Long) {
        val previewFragment = target as PreviewPageFragment
        val viewModel = previewFragment.viewModel
        // Events for a journey other than the one shown are dropped; for example, id 5 arriving
        // while the page shows id 7 returns at once.
        if (id != (viewModel as PreviewPageViewModel).media.id) {
            return
        }
        // Praised status and count come from this fresh server response, not from the event, and
        // the view model is read again after this suspending call.
        val response = LikeRepository.api().getJourneyDetail(id)
        // Mask 0x40480D keeps every field but praised and praiseCount.
        (previewFragment.viewModel as PreviewPageViewModel).media = MediaUrl.copy((previewFragment.viewModel as PreviewPageViewModel).media, "", response.praiseStatus == 1, response.praiseCount, 0L, false, 0x40480D)
        (target as PreviewPageFragment).updateLikeUi()
    }

    /**
     * Each branch casts target and value unchecked, so a mismatched pairing throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // 1
            1 -> {
                // The value must be a Pair of a comment id, which may be any Number, and a Boolean
                // liked flag.
                val pair = value as Pair<*, *>
                val commentFragment = target as CommentFragment
                val viewModel = commentFragment.viewModel as CommentViewModel
                val messageToUpdate = (pair.first as Number).toLong()
                val isLiked = pair.second as Boolean
                // A null comment list is treated as empty, so nothing is updated.
                val comments = viewModel.comments.value as List<*>? ?: emptyList<JourneyResponse.Comment>()
                comments.forEachIndexed { index, comment ->
                    val commentObj = comment as JourneyResponse.Comment
                    val updated = CommentPraiseUtil.applyPraise(commentObj, messageToUpdate, isLiked)
                    // Only comments that applyPraise returns as an unequal object are written back
                    // through setItem at their index, so the other rows stay unchanged.
                    if (updated != commentObj) {
                        viewModel.setItem(index, updated)
                    }
                }
            }

            // 2
            2 -> {
                (target as ProducerScope<Any?>).channel.send(value)
            }

            // 3
            3 -> {
                BaseListViewModel.reload((target as LikePageFragment).viewModel as BaseListViewModel<*>)
            }

            // 4
            4 -> {
                (target as suspend () -> Unit).invoke()
            }

            // 5
            5 -> {
                // The value here is the camera-pipe id list, and the converted list is handed on
                // to the downstream collector.
                val modelParams = target as FlowCollector<List<CameraIdentifier>>
                val cameraIdList = value as List<CameraId>
                val convertedCameras = mutableListOf<CameraIdentifier>()
                for (cameraId in cameraIdList) {
                    val pipeId: String = cameraId.value
                    // An id that fails to convert is logged and skipped rather than dropping the
                    // whole list; with three ids and one failure, a list of two is emitted.
                    val cameraIdentifier = try {
                        CameraIdentifier.Factory.create(pipeId)
                    } catch (e: Exception) {
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeId", e)
                        null
                    }
                    if (cameraIdentifier != null) {
                        convertedCameras.add(cameraIdentifier)
                    }
                }
                // Emits even when the list is empty.
                modelParams.emit(convertedCameras)
            }

            // 6
            6 -> {
                // The value must be a Number, and it is widened to Long before the id check.
                refreshPraise((value as Number).toLong())
            }

            // 7
            7 -> {
                (target as SwipeFragment).fetchUserDetail(false)
            }

            // 8
            8 -> {
                val userActivity = target as UserActivity
                val viewModel = userActivity.viewModel as UserViewModel
                viewModel.loadUserIfEmpty()
            }
        }
    }
}

/*
 * Handles activity results for the journey-add screen, routing each result by kind into the
 * activity's view model. Picked images, a captured image or video, an edited media result and a
 * chosen list of users each update the view model differently. Most branches also set dirty, and
 * the media-result branch rewrites journeyBody and sets anonymousToggled.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity

/**
 * One class serves several launchers, so kind must match the contract each instance is registered
 * with, or the cast in its branch throws.
 */
internal class JourneyAddResultCallback(
    val activity: JourneyAddActivity,
    val kind: Byte,
) : ActivityResultCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0.toByte() -> {
                val uris = result as List<Uri?>
                activity.viewModel.pickImages(uris)
                // dirty is set even when the list is empty.
                activity.viewModel.dirty = true
            }
            1.toByte() -> {
                // A null Uri leaves the view model untouched.
                val uri = result as Uri?
                if (uri != null) {
                    activity.viewModel.pickImages(listOf(uri))
                    activity.viewModel.dirty = true
                }
            }
            2.toByte() -> {
                val ok = (result as EBoxResult).success
                // pendingImageUri is read twice, and requireNotNull throws only if it becomes null
                // between the check and the call.
                if (ok && activity.viewModel.pendingImageUri != null) {
                    activity.viewModel.addMedias(
                        "image/*",
                        listOf(requireNotNull(activity.viewModel.pendingImageUri)),
                        true,
                    )
                    activity.viewModel.dirty = true
                }
            }
            3.toByte() -> {
                val ok = (result as EBoxResult).success
                if (ok && activity.viewModel.pendingVideoUri != null) {
                    activity.viewModel.addMedias(
                        "video/*",
                        listOf(requireNotNull(activity.viewModel.pendingVideoUri)),
                        true,
                    )
                    activity.viewModel.dirty = true
                }
            }
            4.toByte() -> {
                val activityResult = result as ActivityResult
                val data = activityResult.data
                if (data != null && activityResult.resultCode == Activity.RESULT_OK) {
                    // -1 is the default when the extra is absent, so loading happens only when an
                    // id was sent.
                    val fileId = data.getIntExtra("Integer", -1)
                    if (fileId != -1) {
                        activity.viewModel.loadMedia(fileId)
                        activity.viewModel.dirty = true
                    }
                    // 按下标更新每个媒体的阅后即焚状态
                    val burnState = data.getBooleanArrayExtra("BurnState") ?: BooleanArray(0)
                    if (burnState.isNotEmpty()) {
                        val vm = activity.viewModel
                        val copy = vm.copyJourneyBody()
                        val live = vm.journeyBody
                        // Each block starts from its own copyJourneyBody() call and then replaces
                        // journeyBody with the edited copy.
                        live.value = copy.copy(
                            tripMedias = (copy.tripMedias ?: emptyList()).mapIndexed { index, media ->
                                media.copy(
                                    burn = burnState.getOrElse(index) { media.burn },
                                )
                            },
                        )
                        vm.anonymousToggled.value = true
                    }
                    // 只有选中下标的媒体标记为 "gift"
                    val giftPicIdx = data.getIntExtra("GiftPicState", -1000)
                    if (giftPicIdx != -1000) {
                        val vm = activity.viewModel
                        val copy = vm.copyJourneyBody()
                        val live = vm.journeyBody
                        live.value = copy.copy(
                            tripMedias = (copy.tripMedias ?: emptyList()).mapIndexed { index, media ->
                                media.copy(
                                    viewRequire = if (index == giftPicIdx) "gift" else "",
                                )
                            },
                        )
                        vm.anonymousToggled.value = true
                    }
                    // Logs even when neither update applied, showing the empty array or -1000.
                    if (LogConfig.isEnabled()) {
                        Logger3.log(
                            3,
                            "JourneyAddActivity",
                            "burnState${burnState.contentToString()},giftPicIdx=$giftPicIdx",
                        )
                    }
                }
            }
            else -> {
                // Every kind other than 0 to 4 lands here and is treated as a user-selection
                // result.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        // API 34 and above use the typed overload, and older versions fall back to
                        // the deprecated one.
                        val userEntities = if (Build.VERSION.SDK_INT >= 34) {
                            data.getParcelableArrayListExtra(
                                "ParcelableArray",
                                UserEntity::class.java,
                            ) ?: emptyList()
                        } else {
                            @Suppress("DEPRECATION")
                            data.getParcelableArrayListExtra<UserEntity>(
                                "ParcelableArray",
                            ) ?: emptyList()
                        }
                        // A missing or empty list leaves the scope unchanged. Otherwise the users
                        // are applied with the current selectedScope.
                        if (userEntities.isNotEmpty()) {
                            activity.viewModel.applyVisibleScope(
                                activity.viewModel.selectedScope,
                                userEntities,
                            )
                        }
                    }
                }
            }
        }
    }
}

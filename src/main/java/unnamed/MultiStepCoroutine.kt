/*
 * Runs two suspending multi-step flows: exporting a trimmed clip, and asking for location
 * permission. The export flow posts a loading event to an optional target, clamps the range,
 * writes a GIF or a video through the view model, posts the result to its export state, then posts
 * a cancel-loading event. The permission flow limits its explanation to once per day through
 * shared preferences. It then suspends until the system request is answered and records that the
 * first request has happened.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.util.Log
import com.teltezo.aircraft.common.R.color
import com.teltezo.aircraft.i18n.R.string
import com.teltezo.aircraft.ui.features.crop.video.CropVideoResult
import com.teltezo.aircraft.ui.features.crop.video.CropVideoViewModel
import com.blankj.utilcode.util.PermissionUtils
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class MultiStepCoroutine {
  suspend fun cropVideo(callbackTarget: MutableLiveDataCompat<Any>?, viewModel: CropVideoViewModel, trimRange: LongRange) {
    callbackTarget?.let { CancelUtils.post(it, ShowLoadingEvent) }
    runCatching {
      // Clamp the requested range to the clip's bounds.
      val first = trimRange.first.coerceIn(0L, viewModel.durationMs.coerceAtLeast(1) - 1)
      // The end of the range is clamped to at least `first`, so the range is never reversed. With
      // durationMs 5000 and a range of -100..9000, the result is 0..4999. With durationMs 0, both
      // bounds become 0.
      val last = trimRange.last.coerceIn(first, viewModel.durationMs.coerceAtLeast(1) - 1)
      val clamped = first..last
      // `exportAsGif` picks both the output file type and the writer: `saveClip` for a GIF,
      // `exportClip` for video.
      val result: Uri = if (viewModel.exportAsGif) {
        viewModel.saveClip(clamped, viewModel.createOutputFile(gif = true))
      } else {
        viewModel.exportClip(clamped, viewModel.createOutputFile(gif = false))
      }
      // The success result carries the written Uri and whether it is a GIF.
      CancelUtils.post(viewModel.exportState, Result.success(CropVideoResult.Success(result, viewModel.exportAsGif)))
    }.onFailure { throw it }
    callbackTarget?.let { CancelUtils.post(it, CancelLoadingEvent) }
  }

  /**
   * `request` holds the dialog shown on the first request, so the permission callbacks can dismiss
   * it later. A null message skips the daily limit and the dialogs and goes straight to the system
   * request.
   */
  suspend fun requestLocation(context: Activity, request: Ref.ObjectRef<Dialog?>, message: String?) {
    if (message != null) {
      val time = System.currentTimeMillis()
      // Formatters are cached under their pattern and created on first use.
      val formats = DateParser.formats.get()
      var format = formats["yyyy-MM-dd"]
      if (format == null) {
        format = SimpleDateFormat("yyyy-MM-dd")
        formats["yyyy-MM-dd"] = format
      }
      val dateStr = format.format(Date(time))
      val spKey = "LocationPermissionDialog"
      // The prompt is shown at most once per day.
      if (UserSession.preferences().prefs.getString(spKey, "") == dateStr) {
        return
      }

      // The date is stored before any dialog shows, so a dismissed prompt still uses up the day.
      UserSession.preferences().putString(spKey, dateStr)

      // This flag is set on the first request, or otherwise only by the callback passed to the
      // explanation dialog.
      val showSystemDialog = Ref.BooleanRef()
      val isFirstRequest = UserSession.preferences().prefs.getBoolean("FirstRequestLocation", true)
      if (isFirstRequest) {
        showSystemDialog.element = true
        val dialog: Dialog = MultiModeDialog2(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        dialog.show()
        request.element = dialog
      } else {
        // Waits until the explanation dialog is dismissed.
        suspendCancellableCoroutine<Unit> { continuation ->
          DialogUtils.showDialog(context, message, "开启位置权限", null, null, 0, 0, StringResources.getString(string.common_cancel), 0, StringResources.getString(string.common_open), context.getColor(color.md_theme_primary), null, 0, null, null, null, Callback6 { showSystemDialog.element = true; Unit }, null, 58713820)
            .setOnDismissListener { continuation.resume(Unit) }
        }
      }

      // Returning here skips the system request and leaves "FirstRequestLocation" unchanged.
      if (!showSystemDialog.element) {
        return
      }
    }
    suspendCancellableCoroutine<Unit> { continuation ->
      val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
      )
      // blankj PermissionUtils (the requester this copies): either answer closes the tip dialog
      // still up from the first request and resumes.
      PermissionUtils.permission(*permissions).callback(object : PermissionUtils.SimpleCallback {
        override fun onGranted() { request.element?.dismiss(); continuation.resume(Unit) }
        override fun onDenied() { request.element?.dismiss(); continuation.resume(Unit) }
      }).request()
    }
    // After either answer, later calls with a message take the explanation-dialog branch.
    UserSession.preferences().putBoolean("FirstRequestLocation", false, false)
  }

  // The library bodies merged here by R8 (camera2-pipe's locked launch, camera open and session
  // setup, repeatOnLifecycle's locked run) are in MultiStepCoroutineLibrary.
}

package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex

/**
 * The library bodies R8 merged into MultiStepCoroutine: openGallery is camera2-pipe's
 * CoroutineMutex.withLockLaunch block, trackDialog androidx.lifecycle's repeatOnLifecycle run of
 * the block under its mutex, fetchCamera camera2-pipe's camera open ("Failed to open ..."),
 * runSetup a camera2-pipe session's setup and wait. They drive the libraries' private state, have
 * no public form and no app job runs them, so they wait here beside the library copies, lines
 * unchanged.
 */
class MultiStepCoroutineLibrary {
  suspend fun CoroutineScope.openGallery(owner: TaskAdapter, action: suspend CoroutineScope.() -> Unit) {
    // Fails fast if already cancelled, before waiting on the lock.
    coroutineContext.ensureActive()
    val mutex = owner.mutex
    mutex.lock()
    try {
      // coroutineScope waits for every child of action, so the lock covers all of its work and the
      // finally releases it on throw or cancellation.
      coroutineScope(action)
    } finally {
      mutex.unlock()
    }
  }

  suspend fun trackDialog(mutex: Mutex, target: TrackTarget) {
    mutex.lock()
    try {
      coroutineScope(TrackTask(target, null, 6))
    } finally {
      mutex.unlock()
    }
  }

  suspend fun fetchCamera(cameraId: String, preview: NetworkConnectionInfo, handler: ResultCallback3): OpenCameraResult {
    val camera = preview.openCamera(cameraId, handler, ActionDispatcher3(12)).camera ?: run {
      Log.e("CXCP", "Failed to open ${CameraId.describe(cameraId)}!")
      return OpenCameraResult(null, null)
    }
    val result = ToastUtils2.awaitState(camera.state, StateCheckLambda(2, null, 3))
    // Any other state counts as failure and yields an empty result.
    if (result is FlowBridge) {
      Log.i("CXCP", "${CameraId.describe(cameraId)} opened successfully.")
      return OpenCameraResult(result.value, camera)
    } else {
      Log.e("CXCP", "Failed to open ${CameraId.describe(cameraId)}!")
      return OpenCameraResult(null, null)
    }
  }

  suspend fun runSetup(session: CameraSessionHolder, config: EncoderConfig2, context: Map<String, Any>, level: RequirementLevel) {
    val pending = session.setup(config, context, level)
    pending.awaitCompletion()
  }
}

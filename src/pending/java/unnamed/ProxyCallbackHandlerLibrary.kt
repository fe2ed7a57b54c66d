package unnamed

import androidx.core.content.FileProvider
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.View
import com.netease.yunxin.kit.contactkit.ui.model.RobotInfoBean
import com.netease.yunxin.kit.contactkit.ui.normal.robot.RobotListActivity
import com.netease.yunxin.kit.contactkit.ui.robot.RobotListAdapter
import kotlin.coroutines.resume

/**
 * The library cases R8 merged into ProxyCallbackHandler: the media3 SEI consumer (18 and its
 * default), subtitle cue and export error consumers (20 and its default), CameraX's transformation
 * info listener, the datatransport store's dropped-log clean-up, the kit robot list's item click,
 * and the insets dispatcher (22). Mode 24 (a request queue resuming with a FileProvider uri) has no
 * declaration of its classes and nothing builds it; the crop screen's export is ended by
 * VideoExportListener. No app job constructs any of them, so they wait here beside the library
 * copies, lines unchanged. ProxyCallbackHandler keeps the app cases.
 * They stay: they call EventSinkHolder, PlayerCore, EventStore, InsetsDispatcher and the kit's
 * obfuscated RobotListActivity.I, which no file, stand-in or served library declares.
 */
class ProxyCallbackHandlerLibrary(
  val target: Any,
  val type: Byte
) :
  EventCallback,
  Session,
  RobotListAdapter.OnItemClickListener,
  ValueCallback,
  Listener2,
  ActionConsumer,
  Listener4,
  OnApplyWindowInsetsListener {

  /**
   * The config argument is not kept; this constructor only fixes the mode to 24, so `invoke`
   * treats the target as a `CropTaskRunner`.
   */
  constructor(runner: CropTaskRunner, config: CropTaskConfig) : this(runner, 24.toByte())

  override fun dispatchEvent(l: Long, g: ByteReader?) {
    val holder = target as EventSinkHolder
    when (type.toInt()) {
      18 -> ToastUtils2.dispatchPrimary(l, g, holder.sink)
      else -> ToastUtils2.dispatchDefault(l, g, holder.sink)
    }
  }

  override fun accept(o: Any?) {
    when (type.toInt()) {
      20 -> (target as ObjectArrayBuilder).add(o as SubtitleResult)
      else -> (target as SessionErrorHandler).onError(o as SessionException)
    }
  }

  override fun setTarget(u: TransformInfo) {
    (target as PlayerCore).transformInfo = u
  }

  override fun execute(): Any? {
    val store = (target as StoreHolder).store as EventStore
    val database = store.openDatabase()
    // Both statements run in one transaction and it is marked successful only after both have run.
    // endTransaction in finally always closes it, even when a statement throws.
    database.beginTransaction()
    try {
      database.compileStatement("DELETE FROM log_event_dropped").execute()
      database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.time).execute()
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
    return null
  }

  override fun invoke(o: Any?) {
    val runner = target as CropTaskRunner
    val request = o as CropRequest
    val queue = request.queue
    // The queue is updated and the request completed before the state check, so this bookkeeping
    // happens even when nothing is resumed.
    queue.update()
    queue.requests.onComplete(request)
    val continuation = request.continuation
    // Only resume while the continuation is still waiting for a result
    if (continuation.currentState() !is FailureMarker) {
      return
    }
    val viewModel = request.viewModel
    val outputFile = request.outputFile
    val context = viewModel.app
    // The authority must match a FileProvider declared in the manifest, and the file must lie
    // under its configured paths, or getUriForFile throws.
    continuation.resume(FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", outputFile))
  }

  override fun onItemClick(bean: RobotInfoBean) {
    RobotListActivity.I(target as RobotListActivity, bean)
  }

  override fun onApplyWindowInsets(view: View, xy: WindowInsetsCompat): WindowInsetsCompat {
    when (type.toInt()) {
      22 -> {
        val dispatcher = target as InsetsDispatcher
        val listeners = dispatcher.listeners
        val impl = xy
        val insets = Insets.max(impl.getInsets(519), impl.getInsets(64))
        val ignoringVisibilityInsets = Insets.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64))
        // Listeners are touched only when either combined value differs from the stored one. The
        // new values are stored first, so a listener that reads the dispatcher sees them.
        if (insets != dispatcher.insets || ignoringVisibilityInsets != dispatcher.ignoringVisibilityInsets) {
          dispatcher.insets = insets
          dispatcher.ignoringVisibilityInsets = ignoringVisibilityInsets
          // Listeners are notified from the last one to the first
          for (i in listeners.size - 1 downTo 0) {
            val listener = listeners[i] as InsetsListener
            listener.insets = insets
            listener.ignoringVisibilityInsets = ignoringVisibilityInsets
            // Each listener gets both values before its onInsetsChanged runs.
            listener.onInsetsChanged()
          }
        }
        // The insets are returned unconsumed, so child views still receive them.
        return xy
      }
      else -> return xy
    }
  }
}

/*
 * Logs an error under the CameraExecutor tag whenever a ThreadPoolExecutor rejects a task; the
 * rejected task is neither run nor retried.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/* Rejected execution handler for CameraExecutor. */
public final class CameraRejectedHandler implements RejectedExecutionHandler {
  @Override
  public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    androidx.camera.core.Logger.e("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
  }
}

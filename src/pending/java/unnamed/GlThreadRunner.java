/*
 * Runs GL work on the executor thread that a probe reports, and stops taking work once released or
 * after the first error. The probe is submitted at construction, and isGlThread compares its
 * thread with the caller's. That tells run whether to execute a task inline or to submit it and
 * wait up to timeoutMs. The released flag and pendingTasks are guarded by lock, and once released
 * is set, post drops cancellable tasks and enqueue drops everything.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class GlThreadRunner {

  public final ExecutorService executor;
  public final Future threadFuture;
  public final GlErrorListener errorListener;
  public final boolean shutdownOnRelease;
  public final Object lock;
  public final ArrayDeque<GlRunnable> pendingTasks;

  /**
   * Written only while holding lock, and once true it is never reset.
   */
  public boolean released;

  public GlThreadRunner(ExecutorService executor, boolean shutdownOnRelease, GlErrorListener errorListener) {
    this.executor = executor;
    threadFuture = executor.submit(new ThreadProbe());
    this.shutdownOnRelease = shutdownOnRelease;
    this.errorListener = errorListener;
    lock = new Object();
    pendingTasks = new ArrayDeque<>();
  }

  public void release() throws InterruptedException {
    synchronized (lock) {
      released = true;
      pendingTasks.clear();
    }
    // The latch goes to the task submitted next, and await blocks the caller, with no timeout,
    // until it is counted down.
    CountDownLatch latch = new CountDownLatch(1);
    CountDownTask countDownTask = new CountDownTask(this, latch, (byte) 6);
    executor.submit(new GlTask(this, false, countDownTask));
    latch.await();
  }

  /**
   * Only the first error reaches errorListener; later ones, and any after release, are dropped
   * because released is already true.
   */
  public void reportError(Exception exception) {
    synchronized (lock) {
      if (released) {
        return;
      }
      released = true;
    }
    // -9223372036854775807L marks an unset time
    errorListener.onError(TimedException.wrap(exception, -9223372036854775807L));
  }

  public void run(GlRunnable task) throws InterruptedException {
    if (isGlThread()) {
      try {
        task.run();
        return;
      } catch (Exception e) {
        reportError(e);
        return;
      }
    }
    try {
      // On timeout the submitted task is not cancelled and may still run later;
      // InterruptedException is not caught here and reaches the caller.
      executor.submit(new DispatchRunnable3Library(this, task, (byte) 21)).get(timeoutMs, TimeUnit.MILLISECONDS);
    } catch (RuntimeException | ExecutionException | TimeoutException e) {
      reportError(e);
    }
  }

  public boolean isGlThread() throws InterruptedException {
    Thread thread;
    try {
      thread = (Thread) threadFuture.get(timeoutMs, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      throw e;
    } catch (Exception e) {
      reportError(e);
      return false;
    }
    return Thread.currentThread() == thread;
  }

  public void releaseWithTask(GlRunnable task) throws InterruptedException {
    // Called from the GL thread, the awaitTermination below would wait on the very thread it runs
    // on.
    Checks.checkTrue(!isGlThread());
    synchronized (lock) {
      released = true;
      pendingTasks.clear();
    }
    executor.submit(new GlTask(this, false, task));
    if (shutdownOnRelease) {
      executor.shutdown();
      if (!executor.awaitTermination(timeoutMs, TimeUnit.MILLISECONDS)) {
        // Reported straight to errorListener, because reportError would drop it now that released
        // is true.
        errorListener.onError(new TimedException("Release timed out. OpenGL resources may not be cleaned up properly."));
      }
    }
  }

  public void post(GlRunnable task, boolean cancelOnRelease) {
    RejectedExecutionException rejected;
    synchronized (lock) {
      if (released && cancelOnRelease) {
        return;
      }
      // Submitting while still holding lock keeps a concurrent release from slipping in between
      // the released check and the submit; a rejection is reported only after the lock is let go.
      try {
        executor.submit(new GlTask(this, cancelOnRelease, task));
        rejected = null;
      } catch (RejectedExecutionException e) {
        rejected = e;
      }
    }
    if (rejected != null) {
      reportError(rejected);
    }
  }

  public void enqueue(GlRunnable task) {
    synchronized (lock) {
      if (released) {
        return;
      }
      pendingTasks.add(task);
    }
    post(new NoOpRunnable(), true);
  }

  public void checkOnGlThread() {
    try {
      Checks.checkTrue(isGlThread());
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      reportError(e);
    }
  }

  /**
   * Bounds the probe wait, the wait in run and the termination wait: 5000 ms in debug builds, 500
   * ms otherwise.
   */
  public static final long timeoutMs = MathUtil.isDebugBuild() ? 5000L : 500L;

}

/*
 * Collects tracing for map tile network requests at three levels (0 off, 1 summary, 2 detail),
 * feeding counters into a MapNetworkMetrics instance and writing log lines under two tags. Callers
 * report engine lifecycle, request lifecycle and tile completion events, and each event method
 * returns at once when the level is too low for it. A shared volatile TraceSession groups tile
 * counters across engine creation and destruction; it is started on demand, and its closing
 * summary is logged at most once. A thread-local TerminalDispatchTrace links a native terminal
 * dispatch, opened by beginNativeTerminal and closed by endNativeTerminal, to the tile callback
 * reported on the same thread in between, and onTerminal then prints what that trace recorded.
 */
package com.autonavi.base.ae.gmap;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.MetricsSnapshotSource;

final class TileRequestTraceController {
  static final String REQUEST_TAG = "MapNetworkRequestTrace";
  static final String TILE_TAG = "MapTileTrace";

  private static final String PHASE_ACTIVE = "active";
  private static final String PHASE_DESTROYING = "destroying";
  private static final String PHASE_DESTROYED = "destroyed";

  /**
   * Metrics receive events only while isEnabled() holds; configure toggles them through
   * setEnabled.
   */
  private final MapNetworkMetrics metrics = new MapNetworkMetrics();
  /**
   * Thread-local, so onTileTerminal only sees a trace that beginNativeTerminal set on the calling
   * thread.
   */
  private final ThreadLocal<TerminalDispatchTrace> terminalDispatchTrace = new ThreadLocal<>();
  /**
   * Volatile so event methods can read it without locking; null while tracing is off or before any
   * session starts. It is replaced only in configure, startSession and ensureSession.
   */
  private volatile TraceSession session;
  /**
   * Written only in configure, always with a value that normalizeLevel has already kept within 0
   * to 2.
   */
  private volatile int level = 0;

  public TileRequestTraceController() {}

  /**
   * The atomic counters let onTileTerminal update a session without holding the controller lock,
   * while destroyedLogged is guarded by the session's own monitor in logSessionDestroyed.
   */
  public static final class TraceSession {
    final long id;
    /**
     * Moves between active, destroying and destroyed; onEngineCreated reuses a session unless it
     * is destroyed.
     */
    volatile String phase = PHASE_ACTIVE;
    final AtomicLong terminalCount = new AtomicLong();
    final AtomicLong successCount = new AtomicLong();
    final AtomicLong failureCount = new AtomicLong();
    /**
     * Largest processingTimeMs seen by onTileTerminal, raised only through updateMax.
     */
    final AtomicLong maxDurationMs = new AtomicLong();
    boolean destroyedLogged;

    public TraceSession(long id) {
      this.id = id;
    }
  }

  /**
   * Filled by onTileTerminal when the tile callback arrives during a native terminal dispatch; all
   * flags stay false otherwise.
   */
  public static final class TerminalDispatchTrace {
    final long handler;
    boolean tileCallbackObserved;
    boolean tileSuccess;
    boolean userCallbackSet;
    boolean userCallbackDispatched;

    public TerminalDispatchTrace(long handler) {
      this.handler = handler;
    }
  }

  /**
   * Synchronized so level changes and session replacement cannot interleave with another configure
   * or with ensureSession's locked branch. Example: going from 0 to 2 with engineCount 3 sets
   * level 2, enables metrics, logs level=detail and starts a session with engineId 0; going from 2
   * to 1 only changes the level and keeps the session; a request of 5 normalizes to 0 and switches
   * tracing off.
   */
  public synchronized void configure(
      int requestedLevel,
      MetricsSnapshotSource snapshot,
      int poolQueueSize,
      int engineCount,
      int outstandingRequests) {
    final int normalized = normalizeLevel(requestedLevel);
    final int previousLevel = level;
    // An unchanged level is a no-op, so repeated calls neither re-log nor restart a session.
    if (previousLevel == normalized) {
      return;
    }
    if (normalized == 0) {
      // The final snapshot is taken first, while metrics are still enabled.
      metrics.forceSnapshot(snapshot, outstandingRequests);
      final TraceSession oldSession = session;
      if (oldSession != null) {
        oldSession.phase = PHASE_DESTROYED;
        logSessionDestroyed(oldSession, "log_disabled", outstandingRequests);
      }
      Log.i(REQUEST_TAG, "TILE_TRACE_CONFIG level=off source=api");
      level = normalized;
      metrics.setEnabled(false, snapshot, poolQueueSize);
      session = null;
      return;
    }
    level = normalized;
    metrics.setEnabled(true, snapshot, poolQueueSize);
    Log.i(REQUEST_TAG, "TILE_TRACE_CONFIG level=" + levelName(normalized) + " source=api");
    // With no engine yet, the session starts later in onEngineCreated, or lazily through
    // ensureSession.
    if (previousLevel == 0 && engineCount > 0) {
      startSession(0L, "log_enabled");
    }
  }

  public void forceMetricsSnapshot(MetricsSnapshotSource snapshot, int outstandingRequests) {
    if (isEnabled()) {
      metrics.forceSnapshot(snapshot, outstandingRequests);
    }
  }

  public boolean isEnabled() {
    return level >= 1;
  }

  public boolean isDetailEnabled() {
    return level >= 2;
  }

  public boolean requiresInternalTileCallback() {
    return isEnabled();
  }

  public void onEngineCreated(long customData, int engineCount, int outstandingRequests) {
    if (!isEnabled()) {
      return;
    }
    TraceSession current = session;
    // A destroyed session is never revived: a new one with fresh counters replaces it, while a
    // live one is simply marked active again.
    if (current == null || PHASE_DESTROYED.equals(current.phase)) {
      current = startSession(customData, "engine_created");
    } else {
      current.phase = PHASE_ACTIVE;
    }
    if (isDetailEnabled()) {
      Log.i(
          REQUEST_TAG,
          "TILE_ENGINE_CREATED session="
              + current.id
              + " engineId="
              + customData
              + " engineCount="
              + engineCount
              + " outstanding="
              + outstandingRequests);
    }
  }

  public void onEngineDestroying(long customData, int engineCount, int outstandingRequests) {
    if (!isEnabled()) {
      return;
    }
    // ensureSession guarantees a session even if no creation event was seen.
    final TraceSession current = ensureSession();
    current.phase = PHASE_DESTROYING;
    Log.i(
        REQUEST_TAG,
        "TILE_ENGINE_DESTROY_BEGIN session="
            + current.id
            + " engineId="
            + customData
            + " engineCount="
            + engineCount
            + " outstanding="
            + outstandingRequests);
  }

  public void onEngineDestroyed(
      long customData, int engineCount, int destroyingEngines, int outstandingRequests) {
    if (!isEnabled()) {
      return;
    }
    final TraceSession current = ensureSession();
    // A zero engineCount ends the session; otherwise the phase stays destroying while
    // destroyingEngines is positive and returns to active when it is not.
    if (engineCount == 0) {
      current.phase = PHASE_DESTROYED;
      logSessionDestroyed(current, "last_engine_destroyed", outstandingRequests);
    } else {
      current.phase = destroyingEngines > 0 ? PHASE_DESTROYING : PHASE_ACTIVE;
      if (isDetailEnabled()) {
        Log.i(
            REQUEST_TAG,
            "TILE_ENGINE_DESTROY_END session="
                + current.id
                + " engineId="
                + customData
                + " engineCount="
                + engineCount
                + " destroyingCount="
                + destroyingEngines
                + " outstanding="
                + outstandingRequests);
      }
    }
  }

  public void onManagerDestroyed(int outstandingRequests) {
    if (!isEnabled()) {
      return;
    }
    final TraceSession current = ensureSession();
    current.phase = PHASE_DESTROYED;
    // logSessionDestroyed logs once per session, so this stays silent if last_engine_destroyed
    // already closed the same session.
    logSessionDestroyed(current, "manager_destroyed", outstandingRequests);
  }

  public void onDrainIncomplete(
      String source,
      String reason,
      long timeoutMs,
      int outstandingRequests,
      String outstandingIds) {
    if (!isEnabled()) {
      return;
    }
    // sessionId yields 0 when no session exists and never creates one.
    Log.w(
        REQUEST_TAG,
        "TERMINAL_DRAIN_INCOMPLETE session="
            + sessionId()
            + " source="
            + source
            + " reason="
            + reason
            + " timeoutMs="
            + timeoutMs
            + " outstanding="
            + outstandingRequests
            + " requests="
            + outstandingIds);
  }

  public void onParsed(
      NetworkRequestLifecycle.RequestContext context,
      String url,
      Map<String, String> arguments,
      int dataType) {
    if (!isDetailEnabled()) {
      return;
    }
    // The endpoint and tile identifier are stored on the context so the REQUEST_TERMINAL line can
    // print them later; at summary level nothing is stored.
    final String endpoint = sanitizeEndpoint(url);
    final String tile = TileRequestIdentifier.create(url, arguments);
    context.setTraceInfo(endpoint, tile);
    Log.i(
        REQUEST_TAG,
        "REQUEST_PARSED session="
            + sessionId()
            + " handler="
            + context.handler
            + " endpoint="
            + endpoint
            + " tile="
            + tile
            + " queryKeys="
            + (arguments == null ? "[]" : arguments.keySet())
            + " requestType="
            + dataType);
  }

  public void onAccepted(NetworkRequestLifecycle.RequestContext context, int outstandingRequests) {
    if (!isDetailEnabled()) {
      return;
    }
    Log.i(
        REQUEST_TAG,
        "REQUEST_ACCEPTED session="
            + sessionId()
            + " handler="
            + context.handler
            + " queueStartTime="
            + context.queueStartTime
            + " outstanding="
            + outstandingRequests);
  }

  public void onReceiveIgnored(long handler, int outstandingRequests) {
    if (!isEnabled()) {
      return;
    }
    Log.w(
        REQUEST_TAG,
        "RECEIVE_IGNORED session="
            + sessionId()
            + " handler="
            + handler
            + " reason=no_running_request outstanding="
            + outstandingRequests);
  }

  public void onSubmitted() {
    if (!isEnabled()) {
      return;
    }
    metrics.onSubmitted();
  }

  public void onRejected(
      long handler,
      String reason,
      boolean nativeDispatched,
      MetricsSnapshotSource snapshot,
      int outstandingRequests) {
    if (!isEnabled()) {
      return;
    }
    metrics.onRejected(snapshot, outstandingRequests);
    if (isDetailEnabled()) {
      Log.i(
          REQUEST_TAG,
          "REQUEST_REJECTED session="
              + sessionId()
              + " handler="
              + handler
              + " reason="
              + reason
              + " nativeOwnsHandler="
              + nativeDispatched
              + " outstanding="
              + outstandingRequests);
    }
  }

  public void onPoolRejected(long handler, MetricsSnapshotSource snapshot, int outstandingRequests) {
    if (!isEnabled()) {
      return;
    }
    metrics.onPoolRejected(snapshot, outstandingRequests);
    if (isDetailEnabled()) {
      Log.i(
          REQUEST_TAG,
          "REQUEST_POOL_REJECTED session="
              + sessionId()
              + " handler="
              + handler
              + " outstanding="
              + outstandingRequests);
    }
  }

  public void onCallbackRegistration(boolean userCallbackSet, boolean callbackDeferred) {
    if (!isEnabled()) {
      return;
    }
    Log.i(
        REQUEST_TAG,
        "TILE_CALLBACK_REGISTERED session="
            + sessionId()
            + " userCallbackSet="
            + userCallbackSet
            + " traceCallbackSet="
            + requiresInternalTileCallback()
            + " deferred="
            + callbackDeferred);
  }

  public void onEvicted(long handler, long queueStartTime) {
    if (!isEnabled()) {
      return;
    }
    metrics.onEvicted(queueStartTime);
    if (isDetailEnabled()) {
      Log.i(
          REQUEST_TAG,
          "REQUEST_EVICTED session="
              + sessionId()
              + " handler="
              + handler
              + " queueAgeMs="
              + nonNegative(System.currentTimeMillis() - queueStartTime));
    }
  }

  public void onTerminal(
      NetworkRequestLifecycle.RequestContext context,
      boolean success,
      String dispatch,
      int errorCode,
      String source,
      boolean nativeDispatched,
      long queueStartTime,
      long dispatchTime,
      long terminalTime,
      MetricsSnapshotSource snapshot,
      int outstandingRequests,
      TerminalDispatchTrace dispatchTrace) {
    if (!isEnabled()) {
      return;
    }
    // Metrics are updated at summary level as well; only the log line below needs detail level.
    metrics.onTerminal(
        success,
        source,
        nativeDispatched,
        queueStartTime,
        dispatchTime,
        terminalTime,
        snapshot,
        outstandingRequests);
    if (!isDetailEnabled()) {
      return;
    }
    // A terminalTime of zero or less means none was supplied, so the current time is used.
    // Example: queueStartTime 1000, dispatchTime 1200, terminalTime 0 and a clock at 1500 give
    // queueMs 200, networkMs 300 and totalMs 500; with dispatchTime 0, queueMs and networkMs print
    // -1 while totalMs is still 500.
    final long resolvedTerminalTime = terminalTime > 0L ? terminalTime : System.currentTimeMillis();
    final long queueMs = dispatchTime > 0L ? nonNegative(dispatchTime - queueStartTime) : -1L;
    final long networkMs =
        dispatchTime > 0L ? nonNegative(resolvedTerminalTime - dispatchTime) : -1L;
    final long totalMs = nonNegative(resolvedTerminalTime - queueStartTime);
    Log.i(
        REQUEST_TAG,
        "REQUEST_TERMINAL session="
            + sessionId()
            + " handler="
            + context.handler
            + " endpoint="
            + context.getTraceEndpoint()
            + " tile="
            + context.getTraceTileIdentifier()
            + " networkSuccess="
            + success
            + " dispatch="
            + dispatch
            + " source="
            + source
            + " errorCode="
            + errorCode
            + " queueMs="
            + queueMs
            + " networkMs="
            + networkMs
            + " totalMs="
            + totalMs
            + " nativeTerminalDispatched="
            + nativeDispatched
            + " tileCallbackObserved="
            + (dispatchTrace != null && dispatchTrace.tileCallbackObserved)
            + " tileSuccess="
            + (dispatchTrace != null && dispatchTrace.tileCallbackObserved
                ? Boolean.toString(dispatchTrace.tileSuccess)
                : "not_observed")
            + " userCallbackSet="
            + (dispatchTrace != null && dispatchTrace.userCallbackSet)
            + " userCallbackDispatched="
            + (dispatchTrace != null && dispatchTrace.userCallbackDispatched)
            + " outstanding="
            + outstandingRequests);
  }

  public void onTerminalIgnored(long handler, String source, int outstandingRequests) {
    if (!isEnabled()) {
      return;
    }
    Log.w(
        REQUEST_TAG,
        "TERMINAL_IGNORED session="
            + sessionId()
            + " handler="
            + handler
            + " source="
            + source
            + " outstanding="
            + outstandingRequests);
  }

  public void onTerminalException(long handler, String source, Throwable throwable) {
    if (!isEnabled()) {
      return;
    }
    // Only the exception's simple class name is logged, with no message or stack trace.
    final String type = throwable.getClass().getSimpleName();
    Log.e(
        REQUEST_TAG,
        "TERMINAL_EXCEPTION session="
            + sessionId()
            + " handler="
            + handler
            + " source="
            + source
            + " exception="
            + type);
  }

  /**
   * Returns null below detail level; endNativeTerminal ignores a null trace and onTerminal treats
   * it as nothing observed.
   */
  public TerminalDispatchTrace beginNativeTerminal(long handler) {
    if (!isDetailEnabled()) {
      return null;
    }
    final TerminalDispatchTrace trace = new TerminalDispatchTrace(handler);
    terminalDispatchTrace.set(trace);
    return trace;
  }

  public void endNativeTerminal(TerminalDispatchTrace trace) {
    if (trace != null) {
      // Removing the entry keeps a later onTileTerminal on this thread from writing into a
      // finished dispatch's trace. It clears whatever trace is current on the thread.
      terminalDispatchTrace.remove();
    }
  }

  public void onTileTerminal(
      boolean success,
      long processingTimeMs,
      String sanitizedTile,
      boolean userCallbackSet,
      boolean userCallbackDispatched) {
    if (!isEnabled()) {
      return;
    }
    final TraceSession current = ensureSession();
    // Each call increments the terminal sequence and exactly one of the two outcome counts,
    // reading the other one as it stands. Example: after 3 successes and 1 failure, a failing call
    // yields sequence 5, success count 3 and failure count 2.
    final long sequence = current.terminalCount.incrementAndGet();
    final long successCount;
    final long failureCount;
    if (success) {
      successCount = current.successCount.incrementAndGet();
      failureCount = current.failureCount.get();
    } else {
      successCount = current.successCount.get();
      failureCount = current.failureCount.incrementAndGet();
    }
    updateMax(current.maxDurationMs, processingTimeMs);
    final TerminalDispatchTrace trace = terminalDispatchTrace.get();
    // Handler 0 means no native terminal is open on this thread, which is always the case at
    // summary level because beginNativeTerminal then returns null.
    final long handler = trace == null ? 0L : trace.handler;
    if (trace != null) {
      trace.tileCallbackObserved = true;
      trace.tileSuccess = success;
      trace.userCallbackSet = userCallbackSet;
      trace.userCallbackDispatched = userCallbackDispatched;
    }
    if (isDetailEnabled()) {
      Log.i(
          TILE_TAG,
          "TILE_TERMINAL session="
              + current.id
              + " sequence="
              + sequence
              + " handler="
              + handler
              + " phase="
              + current.phase
              + " tileSuccess="
              + success
              + " durationMs="
              + processingTimeMs
              + " tile="
              + sanitizedTile
              + " userCallbackSet="
              + userCallbackSet
              + " userCallbackDispatched="
              + userCallbackDispatched
              + " tileSuccessCount="
              + successCount
              + " tileFailureCount="
              + failureCount);
    }
  }

  private TraceSession startSession(long customData, String source) {
    // The session id is the wall-clock time of creation in milliseconds.
    TraceSession created = new TraceSession(System.currentTimeMillis());
    session = created;
    Log.i(
        TILE_TAG,
        "TILE_SESSION_START session="
            + created.id
            + " level="
            + levelName(level)
            + " source="
            + source
            + " engineId="
            + customData);
    return created;
  }

  /**
   * Double-checked creation: a fast unlocked read, then a locked re-check on the controller, the
   * same monitor configure uses, so at most one session is created. Unlike startSession, it logs
   * no TILE_SESSION_START line.
   */
  private TraceSession ensureSession() {
    TraceSession current = session;
    if (current != null) {
      return current;
    }
    synchronized (this) {
      current = session;
      if (current == null) {
        current = new TraceSession(System.currentTimeMillis());
        session = current;
      }
      return current;
    }
  }

  private long sessionId() {
    final TraceSession current = session;
    return current == null ? 0L : current.id;
  }

  private void logSessionDestroyed(
      TraceSession traceSession, String source, int outstandingRequests) {
    // Locking on the session makes concurrent destroy paths agree on a single logger, and the log
    // itself is written outside the lock.
    synchronized (traceSession) {
      if (traceSession.destroyedLogged) {
        return;
      }
      traceSession.destroyedLogged = true;
    }
    Log.i(
        TILE_TAG,
        "TILE_SESSION_DESTROYED session="
            + traceSession.id
            + " source="
            + source
            + " terminalCount="
            + traceSession.terminalCount.get()
            + " tileSuccessCount="
            + traceSession.successCount.get()
            + " tileFailureCount="
            + traceSession.failureCount.get()
            + " maxDurationMs="
            + traceSession.maxDurationMs.get()
            + " outstanding="
            + outstandingRequests);
  }

  /**
   * Compare-and-set loop: it returns once the value is not larger or the swap succeeds, and a
   * failed swap means another thread changed the maximum, so it re-reads. Example: a current
   * maximum of 120 with value 90 returns at once, while value 150 stores 150.
   */
  private static void updateMax(AtomicLong max, long value) {
    long previous;
    do {
      previous = max.get();
      if (value <= previous || max.compareAndSet(previous, value)) {
        return;
      }
    } while (true);
  }

  // Drops the query string and the scheme/host part, keeping only the path.
  private static String sanitizeEndpoint(String requestUrl) {
    final String empty = "empty";
    if (requestUrl == null || requestUrl.length() == 0) {
      return empty;
    }
    final int queryPos = requestUrl.indexOf('?');
    String endpoint = queryPos >= 0 ? requestUrl.substring(0, queryPos) : requestUrl;
    final int schemeEnd = endpoint.indexOf("://");
    if (schemeEnd >= 0) {
      final int pathStart = endpoint.indexOf('/', schemeEnd + 3);
      endpoint = pathStart >= 0 ? endpoint.substring(pathStart) : "/";
    }
    return endpoint;
  }

  private static long nonNegative(long value) {
    return Math.max(0L, value);
  }

  /**
   * Out-of-range values switch tracing off instead of clamping, so 3 and -1 both become 0.
   */
  private static int normalizeLevel(int value) {
    if (value < 0 || value > 2) {
      return 0;
    }
    return value;
  }

  /**
   * Values of 2 or more print detail, 1 prints summary, and anything lower prints off.
   */
  private static String levelName(int value) {
    if (value >= 2) {
      return "detail";
    }
    if (value >= 1) {
      return "summary";
    }
    return "off";
  }
}

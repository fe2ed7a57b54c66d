/*
 * Adapts the framework's capture-session state callbacks to the app's session layer. Each callback
 * first wraps the raw session, at most once, into a SessionWrapper stored in sessionRef, then
 * forwards the event to stateDispatcher. After that, any registered user callbacks are told,
 * through the CallbackHolder's proxy session. The closeable resource given at construction is
 * closed by the first of onConfigured, onConfigureFailed or onClosed, because each takes it out of
 * closeableRef with getAndSet(null). onConfigureFailed and onClosed also call
 * stateDispatcher.release() afterwards.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

import java.util.List;
import java.util.Objects;

public final class CameraSessionStateCallback extends CameraCaptureSession.StateCallback {
    public final SessionConfig config;
    public final CameraDeviceHolder cameraHolder;
    public final Handler handler;
    /**
     * Holds the closeable resource until a configure or close event takes it; null afterwards.
     */
    public final MutableHolder closeableRef;
    /**
     * Holds the single SessionWrapper once created; starts null.
     */
    public final MutableHolder sessionRef;
    public final SessionStateDispatcher stateDispatcher;
    /**
     * May be null, in which case only stateDispatcher is notified.
     */
    public final CallbackHolder userCallbacks;

    public CameraSessionStateCallback(CameraDeviceHolder cameraHolder, SessionStateDispatcher stateDispatcher, CloseableResource closeable, SessionConfig config, CallbackHolder callbackHolder, Handler handler) {
        this.cameraHolder = cameraHolder;
        this.stateDispatcher = stateDispatcher;
        this.config = config;
        this.userCallbacks = callbackHolder;
        this.handler = handler;
        this.closeableRef = ActivityTracker.holderOf(closeable);
        this.sessionRef = ActivityTracker.holderOf(null);
    }

    /**
     * Returns the stored wrapper, or builds one around the given session. A
     * ConstrainedHighSpeedSession is built for high-speed sessions and a RegularSession otherwise.
     * If two threads race, compareAndSet lets only one wrapper be stored and the loser returns the
     * winner's. sessionConfig only matters on the first successful creation.
     */
    public final SessionWrapper getOrCreateSession(CameraCaptureSession session, SessionConfig sessionConfig) {
        SessionWrapper existing = (SessionWrapper) this.sessionRef.value;
        if (existing == null) {
            SessionWrapper created = !(session instanceof CameraConstrainedHighSpeedCaptureSession) ? new RegularSession(this.cameraHolder, session, sessionConfig, this.handler) : new ConstrainedHighSpeedSession(this.cameraHolder, (CameraConstrainedHighSpeedCaptureSession) session, sessionConfig, this.handler);
            boolean b = this.sessionRef.compareAndSet(null, created);
            return b ? created : (SessionWrapper) this.sessionRef.value;
        }
        return existing;
    }

    @Override
    // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onActive(CameraCaptureSession session) {
        getOrCreateSession(session, this.config);
        // The second call returns the wrapper the first one stored.
        this.stateDispatcher.active(getOrCreateSession(session, this.config));
        CallbackHolder callbackHolder = this.userCallbacks;
        if (callbackHolder != null) {
            CallbackHolder callbacks = callbackHolder;
            // Throws NullPointerException before any user listener runs if the camera device is
            // null.
            Objects.requireNonNull(this.cameraHolder.device);
            Iterable listeners = (List<CameraCaptureSession.StateCallback>) ((MutableHolder) callbacks.listeners).value;
            for (Object element : listeners) {
                CameraCaptureSession.StateCallback callback = (CameraCaptureSession.StateCallback) element;
                // Listeners receive the holder's proxy session, not the raw framework session.
                callback.onActive((CameraSessionProxy) callbacks.session);
            }
        }
    }

    @Override
    // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onCaptureQueueEmpty(CameraCaptureSession session) {
        getOrCreateSession(session, this.config);
        this.stateDispatcher.captureQueueEmpty(getOrCreateSession(session, this.config));
        CallbackHolder callbackHolder = this.userCallbacks;
        if (callbackHolder != null) {
            CallbackHolder callbacks = callbackHolder;
            Objects.requireNonNull(this.cameraHolder.device);
            // The proxy is read once and given to every listener.
            CameraSessionProxy sessionProxy = (CameraSessionProxy) callbacks.session;
            Iterable listeners = (List<CameraCaptureSession.StateCallback>) ((MutableHolder) callbacks.listeners).value;
            for (Object element : listeners) {
                CameraCaptureSession.StateCallback callback = (CameraCaptureSession.StateCallback) element;
                callback.onCaptureQueueEmpty(sessionProxy);
            }
        }
    }

    @Override
    // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onClosed(CameraCaptureSession session) {
        SessionConfig sessionConfig = this.config;
        getOrCreateSession(session, sessionConfig);
        SessionWrapper sessionWrapper = getOrCreateSession(session, sessionConfig);
        this.stateDispatcher.closed(sessionWrapper);
        // getAndSet(null) hands the resource to at most one caller, so it is closed only once
        // across all three terminal callbacks.
        CloseableResource closeable = (CloseableResource) MutableHolder.updater.getAndSet(this.closeableRef, null);
        if (closeable != null) {
            closeable.close();
        }
        // Release comes after the closed event and the resource close, and before user callbacks
        // are told.
        this.stateDispatcher.release();
        CallbackHolder callbackHolder = this.userCallbacks;
        if (callbackHolder != null) {
            CallbackHolder callbacks = callbackHolder;
            callbacks.notifyClosed(this.cameraHolder.device);
        }
    }

    @Override
    // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigureFailed(CameraCaptureSession session) {
        SessionWrapper session2 = getOrCreateSession(session, this.config);
        this.stateDispatcher.configureFailed(session2);
        CloseableResource closeable = (CloseableResource) MutableHolder.updater.getAndSet(this.closeableRef, null);
        if (closeable != null) {
            closeable.close();
        }
        // A failed configure is terminal here, so the dispatcher is released just as in onClosed.
        this.stateDispatcher.release();
        CallbackHolder callbackHolder = this.userCallbacks;
        if (callbackHolder != null) {
            CallbackHolder callbacks = callbackHolder;
            callbacks.notifyConfigureFailed(this.cameraHolder.device);
        }
    }

    @Override
    // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigured(CameraCaptureSession session) {
        SessionWrapper session2 = getOrCreateSession(session, this.config);
        this.stateDispatcher.configured(session2);
        // The resource is closed once configuration succeeds, but the dispatcher is not released,
        // since the session stays in use.
        CloseableResource closeable = (CloseableResource) MutableHolder.updater.getAndSet(this.closeableRef, null);
        if (closeable != null) {
            closeable.close();
        }
        CallbackHolder callbackHolder = this.userCallbacks;
        if (callbackHolder != null) {
            CallbackHolder callbacks = callbackHolder;
            callbacks.notifyConfigured(this.cameraHolder.device);
        }
    }

    @Override
    // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onReady(CameraCaptureSession session) {
        getOrCreateSession(session, this.config);
        this.stateDispatcher.ready(getOrCreateSession(session, this.config));
        CallbackHolder callbackHolder = this.userCallbacks;
        if (callbackHolder != null) {
            CallbackHolder callbacks = callbackHolder;
            // Same device check as the other listener loops; it throws before any listener is
            // called.
            Objects.requireNonNull(this.cameraHolder.device);
            Iterable listeners = (List<CameraCaptureSession.StateCallback>) ((MutableHolder) callbacks.listeners).value;
            for (Object element : listeners) {
                CameraCaptureSession.StateCallback callback = (CameraCaptureSession.StateCallback) element;
                callback.onReady((CameraSessionProxy) callbacks.session);
            }
        }
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.EditingEndedEvent;
import android.media.metrics.EditingSession;
import android.media.metrics.MediaItemInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The library cases R8 merged into DispatchRunnable3, lines unchanged: a font and a bitmap callback
 * (0, 1), CameraX's surface processor input and output (3, 8, 9, 10), media3's spherical GL view
 * (5), preload manager (7), frame processor (12), transformer export end (16), its main-thread
 * runner (17), surface and player listeners (19-24) and the ExoPlayer wake lock release (25, 26).
 * No app job builds them; DispatchRunnable3 keeps the app cases.
 */
final class DispatchRunnable3Library implements Runnable {
    public final byte type;
    public final Object first;
    public final Object second;

    public DispatchRunnable3Library(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.type) {
            case 0:
                ((hi4) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 1:
                ((no4) this.first).i((Bitmap) this.second);
                return;
            case 3:
                ((vs4) ((OffsetWrapper) this.first).X).d.a((TimedException) this.second);
                return;
            case 5:
                zv4 glView = (zv4) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                int glViewState = zv4.j0;
                SurfaceTexture oldTexture = glView.e0;
                Surface oldSurface = glView.f0;
                // The new surface is installed and handed to every listener before the old texture
                // and surface are released. Listeners therefore switch over before the old ones
                // become unusable.
                Surface newSurface = new Surface(surfaceTexture);
                glView.e0 = surfaceTexture;
                glView.f0 = newSurface;
                // CopyOnWriteArrayList lets listeners be added or removed during this loop without
                // ConcurrentModificationException.
                for (SurfaceEventListener surfaceListener : (CopyOnWriteArrayList<SurfaceEventListener>) glView.V) {
                    surfaceListener.surfaceHost.a0(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 7:
                ContextHolder contextHolder = (ContextHolder) this.first;
                sy4 update = (sy4) this.second;
                TaskAdapter taskAdapter = (TaskAdapter) ((bq2) contextHolder.V).a0;
                ConnectionRegistry connectionRegistry = (ConnectionRegistry) taskAdapter.target;
                k92.w(connectionRegistry.k);
                HashSet hashSet = connectionRegistry.h;
                p0 listIterator = update.e.listIterator(0);
                while (listIterator.hasNext()) {
                    qy4 next = (qy4) listIterator.next();
                    String sourceKey = next.a;
                    ry4 config = next.c;
                    String targetKey = next.b;
                    // Acts only on links whose source key is registered and whose target is not.
                    // Adding targetKey below makes a repeated link in the same update be skipped.
                    if (hashSet.contains(sourceKey) && !hashSet.contains(targetKey)) {
                        ObjectArrayBuilder objectArrayBuilder = new ObjectArrayBuilder(4);
                        ObjectArrayBuilder objectArrayBuilder2 = new ObjectArrayBuilder(4);
                        FrameLists frameLists = connectionRegistry.d;
                        int size = frameLists.size();
                        int index = 0;
                        while (index < size) {
                            tf2 entry = (tf2) frameLists.get(index);
                            Uri uri = (Uri) entry.b.get(sourceKey);
                            String entryKey = entry.a.b;
                            uri.getClass();
                            vn2 overrides = config.c;
                            // A per-entry override takes precedence; otherwise the URI is derived
                            // from the source URI and config.
                            Uri uri2 = overrides.containsKey(entryKey) ? (Uri) overrides.get(entryKey) : ConnectionRegistry.b(uri, config).build();
                            // An entry that yields no URI is added to neither list, which keeps
                            // the new and old lists index-aligned.
                            if (uri2 != null) {
                                objectArrayBuilder.b(uri2);
                                objectArrayBuilder2.b(uri);
                            }
                            index++;
                        }
                        ConnectionRegistry.d(next, connectionRegistry.e, objectArrayBuilder, objectArrayBuilder2);
                        ConnectionRegistry.d(next, connectionRegistry.f, objectArrayBuilder, objectArrayBuilder2);
                        ConnectionRegistry.d(next, connectionRegistry.g, objectArrayBuilder, objectArrayBuilder2);
                        hashSet.add(targetKey);
                        TaskAdapter taskAdapter2 = connectionRegistry.b;
                        ResultType newUris = objectArrayBuilder.g();
                        ResultType oldUris = objectArrayBuilder2.g();
                        HashMap hashMap = ((i71) taskAdapter2.target).Y;
                        // The loop pairs old and new URIs by index, so both lists must have the
                        // same length.
                        k92.w(newUris.Y == oldUris.Y);
                        for (int j = 0; j < newUris.Y; j++) {
                            // Every old URI must already be a key in hashMap; getClass throws
                            // NullPointerException otherwise.
                            h71 holder = (h71) hashMap.get(oldUris.get(j));
                            holder.getClass();
                            Uri uri3 = (Uri) newUris.get(j);
                            holder.a.b.put(targetKey, uri3);
                            HashMap hashMap2 = holder.b;
                            PendingUriHandler pendingUriHandler = (PendingUriHandler) hashMap2.get(uri3);
                            // The first target for a URI creates its handler; later targets for
                            // the same URI join the existing handler.
                            if (pendingUriHandler == null) {
                                hashMap2.put(uri3, new PendingUriHandler(holder.d, uri3, targetKey));
                            } else {
                                pendingUriHandler.W.add(targetKey);
                            }
                            hashMap.put(uri3, holder);
                        }
                    }
                }
                connectionRegistry.m = update.d;
                connectionRegistry.e(-9223372036854775807L);
                return;
            case 8:
                ((Consumer3) ((AtomicReference) this.second).get()).accept(new SurfaceOutputEvent((OutputRequest) this.first));
                return;
            case 9:
                MultiTypeHandler4Library inputHandler = (MultiTypeHandler4Library) this.first;
                Frame frame = (Frame) this.second;
                try {
                    ((MessageVisitor) inputHandler.primary).visitResponse(frame);
                    return;
                } catch (x74 e) {
                    CameraLog.o("SurfaceProcessor", "Failed to setup SurfaceProcessor input.", e);
                    ((ys) inputHandler.tertiary).accept(e);
                    return;
                }
            case 10:
                MultiTypeHandler4Library outputHandler = (MultiTypeHandler4Library) this.first;
                OutputRequest outputRequest = (OutputRequest) this.second;
                try {
                    ((MessageVisitor) outputHandler.primary).visitRequest(outputRequest);
                    return;
                } catch (x74 e) {
                    CameraLog.o("SurfaceProcessor", "Failed to setup SurfaceProcessor output.", e);
                    ((ys) outputHandler.tertiary).accept(e);
                    return;
                }
            case 12:
                z95 processor = (z95) this.first;
                Frame releasedFrame = (Frame) this.second;
                Frame currentFrame = processor.h;
                // Clears the current frame only if it is the one being released, so a newer frame
                // stays in place.
                if (currentFrame != null && currentFrame == releasedFrame) {
                    processor.h = null;
                    processor.g = null;
                }
                // Any pending item is released whether or not the frame matched.
                g6 pending = processor.l;
                if (pending != null) {
                    pending.release();
                    processor.l = null;
                    return;
                }
                return;
            case 16:
                ee5 exportTask = (ee5) this.first;
                ObjectArrayBuilder itemsBuilder = (ObjectArrayBuilder) this.second;
                TypedHolder typedHolder = exportTask.e;
                ResultType items = itemsBuilder.g();
                MultiTypeHandler4Library namesHandler = exportTask.d;
                String firstName = (String) namesHandler.secondary;
                String secondName = (String) namesHandler.tertiary;
                y61 owner = (y61) typedHolder.W;
                lr1 resultBuilder = owner.o;
                GalleryUtil.F(resultBuilder, items, firstName, secondName);
                zd5 exportListener = owner.h;
                nr1 result = resultBuilder.a();
                ae5 transformer = (ae5) exportListener.V;
                transformer.c();
                transformer.f.f(-1, new rm3(exportListener, result));
                if (transformer.a()) {
                    vk1 collector = transformer.s;
                    collector.getClass();
                    uk1 reporter = collector.e;
                    EditingEndedEvent.Builder eventBuilder = rk1.d(collector.a(1));
                    collector.f(eventBuilder, result);
                    ArrayList mediaItems = vk1.c(result.q);
                    for (; i < mediaItems.size(); i++) {
                        rk1.m(eventBuilder, (MediaItemInfo) mediaItems.get(i));
                    }
                    rk1.r(eventBuilder, vk1.d(result));
                    EditingEndedEvent endedEvent = eventBuilder.build();
                    // The ended event is reported at most once per reporter. With no session it is
                    // not reported and W stays false.
                    if (!reporter.W) {
                        EditingSession session = reporter.V;
                        if (session != null) {
                            session.reportEditingEndedEvent(endedEvent);
                            reporter.W = true;
                        }
                    }
                    try {
                        iw0.t(reporter);
                    } catch (Exception e) {
                        e96.m("EditingMetricsCollector", "error while closing the metrics reporter", e);
                    }
                }
                transformer.o = null;
                return;
            case 17:
                MainThreadScope mainThreadScope = (MainThreadScope) this.first;
                Runnable runnable = (Runnable) this.second;
                ThreadLocal<Boolean> threadLocal = mainThreadScope.threadLocal;
                threadLocal.set(Boolean.TRUE);
                try {
                    runnable.run();
                    return;
                } finally {
                    // The marker is cleared in finally, so a reused thread does not keep the flag
                    // after runnable ends, even on an exception.
                    threadLocal.remove();
                }
            case 19:
                eq5 surfaceOwner = (eq5) this.first;
                // Acts only if the argument is still the owner's current r, so stale callbacks do
                // nothing.
                if (((ya1) this.second) == surfaceOwner.r) {
                    surfaceOwner.J();
                    return;
                }
                return;
            case 20:
                aq5 removed = (aq5) this.first;
                ChatEvent chatEvent = (ChatEvent) this.second;
                ((ArrayList) chatEvent.b.Z).remove(removed);
                chatEvent.e.remove(removed);
                return;
            case 21:
                GlThreadRunner glThreadRunner = (GlThreadRunner) this.first;
                dr5 pendingTask = (dr5) this.second;
                glThreadRunner.getClass();
                try {
                    pendingTask.run();
                    return;
                } catch (Exception e) {
                    glThreadRunner.reportError(e);
                    return;
                }
            case 22:
                yf eventCallback = (yf) this.first;
                DispatchEvent dispatchEvent = (DispatchEvent) this.second;
                SurfaceEventListener eventListener = eventCallback.b;
                MediaPlayerRef mediaPlayerRef = eventListener.surfaceHost;
                mediaPlayerRef.j0 = dispatchEvent;
                mediaPlayerRef.m.f(25, new j51(dispatchEvent));
                return;
            case 23:
                yf settingsCallback = (yf) this.first;
                a51 settings = (a51) this.second;
                // The empty synchronized block waits for any thread holding the settings lock and
                // makes that thread's earlier writes visible here.
                synchronized (settings) {
                }
                SurfaceEventListener settingsListener = settingsCallback.b;
                k51 eventSink = settingsListener.surfaceHost.s;
                ChatMessage eventTime = eventSink.K((VersionedKey) eventSink.Y.Z);
                eventSink.O(eventTime, 1020, new SwitchCallback(eventTime, settings, (byte) 15));
                return;
            case 24:
                yf valueCallback = (yf) this.first;
                kn0 value = (kn0) this.second;
                SurfaceEventListener valueListener = valueCallback.b;
                valueListener.surfaceHost.G.x(value);
                return;
            case 25:
                hw5 wakeHolder = (hw5) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                TaggedHolder taggedHolder = (TaggedHolder) wakeHolder.c;
                if (atomicBoolean.get()) {
                    // The release runs on its own named thread, and only while the flag is set.
                    Thread thread = new Thread(new DispatchRunnable3Library(taggedHolder, atomicBoolean, (byte) 26), "ExoPlayer:WakeLockManager");
                    thread.start();
                    return;
                }
                return;
            case 26:
                TaggedHolder lockHolder = (TaggedHolder) this.first;
                AtomicBoolean releaseFlag = (AtomicBoolean) this.second;
                synchronized (lockHolder) {
                    // The flag is re-checked while holding the lock, so the wake lock is released
                    // only if the flag is still set at that point.
                    if (releaseFlag.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) lockHolder.primary;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
        }
    }
}


package unnamed;

import androidx.media3.common.util.Util;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Trace;
import android.util.Log;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.google.firebase.installations.FirebaseInstallations;
import com.netease.lava.webrtc.EglRenderer;
import com.netease.lava.webrtc.ForegroundMonitor;
import com.netease.yunxin.kit.chatkit.ui.fun.FunAudioRecordDialog;
import com.netease.yunxin.nertc.ui.p2p.FloatingView;
import com.teltezo.aircraft.common.views.player.DelayedBufferingView;
import com.teltezo.aircraft.im.activity.CustomP2PCallActivity;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoTimeline;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The library cases R8 merged into DispatchRunnable7, lines unchanged: androidx activity's
 * fully-drawn executor (0), media3's analytics, player session, audio session and player message
 * runnables (4, 10, 11, 13, 20, 21, 22 and their constructors), fragment transitions and listeners
 * (6, 28), CameraX's surface processor and camera sessions (7, 8, 16, 17), the codec callback
 * (19), firebase installations (24) and emoji2's font metadata load (26); also 5, 9, 15 and 23, whose targets (SleepTimer, RenderController,
 * DialogRegistrar, a SettingsHolder with a binding) are declared nowhere and which nothing in the
 * tree builds. No app job builds them; DispatchRunnable7 keeps the app cases.
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
final class DispatchRunnable7Library implements Runnable {
    // Selects the action performed by run().
    public final byte kind;
    public final Object target;

    /**
     * Always kind 11; owner is not stored.
     */
    public DispatchRunnable7Library(StateHolder stateHolder, StateOwner owner) {
        this.kind = 11;
        this.target = stateHolder;
    }

    /**
     * Kind 26. Every path after the first lock check ends in finish(), after either onEvent or
     * onError.
     */
    private void loadEmojiMetadata() {
        EmojiFontLoader emojiFontLoader = (EmojiFontLoader) this.target;
        // If the callback is already cleared, nothing is fetched and finish is not called.
        synchronized (emojiFontLoader.lock) {
            if (emojiFontLoader.callback == null) {
                return;
            }
        }
        try {
            FontFontInfo fontFetchResult = emojiFontLoader.fetchFonts();
            int i = fontFetchResult.statusCode;
            // Status 2 only passes through an empty lock block, then fails the check below like
            // any other non-zero status.
            if (i == 2) {
                synchronized (emojiFontLoader.lock) {
                }
            }
            // Any non-zero status, for example 1 or 2, becomes an exception that the outer catch
            // reports through onError.
            if (i != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
            }
            CodecListener codecListener;
            try {
                Method method = ReflectionCache.method;
                // Each beginSection is matched by exactly one endSection on both the normal and
                // the throwing path; the outer section ends below or in the outer catch.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = emojiFontLoader.context;
                FontFontInfo[] fonts = new FontFontInfo[]{fontFetchResult};
                TypefaceBuilder typefaceBuilder = FontProvider.typefaceBuilder;
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface createFromFontInfo;
                try {
                    createFromFontInfo = typefaceBuilder.createFromFontInfo(context, fonts, 0);
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                MappedByteBuffer mapFile = BitmapUtil.mapFile(emojiFontLoader.context, fontFetchResult.fontFile);
                // Either an unmapped file or a null typeface fails the load.
                if (mapFile == null || createFromFontInfo == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    codecListener = new CodecListener(createFromFontInfo, ViewClickUtils.readMetadata(mapFile));
                } catch (Throwable th2) {
                    Method method2 = ReflectionCache.method;
                    Trace.endSection();
                    throw th2;
                }
                Trace.endSection();
            } catch (Throwable th3) {
                Method method3 = ReflectionCache.method;
                Trace.endSection();
                throw th3;
            }
            Trace.endSection();
            // The callback is read again under the lock; if it was cleared while loading, the
            // result is dropped but finish still runs.
            synchronized (emojiFontLoader.lock) {
                MediaFileUtils mediaFileUtils = emojiFontLoader.callback;
                if (mediaFileUtils != null) {
                    mediaFileUtils.onEvent(codecListener);
                }
            }
            emojiFontLoader.finish();
        } catch (Throwable th4) {
            synchronized (emojiFontLoader.lock) {
                MediaFileUtils mediaFileUtils2 = emojiFontLoader.callback;
                if (mediaFileUtils2 != null) {
                    mediaFileUtils2.onError(th4);
                }
            }
            emojiFontLoader.finish();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = false;
        int i = 0;
        switch (this.kind) {
            case 0:
                PendingTaskHolder pendingTaskHolder = (PendingTaskHolder) this.target;
                Runnable runnable = pendingTaskHolder.pendingTask;
                // The pending task is cleared only after it returns; if it throws, it stays set.
                if (runnable != null) {
                    runnable.run();
                    pendingTaskHolder.pendingTask = null;
                    return;
                }
                return;
            case 4:
                AnalyticsDispatcher analyticsDispatcher = (AnalyticsDispatcher) this.target;
                // Event 1028 is dispatched before listeners are released, so they still receive
                // it.
                analyticsDispatcher.dispatch(analyticsDispatcher.currentId(), 1028, new CueBundleConverter((byte) 29));
                analyticsDispatcher.listeners.release();
                return;
            case 5:
                SleepTimer sleepTimer = (SleepTimer) this.target;
                // 300000 ms is five minutes. Once reached, the controller is paused and the count
                // restarts from 0.
                if (sleepTimer.elapsedMs >= 300000) {
                    ((ControllerState) sleepTimer.controller.target).paused = true;
                    sleepTimer.elapsedMs = 0L;
                    return;
                }
                return;
            case 6:
                androidx.fragment.app.g transitionGroup = (androidx.fragment.app.g) this.target;
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                // Indexed loop over the size taken once; entries added during the loop are not
                // completed.
                ArrayList arrayList = transitionGroup.c;
                int size = arrayList.size();
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    ((AdapterItem) obj).operation.complete(transitionGroup);
                }
                return;
            case 7:
                SurfaceSession surfaceSession = (SurfaceSession) this.target;
                // The flag is set before release() so code reached from release() already sees the
                // session as released.
                surfaceSession.released = true;
                surfaceSession.release();
                return;
            case 8:
                ((OutputRequest) this.target).close();
                return;
            case 9:
                ((RenderController) this.target).setActive(false);
                return;
            case 10:
                SortOrderConfig sortOrderConfig = (SortOrderConfig) this.target;
                // Acts only when enabled, on API 32 or later, with a holder that is active; a null
                // holder counts as inactive.
                if (sortOrderConfig.settings.enabled && Build.VERSION.SDK_INT >= 32) {
                    ResourceHolder resourceHolder = sortOrderConfig.holder;
                    if (resourceHolder != null) {
                        z = resourceHolder.active;
                    }
                    if (!z) {
                        return;
                    }
                    PlayerSession playerSession = sortOrderConfig.session;
                    if (playerSession != null) {
                        playerSession.eventQueue.obtainMessage(10, null).sendToTarget();
                        return;
                    }
                    return;
                }
                return;
            case 11:
                ((StateHolder) this.target).handler.flush();
                return;
            case 13:
                ((ActionDispatcher5) this.target).queue.flush();
                return;
            case 15:
                ((DialogRegistrar) this.target).dismiss();
                return;
            case 16:
                CameraSession2 cameraSession2 = (CameraSession2) this.target;
                cameraSession2.closed = true;
                cameraSession2.finish();
                return;
            case 17:
                AbstractMap registry = (ControllerRegistry) ((InsetsController) this.target).registry;
                if (registry != null) {
                    for (Poller poller : (Collection<Poller>) registry.values()) {
                        poller.poll();
                    }
                }
                return;
            case 19:
                ((CodecCallback) this.target).notifyListeners();
                return;
            case 20:
                PlayerEngine playerEngine = (PlayerEngine) this.target;
                AudioSessionTracker audioSessionTracker = playerEngine.audioSessionTracker;
                Context context = playerEngine.context;
                int generateAudioSessionId = EmptyStateUtil.audioManager(context).generateAudioSessionId();
                // A -1 from generateAudioSessionId is stored as 0.
                if (generateAudioSessionId == -1) {
                    generateAudioSessionId = 0;
                }
                Looper myLooper = Looper.myLooper();
                Object currentSessionId;
                // Must run on the playback or recording thread; on any other thread checkState
                // fails.
                if (myLooper == ((HandlerThreadWrapper) audioSessionTracker.playbackThread).handler.getLooper()) {
                    currentSessionId = audioSessionTracker.playbackSessionId;
                } else {
                    StateChecks.checkState(myLooper == ((HandlerThreadWrapper) audioSessionTracker.recordingThread).handler.getLooper());
                    currentSessionId = audioSessionTracker.sessionId;
                }
                // Nothing happens when the id is unchanged. Otherwise the update is posted to the
                // playback thread only while it is alive, and message 40 carrying the new id goes
                // to the front of the message queue.
                if (((Integer) currentSessionId).intValue() != generateAudioSessionId) {
                    Integer newSessionId = Integer.valueOf(generateAudioSessionId);
                    audioSessionTracker.sessionId = newSessionId;
                    AudioSessionUpdate audioSessionUpdate = new AudioSessionUpdate(audioSessionTracker, newSessionId, (byte) 0);
                    HandlerThreadWrapper handlerThreadWrapper = (HandlerThreadWrapper) audioSessionTracker.playbackThread;
                    if (handlerThreadWrapper.handler.getLooper().getThread().isAlive()) {
                        handlerThreadWrapper.post(audioSessionUpdate);
                    }
                    HandlerThreadWrapper handlerThreadWrapper2 = playerEngine.messageHub.messageThread;
                    MessageHolder messageHolder = handlerThreadWrapper2.obtainMessage(40, generateAudioSessionId, 0);
                    Handler handler = handlerThreadWrapper2.handler;
                    Message message = messageHolder.message;
                    message.getClass();
                    handler.sendMessageAtFrontOfQueue(message);
                    // The holder is recycled only after its message has been handed to the
                    // handler.
                    messageHolder.recycle();
                    return;
                }
                return;
            case 21:
                AnalyticsDispatcher analyticsDispatcher2 = ((PlayerSession) this.target).analyticsDispatcher;
                // Event 1034 is dispatched under the session's current id.
                analyticsDispatcher2.dispatch(analyticsDispatcher2.currentId(), 1034, new CueBundleConverter((byte) 19));
                return;
            case 22:
                PlayerMessage playerMessage = (PlayerMessage) this.target;
                try {
                    if (false) {
                        throw (PlaybackHolder) null;
                    }
                    synchronized (playerMessage) {
                    }
                    try {
                        // markAsProcessed(true) runs even when handleMessage throws.
                        playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
                    } finally {
                        playerMessage.markAsProcessed(true);
                    }
                } catch (PlaybackHolder e) {
                    ToastUtils2.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    VariantHandler.throwRuntime(e);
                }
                return;
            case 23:
                SettingsHolder settingsHolder = (SettingsHolder) this.target;
                settingsHolder.binding.apply(new SettingsCallback(settingsHolder, (byte) 0), true);
                return;
            case 24:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 26:
                loadEmojiMetadata();
                return;
            case 28:
                ArrayList fragmentListeners = ((androidx.fragment.app.FragmentManager) this.target).n;
                int size2 = fragmentListeners.size();
                while (i < size2) {
                    Object obj2 = fragmentListeners.get(i);
                    i++;
                    ((FragmentListener) obj2).getClass();
                }
                return;
        }
    }

    /**
     * Always kind 21; variant is ignored.
     */
    public DispatchRunnable7Library(PlayerSession playerSession, int variant) {
        this.kind = 21;
        this.target = playerSession;
    }

    /**
     * Always kind 22; playerSession is ignored and the message becomes the target.
     */
    public DispatchRunnable7Library(PlayerSession playerSession, PlayerMessage playerMessage) {
        this.kind = 22;
        this.target = playerMessage;
    }

    public DispatchRunnable7Library(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}

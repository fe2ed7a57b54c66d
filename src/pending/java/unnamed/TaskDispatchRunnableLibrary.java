/*
 * Runs one of many task bodies picked by the kind byte, casting the three object slots to the
 * types that case needs. Kinds 0 to 3, 7 to 19 and 22 to 27 each have a case. Every other kind
 * falls to the default case, including the values TaskDispatchRunnable handles, and that case
 * delivers a bitmap and a format to a holder's listener. The typed constructors fix both the kind
 * and the slot layout, and some place the error in the first slot. The general constructor leaves
 * both choices to the caller.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.teltezo.aircraft.ebox.picker.databinding.ViewBeautyDialogBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

/**
 * The library cases of TaskDispatchRunnable (CameraX's audio, encoder, capture-session and surface tasks,
 * the transport runtime's event scheduling, fragment transitions, emoji font loading, okhttp call
 * delivery, media3's bitmap hand-off, firebase's intent task): they copy those libraries' private code and no
 * app job launches them. Case 7 (the beauty dialog's option refresh) is app code that nothing posts, and
 * its option and helper classes are declared nowhere. They stand here unchanged, beside the class that
 * keeps the app's cases.
 * They stay: they call FutureCompleter, SurfaceSession, TaggedHolder and CaptureSessionHandle,
 * which no file or served library declares.
 */
public final class TaskDispatchRunnableLibrary implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Builds a kind 16 task: the session's processor handles the key, and the completer receives
    * the outcome.
    */
   public TaskDispatchRunnableLibrary(SurfaceSession session, CacheKey key, FutureCompleter completer) {
      this.kind = 16;
      Map emptyMap = Collections.EMPTY_MAP;
      this.first = session;
      this.second = key;
      this.third = completer;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      // These are scratch state for the search in case 10: the next index to test and the first
      // match.
      int index = 0;
      Object found = null;
      switch (kind) {
         case 0: {
            Throwable error = (Throwable) this.first;
            ResultRequest request = (ResultRequest) this.second;
            List results = (List) this.third;
            // An error takes precedence, and the result list is delivered only when the error is
            // null.
            if (error != null) {
               request.callback.onError(error);
            } else {
               request.callback.onResult(results);
            }
            return;
         }
         case 1: {
            AudioRecorderHolder recorderHolder = (AudioRecorderHolder) this.first;
            Executor executor = (Executor) this.second;
            AnimationTarget target = (AnimationTarget) this.third;
            // Only state 0 stores the executor and callback. States 1 and 2 log a warning and keep
            // the old registration, and any other state does nothing.
            switch (ContinuationUtils.getState(recorderHolder.state)) {
               case 0:
                  recorderHolder.executor = executor;
                  recorderHolder.callback = target;
                  return;
               case 1:
               case 2:
                  MultiTypeHandler.warn("The audio recording callback must be registered before the audio source is started.");
            }

            return;
         }
         case 2: {
            AudioTrack track = (AudioTrack) this.first;
            Handler handler = (Handler) this.second;
            Publisher publisher = (Publisher) this.third;
            try {
               // Flush comes before release, and the finally block runs even if either call
               // throws, so the notification and the counter update always happen.
               track.flush();
               track.release();
            } finally {
               // The message is posted only while the handler's looper thread is alive, so nothing
               // is queued for a thread that has ended.
               if (handler.getLooper().getThread().isAlive()) {
                  handler.post(new NotifyRunnable(publisher, (byte) 10));
               }

               // The shared release executor is shut down once the last pending release is done
               synchronized (ThreadPoolHolder.lock) {
                  // Each release decrements the shared counter. For example, going from 2 to 1
                  // keeps the executor, while going from 1 to 0 shuts it down and clears the
                  // field.
                  if (--ThreadPoolHolder.counter == 0) {
                     ExecutorService releaseExecutor = ThreadPoolHolder.releaseExecutor;
                     releaseExecutor.getClass();
                     releaseExecutor.shutdown();
                     ThreadPoolHolder.releaseExecutor = null;
                  }
               }
            }
            return;
         }
         case 3: {
            AudioStream audioStream = (AudioStream) this.first;
            SettingsHolder settingsHolder = (SettingsHolder) this.second;
            SerialTaskRunner serialTaskRunner = (SerialTaskRunner) this.third;
            StreamImpl audio = audioStream.impl;
            // Setting the callback while the stream is started throws IllegalStateException before
            // any field changes.
            Preconditions.checkState(!audio.started.get(), "AudioStream can not be started when setCallback.");
            audio.reset();
            audio.settings = settingsHolder;
            audio.taskRunner = serialTaskRunner;
            // Recording callbacks are wired up only on API level 29 and above; on older versions
            // only the settings and runner are stored.
            if (Build.VERSION.SDK_INT >= 29) {
               if (audio.recordingCallback != null) {
                  // The old callback is unregistered before registering again, and the existing
                  // Callback object is reused instead of being recreated.
                  AudioCompat.unregisterCallback(audio.recorder, audio.recordingCallback);
               }

               Callback callback;
               if ((callback = audio.recordingCallback) == null) {
                  callback = audio.recordingCallback = new Callback(audio);
               }

               AudioCompat.registerCallback(audio.recorder, serialTaskRunner, callback);
            }
            return;
         }
         case 7: {
            BeautyOption option = (BeautyOption) this.first;
            BeautyDialogHelper helper = (BeautyDialogHelper) this.second;
            ViewBeautyDialogBinding binding = (ViewBeautyDialogBinding) this.third;
            // A null option skips the adapter update, but the binding is still refreshed.
            if (option != null) {
               helper.getAdapter().apply(option);
            }
            helper.bind(binding);
            return;
         }
         case 8: {
            ItemChangeListener listener = (ItemChangeListener) this.first;
            CaptureSessionHandle handle = (CaptureSessionHandle) this.second;
            CaptureCallbackData data = (CaptureCallbackData) this.third;
            // Kind 8 delivers capture data and kind 9 delivers capture status, and both wrap the
            // raw handle first.
            listener.onCaptureData(ImplementationHolder.wrap(handle), data);
            return;
         }
         case 9: {
            ItemChangeListener listener = (ItemChangeListener) this.first;
            CaptureSessionHandle handle = (CaptureSessionHandle) this.second;
            CaptureStatusData status = (CaptureStatusData) this.third;
            listener.onCaptureStatus(ImplementationHolder.wrap(handle), status);
            return;
         }
         case 10: {
            ArrayList sources = (ArrayList) this.first;
            DataObserver observer = (DataObserver) this.second;
            String name = (String) this.third;
            // An IllegalArgumentException raised during the search or the removal is swallowed,
            // and the task simply ends.
            try {
               int size = sources.size();
               while (index < size) {
                  Object candidate = sources.get(index);
                  index++;
                  // Each element must be a NamedSource or the cast throws. The first name match
                  // ends the loop, and found stays null when nothing matches.
                  if (KotlinIntrinsics.areEqual(((NamedSource) candidate).getName(), name)) {
                     found = candidate;
                     break;
                  }
               }
               ObservableSource source = (NamedSource) found;
               // Without a match, or when the match has no data, no observer is removed.
               if (source != null) {
                  ObservableData data = source.getData();
                  if (data != null) {
                     data.removeObserver(observer);
                     return;
                  }
               }
               return;
            } catch (IllegalArgumentException e) {
            }
            return;
         }
         case 11: {
            TaggedHolder holder = (TaggedHolder) this.first;
            ErrorPolicy policy = (ErrorPolicy) this.second;
            CallResponse response = (CallResponse) this.third;
            CallWrapper call = (CallWrapper) holder.value;
            // If the call was cancelled, even a delivered response is reported as a failure with
            // an IOException reading Canceled.
            if (call.delegate.isCanceled()) {
               policy.onFailure(call, new IOException("Canceled"));
            } else {
               policy.onResponse(call, response);
            }
            return;
         }
         case 12: {
            TaggedHolder holder = (TaggedHolder) this.second;
            ErrorPolicy policy = (ErrorPolicy) this.third;
            // The error is taken from the first slot because the kind 12 constructor stores it
            // there.
            Throwable error = (Throwable) this.first;
            policy.onFailure((CallWrapper) holder.value, error);
            return;
         }
         case 13: {
            TaskContext context = (TaskContext) this.first;
            TransportContext transportContext = (TransportContext) this.second;
            String backendName = transportContext.backendName;
            StoredEvent event = (StoredEvent) this.third;
            context.getClass();
            Logger logger = TaskContext.LOGGER;
            // Any Exception from the lookup, the decoration or the scheduling is logged with its
            // message and is not rethrown.
            try {
               TransportBackend backend = context.backendRegistry.get(backendName);
               // When no backend is registered under the transport context's name, only a warning
               // is logged and the event is not scheduled.
               if (backend == null) {
                  String message = "Transport backend '" + backendName + "' is not registered";
                  logger.warning(message);
                  new IllegalArgumentException(message);
               } else {
                  StoredEvent decorated = ((BackendImpl) backend).decorate(event);
                  // The decorated event, not the original, goes to the guard executor inside an
                  // EventTask of kind 1.
                  context.guard.execute(new EventTask(context, transportContext, decorated, (byte) 1));
               }
            } catch (Exception e) {
               logger.warning("Error scheduling event " + e.getMessage());
            }
            return;
         }
         case 14: {
            ViewGroup group = (ViewGroup) this.first;
            View view = (View) this.second;
            androidx.fragment.app.c operation = (androidx.fragment.app.c) this.third;
            // The view's transition on the group ends before the operation is passed on.
            group.endViewTransition(view);
            operation.c.a.c(operation);
            return;
         }
         case 15: {
            androidx.fragment.app.j0 firstOperation = (androidx.fragment.app.j0) this.first;
            androidx.fragment.app.j0 secondOperation = (androidx.fragment.app.j0) this.second;
            androidx.fragment.app.g info = (androidx.fragment.app.g) this.third;
            androidx.fragment.app.Fragment firstFragment = firstOperation.c;
            androidx.fragment.app.Fragment secondFragment = secondOperation.c;
            boolean useSecond = info.o;
            TransitionSupport support = TransitionSupports.DEFAULT;
            // The flag picks which fragment's enter-transition callback is read.
            if (useSecond) {
               secondFragment.getEnterTransitionCallback();
            } else {
               firstFragment.getEnterTransitionCallback();
            }
            return;
         }
         case 16: {
            SurfaceSession session = (SurfaceSession) this.first;
            CacheKey key = (CacheKey) this.second;
            Map emptyMap = Collections.EMPTY_MAP;
            FutureCompleter completer = (FutureCompleter) this.third;
            try {
               // A RuntimeException from processing fails the completer instead of escaping, and a
               // successful run completes it with null; case 18 does the same for another session
               // type.
               session.processor.process(key);
               completer.setResult(null);
            } catch (RuntimeException e) {
               completer.setError(e);
            }
            return;
         }
         case 17: {
            SurfaceSession session = (SurfaceSession) this.first;
            Runnable whenClosed = (Runnable) this.second;
            Runnable otherwise = (Runnable) this.third;
            // Exactly one of the two runnables runs, chosen by the closed flag as read when the
            // task executes; case 19 repeats this for another session type.
            if (session.closed) {
               whenClosed.run();
            } else {
               otherwise.run();
            }
            return;
         }
         case 18: {
            CameraSession2 session = (CameraSession2) this.first;
            CacheKey key = (CacheKey) this.second;
            Map emptyMap = Collections.EMPTY_MAP;
            FutureCompleter completer = (FutureCompleter) this.third;
            try {
               session.processor.process(key);
               completer.setResult(null);
            } catch (RuntimeException e) {
               completer.setError(e);
            }
            return;
         }
         case 19: {
            CameraSession2 session = (CameraSession2) this.first;
            Runnable whenClosed = (Runnable) this.second;
            Runnable otherwise = (Runnable) this.third;
            if (session.closed) {
               whenClosed.run();
            } else {
               otherwise.run();
            }
            return;
         }
         case 22: {
            FontConfig config = (FontConfig) this.first;
            LoaderCallback callback = (LoaderCallback) this.second;
            ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
            try {
               FontLoaderConfig loaderConfig = EmojiFontHelper.createLoader(config.context);
               // A null loader config becomes a RuntimeException, so it reaches the same failure
               // path as any other error.
               if (loaderConfig == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }
               FontLoader loader = (FontLoader) loaderConfig.loader;
               // The executor is set under the loader's lock before load is called, so it is in
               // place when loading begins.
               synchronized (loader.lock) {
                  loader.executor = executor;
               }
               loaderConfig.loader.load(new LoadCallbackWrapper(callback, executor));
            } catch (Throwable e) {
               // On any Throwable, the callback is notified first and then the executor is shut
               // down.
               callback.onFailed(e);
               executor.shutdown();
            }
            return;
         }
         case 23: {
            FormatSink sink = (FormatSink) this.second;
            String message = (String) this.third;
            Throwable error = (Throwable) this.first;
            // The message and the cause are combined into one SinkError before the sink is told.
            sink.onError(new SinkError(message, error));
            return;
         }
         case 24: {
            CodecEncoder encoder = (CodecEncoder) this.first;
            ArrayList pending = (ArrayList) this.second;
            Runnable onStopped = (Runnable) this.third;
            // State 8 skips all codec calls, but the stop callback and the state handling below
            // still run.
            if (encoder.state != 8) {
               if (!pending.isEmpty()) {
                  Logs.debug(encoder.tag, "encoded data and input buffers are returned");
               }
               // The flush-or-stop setting applies only to surface input that is not
               // force-stopped, on a device without the media server quirk. Every other path stops
               // the codec.
               if (encoder.input instanceof SurfaceInput && !encoder.forceStop
                     && DeviceQuirks.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                  boolean stopCodec = encoder.stopInsteadOfFlush;
                  String tag = encoder.tag;
                  if (stopCodec) {
                     Logs.debug(tag, "mMediaCodec.stop()");
                     encoder.mediaCodec.stop();
                  } else {
                     Logs.debug(tag, "mMediaCodec.flush()");
                     encoder.mediaCodec.flush();
                  }
                  // Marking the codec idle lets the reset further down be skipped.
                  encoder.codecIdle = true;
               } else {
                  Logs.debug(encoder.tag, "mMediaCodec.stop()");
                  encoder.mediaCodec.stop();
               }
            }
            onStopped.run();
            // The state is read after onStopped runs, so any change that callback makes is seen.
            int state = encoder.state;
            // State 7 releases the encoder. Any other state resets the codec if it is not idle and
            // moves to state 1; states 5 and 6 then start again, and 6 also pauses. For example,
            // state 6 runs setState(1), start() and then pause().
            if (state == 7) {
               encoder.releaseNow();
            } else {
               if (!encoder.codecIdle) {
                  encoder.resetCodec();
               }
               encoder.setState(1);
               if (state == 5 || state == 6) {
                  encoder.start();
                  if (state == 6) {
                     encoder.pause();
                  }
               }
            }
            return;
         }
         case 25: {
            ObservableState observableState = (ObservableState) this.first;
            StateObserver observer = (StateObserver) this.second;
            Executor executor = (Executor) this.third;
            Map observers = observableState.observers;
            observer.getClass();
            executor.getClass();
            // Both arguments are null-checked by getClass() before put, and put replaces the
            // executor of an observer that is already registered.
            observers.put(observer, executor);
            StateValue value = observableState.currentValue;
            // The new observer receives the current value at once, on its own executor, as an
            // ObserverTask of kind 26.
            executor.execute(new ObserverTask(observer, value, (byte) 26));
            return;
         }
         case 26: {
            EncoderInputHandle handle = (EncoderInputHandle) this.first;
            Executor executor = (Executor) this.second;
            FormatSink sink = (FormatSink) this.third;
            CodecEncoder encoder = handle.encoder;
            // State 8 drops the notification, and a RejectedExecutionException from the executor
            // is logged instead of thrown.
            if (encoder.state != 8) {
               try {
                  Objects.requireNonNull(sink);
                  executor.execute(new SinkTask(sink, (byte) 0));
               } catch (RejectedExecutionException e) {
                  Logs.warn(encoder.tag, "Unable to post to the supplied executor.", e);
               }
            }
            return;
         }
         case 27:
            EnhancedIntentService.a((EnhancedIntentService) this.first, (Intent) this.second, (TaskCompletionSource) this.third);
            return;
         default: {
            // Every kind without its own case arrives here, so its first slot must be a
            // BitmapHolder and its third a Format.
            BitmapHolder holder = (BitmapHolder) this.first;
            Bitmap bitmap = (Bitmap) this.second;
            androidx.media3.common.Format format = (androidx.media3.common.Format) this.third;
            ((BitmapListener) holder.listener).onBitmap(bitmap, format);
            return;
         }
      }
   }

   /**
    * Builds a kind 13 task from the context, the transport context and the event, which case 13
    * reads in that slot order.
    */
   public TaskDispatchRunnableLibrary(TaskContext context, TransportContext transportContext, Errors errors, StoredEvent event) {
      this.kind = 13;
      this.first = context;
      this.second = transportContext;
      this.third = event;
   }

   /**
    * The given kind selects case 8, which casts the payload to CaptureCallbackData, or case 9,
    * which casts it to CaptureStatusData. The handle goes in the second slot.
    */
   public TaskDispatchRunnableLibrary(ItemChangeListener listener, ImplementationHolder holder, CaptureSessionHandle handle, Object payload, byte kind) {
      this.kind = kind;
      this.first = listener;
      this.second = handle;
      this.third = payload;
   }

   public TaskDispatchRunnableLibrary(CameraSession2 session, CacheKey key, FutureCompleter completer) {
      this.kind = 18;
      Map emptyMap = Collections.EMPTY_MAP;
      this.first = session;
      this.second = key;
      this.third = completer;
   }

   /**
    * The slots are filled out of argument order (error first, sink second, message third) to match
    * how case 23 reads them.
    */
   public TaskDispatchRunnableLibrary(FormatSink sink, int code, String message, Throwable error) {
      this.kind = 23;
      this.second = sink;
      this.third = message;
      this.first = error;
   }

   /**
    * The error goes in the first slot and the holder and policy in the second and third, matching
    * case 12.
    */
   public TaskDispatchRunnableLibrary(TaggedHolder holder, ErrorPolicy policy, Throwable error) {
      this.kind = 12;
      this.second = holder;
      this.third = policy;
      this.first = error;
   }

   /**
    * The caller chooses the kind and must supply slots of the types that case casts them to.
    */
   public TaskDispatchRunnableLibrary(final Object first, final Object second, final Object third, final byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}

package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.ViewGroup;

import java.util.Locale;
import java.util.concurrent.Executor;
import kotlin.Unit;

/**
 * The library cases R8 merged into AlbumCameraTask, lines unchanged: CameraX camera-pipe's
 * CameraFactoryAdapter app component build (1) and CameraPipe creation (2), and androidx
 * fragment's transition seek controller start (3). No app job builds them; AlbumCameraTask keeps
 * the app cases (0, 4 and the album open default).
 */
final class AlbumCameraTaskLibrary implements Action2 {
    public final Object entity;
    public final Object album;
    public final byte type;
    public final Object config;
    public final Object callbacks;

    public AlbumCameraTaskLibrary(Object entity, Object album, Object config, Object callbacks, byte n) {
        super();
        this.type = n;
        this.entity = entity;
        this.album = album;
        this.config = config;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        final byte type = this.type;
        final Unit instance = Unit.INSTANCE;
        switch (type) {
            // The component is fetched from componentHolder.lazyComponent when the task runs, not
            // when it is constructed. The whole build is timed inside a trace section.
            case 1: {
                final Context context = (Context)this.album;
                final CameraExecutors cameraExecutors = (CameraExecutors)this.entity;
                final ComponentHolder componentHolder = (ComponentHolder)this.config;
                final AnimationTarget animationTarget = (AnimationTarget)this.callbacks;
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                final CameraComponent cameraComponent = (CameraComponent)((LazyValue)componentHolder.lazyComponent).getValue();
                final CameraDeps cameraDeps = (CameraDeps)componentHolder.deps;
                final CameraOptions cameraOptions = (CameraOptions)componentHolder.options;
                final ComponentBuilder builder = new ComponentBuilder(0);
                builder.context = context;
                builder.executors = cameraExecutors;
                builder.cameraComponent = cameraComponent;
                builder.target = animationTarget;
                builder.deps = cameraDeps;
                builder.options = cameraOptions;
                final SessionHolder2 sessionHolder2 = new SessionHolder2(builder);
                if (CameraLog.isLoggable(3, "CXCP")) {
                    // Elapsed nanoseconds divided by 1E06 give milliseconds, so 2,345,000 ns logs
                    // "2.345 ms". A null Locale makes String.format apply no localisation, so the
                    // decimal separator is always '.'.
                    Log.d("CXCP", "Created CameraFactoryAdapter in ".concat(String.format((Locale)null, "%.3f ms", new Object[] { (SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos) / 1E06 })));
                }
                // Closes the section opened above. Trace sections nest per thread, so each begin
                // needs exactly one end.
                Trace.endSection();
                return sessionHolder2;
            }
            case 2: {
                final CameraPipeArgs cameraPipeArgs = (CameraPipeArgs)this.entity;
                final Context context = (Context)this.album;
                final CameraExecutors cameraExecutors = (CameraExecutors)this.config;
                final CameraPipeSettings cameraPipeSettings = (CameraPipeSettings)this.callbacks;
                final CameraComponent cameraPipe;
                try {
                    Trace.beginSection("Create CameraPipe");
                    final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    final Context cachedContext = AppContextCache.getCachedContext(context);
                    final Executor executor = cameraExecutors.executor;
                    final SerialTaskRunner serialTaskRunner = new SerialTaskRunner(executor);
                    final ThreadConfig threadConfig = new ThreadConfig(serialTaskRunner, 119);
                    final AnimationTarget target = cameraPipeArgs.target;
                    final CameraBackendConfig backendConfig = (CameraBackendConfig)target.backendConfig;
                    final CameraInteropConfig interopConfig = (CameraInteropConfig)target.interopConfig;
                    final CameraMetadataConfig metadataConfig = new CameraMetadataConfig(backendConfig, interopConfig, cameraPipeSettings);
                    cameraPipe = CameraPipeFactory.create(new CameraConfig(cachedContext, threadConfig, metadataConfig));
                    if (CameraLog.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "Created CameraPipe in ".concat(String.format((Locale)null, "%.3f ms", new Object[] { (SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos) / 1E06 })));
                    }
                }
                finally {
                    // Runs even when building the pipe throws, so the trace section is closed and
                    // the exception still propagates.
                    Trace.endSection();
                }
                return cameraPipe;
            }
            // Tries to create a seek controller for viewGroup. On null, transitionEffect.r is set
            // and valueHolder2 is left untouched, so no runnable is scheduled through it.
            case 3: {
                final androidx.fragment.app.g transitionEffect = (androidx.fragment.app.g)this.entity;
                final ViewGroup viewGroup = (ViewGroup)this.album;
                final ValueHolder2 valueHolder2 = (ValueHolder2)this.callbacks;
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Attempting to create TransitionSeekController");
                }
                transitionEffect.q = transitionEffect.f.i(viewGroup, this.config);
                if (transitionEffect.q == null) {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "TransitionSeekController was not created.");
                    }
                    transitionEffect.r = true;
                    return instance;
                }
                valueHolder2.value = new FragmentTransitionRunnable(transitionEffect, this.config, viewGroup);
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    final androidx.fragment.app.j0 d = transitionEffect.d;
                    final androidx.fragment.app.j0 e = transitionEffect.e;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Started executing operations from ");
                    sb.append(d);
                    sb.append(" to ");
                    sb.append(e);
                    Log.v("FragmentManager", sb.toString());
                    return instance;
                }
                return instance;
            }
            default:
                return instance;
        }
    }
}

package unnamed;

import com.netease.yunxin.lite.video.device.cameracapture.core.Camera1Session;
import com.netease.yunxin.lite.video.device.cameracapture.core.Camera2Session;

import java.io.IOException;

/**
 * Passes one boolean to a target chosen by kind. The target's runtime type must match the kind, or
 * the cast throws.
 */
/**
 * The library cases R8 merged into StateChangeRunnable: a media player's play-when-ready (0), the
 * CameraX recorder's audio silence (1), a download task's network flag (2) and a connection
 * registry (5). No app job builds them, so they wait here, lines unchanged; StateChangeRunnable
 * keeps the team case and the lite camera and IM SDK cases.
 * They stay: they call PlayerCore, DownloadTask, ConnectionRegistry and SurfaceListenerHolder,
 * which no file or served library declares.
 */
public final class StateChangeRunnableLibrary implements Runnable {
    public final byte kind;
    public final Object target;
    public final boolean enabled;

    /**
     * This constructor always sets kind 5, so the holder must lead to a TaskAdapter.
     */
    public StateChangeRunnableLibrary(ContextHolder holder, IOException error, boolean enabled) {
        this.kind = (byte)5;
        this.target = holder;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch(kind) {
            case 0: {
                SurfaceEventListener listener = ((SurfaceListenerHolder)target).listener;
                MediaPlayerRef player = listener.surfaceHost;
                // Message 23 is sent only when playWhenReady actually changes.
                if (player.playWhenReady != enabled) {
                    player.playWhenReady = enabled;
                    player.messenger.send(23, new FlagMessage((byte)1, enabled));
                }

                return;
            }
            case 1: {
                PlayerCore recorder = (PlayerCore)((AnimationTarget)target).player;
                // A request for the current state is only logged, and applySilence is not called.
                if (recorder.audioSilenced != enabled) {
                    recorder.audioSilenced = enabled;
                    recorder.applySilence(true);
                } else {
                    CameraLog.log("Recorder", "Audio source silenced transitions to the same state " + enabled);
                }

                return;
            }
            case 2: {
                DownloadTask task = (DownloadTask)((SettingsHolder)target).task;
                // The flag is always stored, but onNetworkAvailable runs only while phase is 2.
                task.networkAvailable = enabled;
                if (task.phase == 2) {
                    task.onNetworkAvailable();
                }

                return;
            }
            case 5: {
                TaskAdapter adapter = (TaskAdapter)((AdapterHolder)((ContextHolder)target).holder).adapter;
                ConnectionRegistry registry = (ConnectionRegistry)adapter.target;
                // The config check runs before the connect decision, even when enabled is false.
                Checks.checkNotNull(registry.config);
                // A connection is started only when enabled and no socket exists yet.
                if (enabled && registry.socket == null) {
                    registry.connect();
                }

                return;
            }
        }
    }

    public StateChangeRunnableLibrary(byte kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }
}

/*
 * A runnable whose byte mode picks one of two jobs on an EvidenceService. Mode 0 stops the
 * recording and the service. Any other mode turns the stored permission result into a
 * MediaProjection and starts a screen recorder with video and audio encoders. The service holds
 * all the shared state: resultCode and resultData, mediaProjection, recorder, recordConfig and
 * handler. Failures are reported or recorded, and the service then stops itself.
 */
package unnamed;

import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.veldavan.face.log.RecordService;
import com.veldavan.wish.evidence.EvidenceService;

import wishverify.AudioEncoder;
import wishverify.MediaEncoder;
import wishverify.ProjectionCallback;
import wishverify.RecordConfig;
import wishverify.Recorder;
import wishverify.ScreenRecorder;
import wishverify.StopRunnable;
import wishverify.VideoEncoder;

public final class RecordingStarter implements Runnable {
    public final byte mode;
    public final EvidenceService service;

    public RecordingStarter(EvidenceService service, byte mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                EvidenceService service = this.service;
                Handler handler = service.handler;
                // The stop runnable is queued only when the service has a handler; stopSelf is
                // called either way, without waiting for it.
                if (handler != null) {
                    handler.post(new StopRunnable(service));
                }
                service.stopSelf();
                break;
            default:
                EvidenceService startStop = this.service;
                try {
                    // resultCode and resultData must be the result of the user's screen-capture
                    // consent; the platform returns null when that result was not accepted.
                    MediaProjection mediaProjection = ((MediaProjectionManager) startStop.getSystemService("media_projection")).getMediaProjection(startStop.resultCode, startStop.resultData);
                    startStop.mediaProjection = mediaProjection;
                    if (mediaProjection == null) {
                        startStop.reportError("Z7014", "MediaProjection Null");
                        startStop.stopSelf();
                    } else {
                        // new Handler() binds to the calling thread's looper and throws if that
                        // thread has none, which the catch below handles.
                        mediaProjection.registerCallback(new ProjectionCallback(startStop), new Handler());
                    }
                } catch (Throwable e) {
                    // Stops and clears any projection already obtained, so the recording block
                    // below is skipped.
                    if (startStop.mediaProjection != null) {
                        startStop.mediaProjection.stop();
                        startStop.mediaProjection = null;
                    }
                    startStop.reportError("Z7014", RecordService.getStackTraceString(e));
                    startStop.stopSelf();
                }

                // Recording starts only when there is no recorder yet and a projection exists;
                // both failure paths above leave mediaProjection null, so they skip this block.
                if (startStop.recorder == null && startStop.mediaProjection != null) {
                    DisplayMetrics metrics = startStop.getResources().getDisplayMetrics();
                    try {
                        ScreenRecorder screenRecorder = new ScreenRecorder(startStop, startStop.recordConfig);
                        startStop.recorder = screenRecorder;
                        screenRecorder.listener = startStop;
                        RecordConfig config = startStop.recordConfig;
                        // The encoder objects are not kept here; the steps below read them back
                        // from the recorder's videoEncoder and audioEncoder fields.
                        new VideoEncoder(screenRecorder, startStop.mediaProjection, config.width, config.height, metrics.densityDpi, config.bitRate, config.frameRate, config.iFrameInterval);
                        new AudioEncoder(startStop.recorder, startStop.recordConfig);
                        Recorder preparing = startStop.recorder;
                        // Both encoders are prepared before either starts recording, each phase
                        // under the recorder's lock; a missing encoder is skipped in both phases.
                        synchronized (preparing) {
                            MediaEncoder videoTrack = preparing.videoEncoder;
                            if (videoTrack != null) {
                                videoTrack.prepare();
                            }
                            MediaEncoder audioTrack = preparing.audioEncoder;
                            if (audioTrack != null) {
                                audioTrack.prepare();
                            }
                        }
                        Recorder starting = startStop.recorder;
                        synchronized (starting) {
                            MediaEncoder videoTrack = starting.videoEncoder;
                            if (videoTrack != null) {
                                videoTrack.startRecording();
                            }
                            MediaEncoder audioTrack = starting.audioEncoder;
                            if (audioTrack != null) {
                                audioTrack.startRecording();
                            }
                            // The start event is logged inside the lock, only after both start
                            // calls return.
                            RecordService.getInstance().recordEvent(2, "wishEvidence", "type", "startRecording");
                        }
                    } catch (Throwable e) {
                        // Any failure while building, preparing or starting the encoders is
                        // recorded, and the service is stopped.
                        RecordService.getInstance().recordException(e);
                        startStop.stopSelf();
                    }
                }
        }
    }
}

package unnamed;

import androidx.camera.core.CameraEffect;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;

import com.google.common.util.concurrent.ListenableFuture;
import com.teltezo.aircraft.ebox.picker.CameraActivity;
import com.teltezo.aircraft.ebox.picker.CameraViewModel;
import com.teltezo.aircraft.ebox.picker.databinding.ActivityCameraBinding;

/**
 * The camera page's start, run on the main thread once CameraX's provider is ready
 * (CameraActivityRunnable 0, kind 22): the preview on the page's PreviewView and the video use
 * case the record button records from, through the beauty effect, bound to the page's lifecycle
 * on the lens the switch button picks (tabIndex 0 front, 1 back).
 */
public final class CameraBindListener implements Runnable {
    public final byte kind;
    public final ListenableFuture future;
    public final CameraActivity activity;

    public CameraBindListener(ListenableFuture future, CameraActivity activity, byte kind) {
        this.kind = kind;
        this.future = future;
        this.activity = activity;
    }

    @Override
    public final void run() {
        CameraActivity activity = this.activity;
        try {
            ProcessCameraProvider provider = (ProcessCameraProvider) this.future.get();
            // A restart (lens switch, return from settings) replaces what was bound before.
            provider.unbindAll();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(((ActivityCameraBinding) activity.getBinding()).previewView.getSurfaceProvider());
            VideoCapture<Recorder> videoCapture = VideoCapture.withOutput(new Recorder.Builder().build());
            activity.videoCapture = videoCapture;
            UseCaseGroup.Builder group = new UseCaseGroup.Builder().addUseCase(preview).addUseCase(videoCapture);
            Object effect = activity.previewPipeline;
            if (effect instanceof CameraEffect) {
                group.addEffect((CameraEffect) effect);
            }
            Integer tab = (Integer) ((CameraViewModel) activity.getViewModel()).tabIndex.getValue();
            CameraSelector selector = tab != null && tab.intValue() == 1 ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA;
            provider.bindToLifecycle(activity, selector, group.build());
        } catch (Exception e) {
            new ShowErrorRunnable(activity, e, (byte) 0).run();
        }
    }
}

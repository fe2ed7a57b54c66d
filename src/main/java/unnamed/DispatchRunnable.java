package unnamed;

import com.teltezo.aircraft.common.views.card.flash.FlashLayout;
import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedDialog;
import com.veldavan.face.network.APICallback;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoTimeline;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiActivity;

import java.util.HashMap;

/**
 * Posted work picked by kind. 11: CropVideoTimeline's frame updater, posted on each animation frame
 * while the view is attached, keeps the cursor on the player position. 27: MbtiActivity after a
 * quiz page's rows are submitted: the list goes back to its first question. 17: FlashLayout's flash,
 * posted on attach: the wink shows for showDuration, then stays hidden for hideDelay, while attached.
 * 7: the selected gift panel's slide-in (AnimationTask 4) has ended: its visibilityListener is told.
 * 9: CameraSurfaceView.setCameraParams, on the camera thread: the open camera takes the parameters.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public DispatchRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 11) {
            CropVideoTimeline timeline = (CropVideoTimeline) this.target;
            timeline.syncCursorWithPlayer(false);
            // onDetachedFromWindow removes this callback; re-posting stops with it.
            if (timeline.isAttachedToWindow()) {
                timeline.postOnAnimation(this);
            }
            return;
        }
        if (this.kind == 17) {
            FlashLayout flash = (FlashLayout) this.target;
            boolean show = flash.binding.vWink.getAlpha() == 0f;
            flash.binding.vWink.animate().alpha(show ? 1f : 0f).setDuration(300L);
            // onDetachedFromWindow removes this callback; re-posting stops with it.
            if (flash.isAttachedToWindow()) {
                flash.handler.postDelayed(this, show ? flash.showDuration : flash.hideDelay);
            }
            return;
        }
        if (this.kind == 7) {
            ((BottomGiftSelectedDialog) this.target).visibilityListener.invoke(Boolean.TRUE);
            return;
        }
        if (this.kind == 15) {
            // The face scan's verify request goes out on the face SDK's network channel.
            HashMap params = (HashMap) this.target;
            CameraImageReader.getInstance().verifyWithCallback(params, (APICallback) params.get("callback"));
            return;
        }
        if (this.kind == 9) {
            CameraDevice2 camera = CameraSurfaceView.cameraImpl;
            if (camera != null && camera.getCamera() != null) {
                camera.getCamera().setParameters((android.hardware.Camera.Parameters) this.target);
            }
            return;
        }
        ((MbtiActivity) this.target).scrollToPosition(0);
    }
}

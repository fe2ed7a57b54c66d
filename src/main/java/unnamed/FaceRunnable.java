package unnamed;

import com.veldavan.face.config.OSSConfig;

import faceverify.AudioPlayer;

/**
 * The face scan's posted steps. 0: the captured face stays as a blurred cover over the stopped
 * preview. 1 (on the executor): the captured files are queued for upload and the request is
 * verified. 2: with the protocol's next step the scan page ends, handing on to that step. 3: the
 * tip's voice prompt plays.
 */
public final class FaceRunnable implements Runnable {
    public final FaceVerifyController controller;
    public final byte kind;

    public FaceRunnable(FaceVerifyController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                controller.updateAvatarView(true, true);
                return;
            case 1: {
                OSSConfig ossConfig = AppContext.getInstance().getOssConfig();
                FaceVerifyController.uploadFaceImage(controller, ossConfig);
                // uploadFaceImage has already ended the flow when the image or the config is missing.
                if (ossConfig != null && ToygerSession.INSTANCE.verifyState.faceImage != null) {
                    controller.onFaceVerify();
                }
                return;
            }
            case 2:
                controller.finishWithResult("3003", "");
                return;
            default:
                AudioPlayer.play(controller.audioFileName);
        }
    }
}

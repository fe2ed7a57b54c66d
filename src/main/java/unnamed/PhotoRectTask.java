package unnamed;

import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;

/**
 * FragmentTask 0's second step in half-width mode: once the card frame has its new width, the
 * take-photo page lays its mask out around it with the preview size the task carries.
 */
public final class PhotoRectTask implements Runnable {
    public final FragmentTask task;
    public final float screenWidth;
    public final byte kind;

    public PhotoRectTask(FragmentTask task, float screenWidth, byte kind) {
        this.task = task;
        this.screenWidth = screenWidth;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((OCRTakePhotoFragment) task.target).initRectMaskUI((int) task.first, (int) task.second, screenWidth);
    }
}

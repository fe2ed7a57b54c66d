/*
 * A Runnable whose byte kind picks what to do with a target and two double values when it runs.
 * Kind 0 sizes the OCR photo frame. Kind 1 forwards the values to a surface callback. Other kinds
 * do nothing.
 */
package unnamed;

import android.view.ViewGroup;

import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;

public final class FragmentTask implements Runnable {
    public final Object target;
    public final byte kind;
    public final double first;
    public final double second;

    public FragmentTask(Object target, double a, double b, byte kind) {
        this.kind = kind;
        this.target = target;
        this.first = a;
        this.second = b;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        double second = this.second;
        double first = this.first;
        switch (kind) {
            case 0:
                OCRTakePhotoFragment fragment = (OCRTakePhotoFragment)target;
                // The screen width is the x part of the device screen size.
                float screenWidth = ScreenUtils2.getScreenSize(AppContext.getInstance().getContext()).x;
                if (AppContext.getInstance().useHalfWidthRect) {
                    fragment.viewPhotoRect = fragment.getPhotoRect();
                    ViewGroup.LayoutParams params = fragment.viewPhotoRect.getLayoutParams();
                    // The frame gets half the screen width, for example 540 on a 1080-wide screen.
                    // The follow-up PhotoRectTask is posted to the view, so it runs after this
                    // layout change is queued.
                    params.width = (int) (screenWidth * 0.5);
                    fragment.viewPhotoRect.setLayoutParams(params);
                    fragment.viewPhotoRect.post(new PhotoRectTask(this, screenWidth, (byte)0));
                } else {
                    // The two doubles are truncated to int before the mask is built.
                    fragment.initRectMaskUI((int) first, (int) second, screenWidth);
                }
                break;
            case 1:
                ((ElneDorCallback)target).onSurfaceChanged(first, second);
                break;
            default:
                // AMap's map size message (the other kinds) waits in FragmentTaskLibrary.
                break;
        }
    }
}

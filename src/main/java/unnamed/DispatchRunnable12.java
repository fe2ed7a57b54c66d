package unnamed;

import android.graphics.Bitmap;

import com.teltezo.aircraft.common.databinding.ViewDialogBottomCertNofaceBinding;
import com.teltezo.aircraft.common.views.stack.CardStackView;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;

import java.util.List;

/**
 * Runnable whose work is picked by kind; primary and secondary are cast per kind. 12: the swipe
 * page's card stack (primary) gets the fragment's (secondary) card adapter just before its first
 * draw, once the stack has its size. 10: the OCR take-photo page (primary) shows the picture the
 * camera took (secondary), on the main thread. 3: the no-face certificate dialog's list
 * (primary, its binding) has taken the items (secondary): it shows the last one.
 */
public final class DispatchRunnable12 implements Runnable {
    public final Object primary;
    public final Object secondary;
    public final byte kind;

    public DispatchRunnable12(Object primary, Object secondary, byte kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((ViewDialogBottomCertNofaceBinding) primary).rvItems.scrollToPosition(((List) secondary).size() - 1);
                return;
            case 10:
                ((OCRTakePhotoFragment) primary).setTakenPicture((Bitmap) secondary);
                return;
            case 12:
                ((CardStackView) primary).setAdapter(((SwipeFragment) secondary).getCardAdapter());
                return;
        }
    }
}

/*
 * Close-button click handler: each tap reads the fragment's mCloseCallBack afresh and calls
 * onClose, so a callback set or cleared after construction is honoured, and none set makes the tap
 * a no-op.
 */
package unnamed;

import android.view.View;

import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.ui.toyger.FaceShowElderlyFragment;

public final class CloseButtonListener implements View.OnClickListener {
    public final FaceShowElderlyFragment fragment;

    public CloseButtonListener(FaceShowElderlyFragment faceShowElderlyFragment) {
        this.fragment = faceShowElderlyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IDTFragment.ICloseCallBack iCloseCallBack = this.fragment.mCloseCallBack;
        if (iCloseCallBack != null) {
            iCloseCallBack.onClose();
        }
    }
}

/*
 * Click listener that reads the fragment's close callback at click time, so it uses a callback set
 * or cleared after construction; if no callback is set, the click does nothing.
 */
package unnamed;

import android.view.View;

import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.ui.toyger.FaceShowFragment;

public final class CloseClickListener implements View.OnClickListener {
    public final FaceShowFragment fragment;

    public CloseClickListener(FaceShowFragment faceShowFragment) {
        this.fragment = faceShowFragment;
    }

    public final void onClick(View v) {
        IDTFragment.ICloseCallBack iCloseCallBack = this.fragment.mCloseCallBack;
        if (iCloseCallBack != null) {
            iCloseCallBack.onClose();
        }
    }
}

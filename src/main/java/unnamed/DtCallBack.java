package unnamed;

import android.graphics.Rect;

import com.veldavan.face.api.IDTFragment;

/**
 * Takes the scan region the face-scan fragment draws, for the face algorithm's parameters.
 */
public final class DtCallBack implements IDTFragment.IDTCallBack {
    public final FaceVerifyController controller;

    public DtCallBack(FaceVerifyController controller) {
        this.controller = controller;
    }

    @Override
    public void onFaceRegionChange(Rect region) {
        controller.algoParams.put("faceRegion", region);
    }
}

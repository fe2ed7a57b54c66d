// Stand-in for the face-verification SDK's near/far face-scan page: the plain face-scan page plus its mask state.
package com.veldavan.face.ui.toyger;

public class NearFarFaceShowFragment extends FaceShowFragment {
    public float currentMaskAnimValue;
    public int mainScanWidth;
    public int mainScanHeight;
    public float maxHoleWidth;
    public float circleWidth;

    public void setCircleWidth(float width) {
        circleWidth = width;
    }
}

// Stand-in for the face-verification SDK's large-text face-scan page: the plain face-scan page.
package com.veldavan.face.ui.toyger;

public class FaceShowElderlyFragment extends FaceShowFragment {
}

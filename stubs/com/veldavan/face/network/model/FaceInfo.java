// Stand-in for the face-verification SDK's network model: where the face was found.
package com.veldavan.face.network.model;

import android.graphics.Rect;

public class FaceInfo {
    public Rect rect;
}

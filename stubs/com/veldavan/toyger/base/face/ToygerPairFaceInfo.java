// Stand-in for the face-verification SDK's captured face frames.
package com.veldavan.toyger.base.face;

import java.util.List;

public class ToygerPairFaceInfo {
    public List<ToygerFaceInfo> faceInfos;
}

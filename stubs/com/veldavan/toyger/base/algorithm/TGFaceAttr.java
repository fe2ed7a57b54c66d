// Stand-in for the face-verification SDK's face attributes from its (native) face algorithm.
package com.veldavan.toyger.base.algorithm;

public class TGFaceAttr {
    public float confidence;
    public float quality;

    @Override
    public String toString() {
        return "{confidence=" + confidence + ", quality=" + quality + "}";
    }
}

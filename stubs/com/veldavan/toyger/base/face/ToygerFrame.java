// Stand-in for the face-verification SDK's camera frame (image bytes and geometry).
package com.veldavan.toyger.base.face;

public class ToygerFrame {
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
}

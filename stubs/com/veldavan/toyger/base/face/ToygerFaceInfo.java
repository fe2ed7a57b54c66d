// Stand-in for the face-verification SDK's one captured face and its frame.
package com.veldavan.toyger.base.face;

public class ToygerFaceInfo {
    public ToygerFrame frame;
}

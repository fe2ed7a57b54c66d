// Stand-in for the face-verification SDK's network model: what OCR read from an ID card.
package com.veldavan.face.network.model;

public class OCRInfo {
    public String name;
    public String num;
    public String certName;
    public String certNo;
    public String cardLeft;
    public String cardTop;
    public String cardWidth;
    public String cardHeight;
    public boolean isFront;
}

// Stand-in for the face-verification SDK's network model: one element of a blob.
package com.veldavan.face.network.model;

public class BlobElem {
    public int idx;
    public String subType;
    public String type;
    public String version;
}

// Stand-in for the face-verification SDK's network model: the blob part of validate data.
package com.veldavan.face.network.model;

public class Blob {
    public BlobElem[] blobElem;
    public String blobVersion;
}

// Stand-in for the face-verification SDK's network model: data of a validate request.
package com.veldavan.face.network.model;

public class ValidateData {
    public Blob blob;
    public Meta meta;
}

// Stand-in for the face-verification SDK's network model: runtime part of collected info.
package com.veldavan.face.network.model;

public class RuntimeInfo {
    public String hash;
    public String algVerison;
}

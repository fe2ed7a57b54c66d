// Stand-in for the face-verification SDK's config model: capture limits.
package com.veldavan.face.config;

public class Coll {
    public int retry;
    public int time;
    public Integer logUpload;
}

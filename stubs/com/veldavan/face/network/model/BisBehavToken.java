// Stand-in for the face-verification SDK's network model: part of the behaviour log sent with a verification.
package com.veldavan.face.network.model;

public class BisBehavToken {
    private String token;
    private String type;
    private int sampleMode;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSampleMode() {
        return sampleMode;
    }

    public void setSampleMode(int sampleMode) {
        this.sampleMode = sampleMode;
    }
}

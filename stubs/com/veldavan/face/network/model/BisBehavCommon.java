// Stand-in for the face-verification SDK's network model: part of the behaviour log sent with a verification.
package com.veldavan.face.network.model;

public class BisBehavCommon {
    private String invtp;
    private String tm;
    private String retry;

    public String getInvtp() {
        return invtp;
    }

    public void setInvtp(String invtp) {
        this.invtp = invtp;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getRetry() {
        return retry;
    }

    public void setRetry(String retry) {
        this.retry = retry;
    }
}

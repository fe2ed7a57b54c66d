// Stand-in for the NetEase call kit UI (not served by any registry): picture shown behind an incoming call, from a resource or a URL.
package com.netease.yunxin.nertc.ui;

public class NECallUIIncomingBackgroundSource {

    public enum Type {
        RESOURCE,
        URL
    }

    private final Type type;
    private final Integer resId;
    private final String url;

    public NECallUIIncomingBackgroundSource(Type type, Integer resId, String url) {
        this.type = type;
        this.resId = resId;
        this.url = url;
    }

    public Type getType() {
        return type;
    }

    public Integer getResId() {
        return resId;
    }

    public String getUrl() {
        return url;
    }
}

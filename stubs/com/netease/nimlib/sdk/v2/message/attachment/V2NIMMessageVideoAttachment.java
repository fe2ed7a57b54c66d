// Stand-in for the NetEase IM SDK (not served by any registry): video attachment.
package com.netease.nimlib.sdk.v2.message.attachment;

public class V2NIMMessageVideoAttachment extends V2NIMMessageFileAttachment {
    private int duration;
    private int width;
    private int height;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

// Stand-in for the NetEase IM SDK (not served by any registry): image attachment.
package com.netease.nimlib.sdk.v2.message.attachment;

public class V2NIMMessageImageAttachment extends V2NIMMessageFileAttachment {
    private int width;
    private int height;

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

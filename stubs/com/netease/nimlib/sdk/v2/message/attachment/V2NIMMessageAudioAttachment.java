// Stand-in for the NetEase IM SDK (not served by any registry): audio attachment.
package com.netease.nimlib.sdk.v2.message.attachment;

public class V2NIMMessageAudioAttachment extends V2NIMMessageFileAttachment {
    private int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}

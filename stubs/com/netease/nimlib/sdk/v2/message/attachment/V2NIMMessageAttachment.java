// Stand-in for the NetEase IM SDK (not served by any registry): message attachment; custom attachments keep their raw text.
package com.netease.nimlib.sdk.v2.message.attachment;

import java.io.Serializable;

public class V2NIMMessageAttachment implements Serializable {
    private String raw;

    public V2NIMMessageAttachment() {
    }

    public V2NIMMessageAttachment(String raw) {
        this.raw = raw;
    }

    public String getRaw() {
        return raw;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }
}

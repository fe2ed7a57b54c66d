// Stand-in for the NetEase IM SDK (not served by any registry): result of an AI proxy call.
package com.netease.nimlib.sdk.v2.ai.result;

import java.io.Serializable;

public class V2NIMAIModelCallResult implements Serializable {
    private String requestId;
    private String content;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

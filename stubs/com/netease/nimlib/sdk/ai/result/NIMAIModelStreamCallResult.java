// Stand-in for the NetEase IM SDK (not served by any registry): v1 chunk of an AI proxy stream call.
package com.netease.nimlib.sdk.ai.result;

import java.io.Serializable;

public class NIMAIModelStreamCallResult implements Serializable {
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

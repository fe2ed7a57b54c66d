// Stand-in for the NetEase IM SDK (not served by any registry): login options (kept).
package com.netease.nimlib.sdk.v2.auth.option;

import java.io.Serializable;

public class V2NIMLoginOption implements Serializable {
    private int retryCount;

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}

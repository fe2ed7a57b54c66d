// Stand-in for the eidlink ID-card NFC reader SDK (not served by any registry): callbacks of a card read.
package com.eidlink.idocr.sdk.listener;

import com.eidlink.idocr.sdk.bean.EidlinkResult;

public abstract class OnGetResultListener {
    public void onStart() {
    }

    public abstract void onSuccess(EidlinkResult result);

    public abstract void onFailed(int code, String msg, String bizId);
}

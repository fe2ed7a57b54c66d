/*
 * Bridges a callback-style send into a suspended coroutine: the continuation in primary is resumed
 * with a failure from onError or with a message from onSuccess. onError does this for every kind,
 * while onSuccess acts only for kind 18, so on success other kinds leave the continuation
 * unresumed. Progress reports are ignored.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

// One class serving many roles; the role is selected by "kind". Kind 18 resumes a message send's
// continuation; the library roles stand in MultiTypeHandler4Library.
public final class MultiTypeHandler4 implements ProgressFetchCallback {
    public final byte kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public MultiTypeHandler4(Object primary, Object secondary, Object tertiary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public void onError(int code, String message) {
        // Only error codes 7101 and 102426 save a local tip first, built from the string in
        // tertiary and the current IMKitClient account; every other code goes straight to the
        // failure.
        if (code == 7101 || code == 102426) {
            MessageHelper.saveLocalBlackTipMessage((String) this.tertiary, IMKitClient.account());
        }
        Continuation continuation = (Continuation) this.primary;
        SendError error = new SendError(message);
        continuation.resumeWith(ResultKt.createFailure(error));
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSuccess(Object data) {
        switch (this.kind) {
            case 18:
                {
                    V2NIMSendMessageResult result = (V2NIMSendMessageResult) data;
                    Continuation continuation = (Continuation) this.primary;
                    V2NIMMessage message;
                    // A null result, or a result whose message is null, falls back to the message
                    // held in secondary.
                    if (result == null || (message = result.getMessage()) == null) {
                        message = (V2NIMMessage) this.secondary;
                    }
                    continuation.resumeWith(message);
                    return;
                }
        }
    }
}

/*
 * Wraps an APICallback so that a request marked RAW in params[0] reports raw outcomes, while other
 * requests go on to FaceModelManager.prepare on success. In RAW mode an error reaches the delegate
 * as the string SUCCESS, and a success passes the response through unchanged.
 */
package unnamed;

import android.content.Context;

import com.veldavan.face.network.APICallback;

import java.util.List;

public final class RawAwareApiCallback implements APICallback {
    /**
     * params must hold at least one element, since both callbacks read params[0].
     */
    public final String[] params;
    public final APICallback delegate;
    public final Context context;
    public final List items;
    public final List extras;
    public final boolean verbose;

    public RawAwareApiCallback(String[] params, APICallback delegate,
                               Context context,
                               List items,
                               List extras,
                               boolean verbose) {
        this.params = params;
        this.delegate = delegate;
        this.context = context;
        this.items = items;
        this.extras = extras;
        this.verbose = verbose;
    }

    @Override
    public final void onError(String code, String message, String extra) {
        // With a null delegate errors are dropped entirely, and params is not read.
        if (this.delegate != null) {
            if ("RAW".equals(this.params[0])) {
                this.delegate.onSuccess("SUCCESS");
            } else {
                this.delegate.onError(code, message, extra);
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        String response = (String) result;
        if ("RAW".equals(this.params[0])) {
            APICallback callback = this.delegate;
            if (callback != null) {
                callback.onSuccess(response);
                return;
            }
            return;
        }
        // Runs even when delegate is null; the delegate is handed on to prepare.
        FaceModelManager.prepare(this.context, this.items, this.extras, this.verbose, this.delegate);
    }
}

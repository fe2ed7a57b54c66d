package unnamed;

import android.content.Context;

import com.veldavan.face.network.APICallback;

import java.util.List;

/**
 * Wraps an APICallback; params must hold at least one element, and "RAW" in params[0] changes both
 * paths.
 */
public final class RawAwareApiCallback implements APICallback {
    public final String[] params;
    public final APICallback delegate;
    public final Context context;
    public final List items;
    public final List extras;
    public final boolean verbose;

    public RawAwareApiCallback(String[] strArr, APICallback aPICallback,
                               Context context,
                               List list,
                               List list2,
                               boolean z) {
        this.params = strArr;
        this.delegate = aPICallback;
        this.context = context;
        this.items = list;
        this.extras = list2;
        this.verbose = z;
    }

    @Override
    public final void onError(String str, String str2, String str3) {
        if (this.delegate != null) {
            // In RAW mode an error is reported as onSuccess("SUCCESS"), discarding the error
            // arguments.
            if ("RAW".equals(this.params[0])) {
                this.delegate.onSuccess("SUCCESS");
            } else {
                this.delegate.onError(str, str2, str3);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        // RAW success forwards the string straight to the delegate; a null delegate drops it.
        if ("RAW".equals(this.params[0])) {
            APICallback aPICallback = this.delegate;
            if (aPICallback != null) {
                aPICallback.onSuccess(str);
                return;
            }
            return;
        }
        // Otherwise the string result is not forwarded; FaceModelManager.prepare receives the
        // delegate even when it is null.
        FaceModelManager.prepare(this.context, this.items, this.extras, this.verbose, this.delegate);
    }
}

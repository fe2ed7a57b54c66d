/*
 * Coroutine body that shares a web page through the WeChat open SDK. It builds a webpage message
 * with a title, description and thumbnail, then sends it through the API object that
 * WxPayManager.ensureApi returns. create copies every setting into a fresh instance bound to a new
 * continuation, and invoke runs that copy's body at once. The send therefore happens directly
 * inside the call to invoke.
 */
package unnamed;

import kotlin.ResultKt;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.blankj.utilcode.util.ImageUtils;
import kotlin.Unit;

public final class WxShareWebpageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String url;
    public final String title;
    public final String description;
    public final byte[] thumbData;
    public final Context context;
    public final int thumbResId;
    public final boolean isTimeline;
    public final WxPayManager shareHelper;

    /**
     * isTimeline arrives as an int, and any non-zero value means true. create turns it back into 1
     * or 0, so copies keep the same choice.
     */
    public WxShareWebpageTask(Continuation continuation, String url, String title, String description, byte[] thumbData, Context context, int thumbResId, int isTimeline, WxPayManager shareHelper) {
        super(2, continuation);
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbData = thumbData;
        this.context = context;
        this.thumbResId = thumbResId;
        this.isTimeline = isTimeline != 0;
        this.shareHelper = shareHelper;
    }

    @Override
    public final Continuation create(Object scope, Continuation resumableCallback) {
        int timeline = this.isTimeline ? 1 : 0;
        WxShareWebpageTask copy = new WxShareWebpageTask(resumableCallback, this.url, this.title, this.description, this.thumbData, this.context, this.thumbResId, timeline, this.shareHelper);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        WxShareWebpageTask task = (WxShareWebpageTask) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Rethrows if the resume value carries a failure result, before any message is built.
        ResultKt.throwOnFailure(obj);
        Object result;
        try {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = this.url;
            WXMediaMessage message = new WXMediaMessage();
            message.mediaObject = webpage;
            message.title = this.title;
            message.description = this.description;
            byte[] thumbBytes = this.thumbData;
            // When no thumbnail bytes were given, the drawable resource thumbResId is loaded from
            // the context and converted to bytes instead.
            if (thumbBytes == null) {
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this.context, this.thumbResId);
                thumbBytes = ImageUtils.drawable2Bytes(drawable);
            }
            message.thumbData = thumbBytes;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction id, so two requests made
            // in the same millisecond share one.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = message;
            // Scene 1 is used for a timeline share and 0 otherwise.
            req.scene = this.isTimeline ? 1 : 0;
            this.shareHelper.ensureApi().sendReq(req);
            result = unit;
        } catch (Throwable failure) {
            result = failure;
        }
        // Any failure while building or sending is caught and then rethrown unchanged, checked
        // exceptions included, so the calling coroutine sees the original error.
        Throwable error = result instanceof Throwable ? (Throwable) result : null;
        if (error != null) {
            throw sneakyThrow(error);
        }
        return unit;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs as a Kotlin coroutine lambda: create builds a fresh copy bound to a new continuation,
 * invoke starts it with Unit, and invokeSuspend does all the work in one step without suspending.
 * That step takes the user's cover URL from the response and has Glide load it as a blurred 200 by
 * 200 bitmap. It then blocks on the result and converts the bitmap to bytes, so the thread running
 * the coroutine waits for the download.
 */
package unnamed;

import kotlin.ResultKt;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.LikelyResponse;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that loads the liked user's cover, blurred (the share asks friends to unlock who
 * it is), as image bytes. Kind 0 and kind 1 do the same work.
 */
public final class LikeAvatarLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only selects the switch branch; create carries any value other than 0 on as 1.
     */
    public final byte kind;
    public final LikePageFragment fragment;
    public final LikelyResponse response;

    public LikeAvatarLoader(LikePageFragment fragment, LikelyResponse response, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new LikeAvatarLoader(this.fragment, this.response, completion, (byte) 0);
            default:
                return new LikeAvatarLoader(this.fragment, this.response, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        switch (this.kind) {
            case 0:
                return ((LikeAvatarLoader) create(scope, completion)).invokeSuspend(unit);
            default:
                return ((LikeAvatarLoader) create(scope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0:
                    // Rethrows when the coroutine was resumed with a failure, before any load
                    // starts.
                    ResultKt.throwOnFailure(result);
                    // Calling submit and then get blocks until the load finishes, and throws if
                    // the load fails or the thread is interrupted.
                    return ImageUtils.bitmap2Bytes(
                        (Bitmap) Glide.with(this.fragment)
                            .asBitmap()
                            .load(UserEntityHelper.getCoverUrl(this.response.getUser()))
                            .apply(
                                RequestOptions.bitmapTransform(
                                    new BlurTransformation(10, 5.0f)))
                            .submit(200, 200)
                            .get());
                default:
                    ResultKt.throwOnFailure(result);
                    return ImageUtils.bitmap2Bytes(
                        (Bitmap) Glide.with(this.fragment)
                            .asBitmap()
                            .load(UserEntityHelper.getCoverUrl(this.response.getUser()))
                            .apply(
                                RequestOptions.bitmapTransform(
                                    new BlurTransformation(10, 5.0f)))
                            .submit(200, 200)
                            .get());
            }
        } catch (Exception e) {
            // rethrow never returns; the throw only ends this path, and the original exception
            // escapes with its own type.
            throw rethrow(e);
        }
    }

    // Passes checked exceptions from the blocking Glide request through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs coroutine bodies that open a screen with a user bundle, load images through Glide, save a
 * center-cropped WebP into the cache, or extract preview frames for a video range. create builds a
 * new instance with the same kind and inputs bound to a new continuation, invoke calls create and
 * then invokeSuspend on that copy, and invokeSuspend picks its body by kind. Only kind 8 gets the
 * coroutine scope as its value, and it gets it in create. Errors, including checked ones, leave
 * invokeSuspend unwrapped.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.JobKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Log;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.LikelyResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.card.travel.media.CommentAttachment;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoViewModel;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ranges.LongRange;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Each instance runs one of seventeen coroutine bodies, chosen by kind (0 to 16). What value and
 * arg hold depends on the kind.
 * The app kinds stay here (2, 5, 7, 8, 9); the library copies and unbuilt leftovers (0, 1, 3, 4,
 * 6, 10 to 16) wait in SuspendDispatchLambdaLibrary.
 */
public final class SuspendDispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the body in create, invoke and invokeSuspend, and is passed on to every instance
     * create makes.
     */
    public final byte kind;
    /**
     * Not final because kind 8 gets its coroutine scope here only after construction, in create;
     * other kinds set it in a constructor or leave it null.
     */
    public Object value;
    public final Object arg;

    /**
     * Builds a kind 8 frame-extraction lambda for the given view model; value stays null until
     * create supplies the scope.
     */
    public SuspendDispatchLambda(Continuation continuation, CropVideoViewModel cropVideoViewModel) {
        super(2, continuation);
        this.kind = 8;
        this.arg = cropVideoViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {

        // Each case returns a new instance with the same kind and inputs, so the body runs on a
        // copy tied to the given continuation; a value or arg of the wrong type fails here with
        // ClassCastException.
        switch (this.kind) {

            case 2: {
                return new SuspendDispatchLambda((UserEntity) this.value, (LikelyResponse) this.arg, continuation, (byte) 2);
            }
            case 5:
                return new SuspendDispatchLambda((AbstractChatFragment) this.value, (String) this.arg, continuation, (byte) 5);
            case 7:
                return new SuspendDispatchLambda((Context) this.value, (Uri) this.arg, continuation, (byte) 7);
            case 8: {
                // Kind 8 stores the scope passed in as its value, and its body uses that scope for
                // cancellation checks.
                SuspendDispatchLambda lambda = new SuspendDispatchLambda(continuation, (CropVideoViewModel) this.arg);
                lambda.value = scope;
                return lambda;
            }
            case 9:
                return new SuspendDispatchLambda((DesirePageFragment) this.value, (ProductResponse) this.arg, continuation, (byte) 9);

            // Kinds with no body here (library copies, in SuspendDispatchLambdaLibrary) copy value
            // and arg like the kinds above.
            default:
                return new SuspendDispatchLambda(this.value, this.arg, continuation, this.kind);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        // Kinds 5, 7 and 9 return what invokeSuspend produced (a drawable, a file Uri or a
        // bitmap); kinds 2, 8 and the rest discard it and return Unit.
        switch (this.kind) {
            case 2: {
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);

            case 7:
                return ((SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 8: {
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 9:
                return ((SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            default: {
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 2: {
                    // Rethrows a failed resume result before any work starts; every body begins
                    // this way.
                    ResultKt.throwOnFailure(result);
                    WaitsAircraftApp aircraftApp = ByteEncoder.getApp();
                    UserEntity userEntity = (UserEntity) this.value;
                    LikelyResponse likelyResponse = (LikelyResponse) this.arg;
                    aircraftApp.routeTo(7, MediaFileUtils.toBundle(new Pair3("Parcelable", userEntity), new Pair3("ParcelableSecond", likelyResponse)));
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    AbstractChatFragment chatFragment = (AbstractChatFragment) this.value;
                    String url = (String) this.arg;
                    // Integer.MIN_VALUE on both sides is Glide's original-size marker, so the
                    // drawable loads at its own size; get blocks the thread until the load ends
                    // and throws if it fails.
                    return Glide.with(chatFragment.requireContext()).asDrawable().load(url)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.value;
                    RequestBuilder bitmapRequest = Glide.with(context).asBitmap();
                    Uri uri = (Uri) this.arg;
                    RequestBuilder uriRequest = bitmapRequest.load(uri);
                    boolean isAndroidResource = "android.resource".equals(uri.getScheme());
                    RequestBuilder themedRequest = uriRequest;
                    if (isAndroidResource) {
                        themedRequest = uriRequest; // load(Uri) already applies the resource's theme and signature
                    }
                    // The override sets the decoded size to 500 by 500, and centerCrop fills that
                    // square from the middle of the image.
                    RequestBuilder sizedRequest = (RequestBuilder) themedRequest.override(500, 500);
                    RequestBuilder croppedRequest = (RequestBuilder) sizedRequest.centerCrop();
                    Bitmap bitmap = (Bitmap) (croppedRequest).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    // The name is built from the current time with a center_crop_ prefix and a
                    // .webp suffix, and the file stays in the cache directory for the caller to
                    // reach through the returned Uri.
                    File file = new File(context.getCacheDir(), ContinuationUtils.uniqueName(System.currentTimeMillis(), "center_crop_", ".webp"));
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // If compress throws, the stream is closed with that error attached and the
                    // error is rethrown; the file is not deleted.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fileOutputStream);
                    } catch (Throwable e) {
                        MediaUtils2.closeQuietly(fileOutputStream, e);
                        throw e;
                    }
                    fileOutputStream.close();
                    return Uri.fromFile(file);
                }
                // Runs until no preview request is queued. Each pass takes the queued request,
                // clears the slot, clamps the range, builds a set of times on the step grid and
                // extracts each time not extracted before.
                case 8: {
                    Unit unit = Unit.INSTANCE;
                    CropVideoViewModel cropVideoViewModel = (CropVideoViewModel) this.arg;
                    CoroutineScope scope = (CoroutineScope) this.value;
                    ResultKt.throwOnFailure(result);
                    Object outcome;
                    try {
                        // Extracts frames for each pending range until no new request is queued.
                        while (true) {
                            JobKt.ensureActive(scope.getCoroutineContext());
                            FrameRequest request = cropVideoViewModel.previewRequest;
                            if (request == null) {
                                // previewJob is cleared only when no request is queued. An error
                                // thrown out of the loop leaves previewJob as it was.
                                cropVideoViewModel.previewJob = null;
                                outcome = unit;
                                break;
                            }
                            cropVideoViewModel.previewRequest = null;
                            LongRange interval = request.range;
                            // Clamps the range to zero and the video duration, for example -200 to
                            // 1200 over a 1000 ms video becomes 0 to 1000.
                            long startMs = interval.getFirst();
                            if (startMs < 0) {
                                startMs = 0;
                            }
                            long endMs = interval.getLast();
                            long durationMs = cropVideoViewModel.durationMs;
                            long end = endMs > durationMs ? durationMs : endMs;

                            // A range that is empty or inverted after clamping is dropped, and the
                            // loop looks for a newer request.
                            if (end <= startMs) {
                                continue;
                            }

                            // A step below 1 becomes 1, which puts every millisecond from start to
                            // end into the set.
                            long requestedStep = request.step;
                            long stepMs = requestedStep < 1 ? 1 : requestedStep;
                            if (stepMs < 1) {
                                stepMs = 1;
                            }
                            // A LinkedHashSet keeps the times in insertion order, which here is
                            // ascending, and drops duplicates, such as the grid point equal to
                            // start when start lies on the grid.
                            Collection<Long> times = new LinkedHashSet<>();
                            // Example with start 50, end 1000, step 300: the floor of start, 0,
                            // comes first, the grid from 300 adds 300, 600 and 900, and since 950
                            // is at least 150 the end 1000 is added, giving 0, 300, 600, 900,
                            // 1000.
                            times.add(stepMs <= 1 ? startMs : startMs / stepMs * stepMs);
                            long gridTime = stepMs <= 1 ? startMs : (startMs + stepMs - 1) / stepMs * stepMs;
                            for (; gridTime <= end; gridTime += stepMs) {
                                times.add(gridTime);
                            }
                            // The end is added only if the range spans at least half a step; with
                            // start 10, end 100 and step 300 the set holds only 0.
                            if (end - startMs >= stepMs / 2) {
                                times.add(end);
                            }
                            for (Number number : CollectionsKt.toList(times)) {
                                long time = number.longValue();
                                // Cancellation and the request slot are checked before each frame,
                                // so a new request takes over at once through the outer loop.
                                JobKt.ensureActive(scope.getCoroutineContext());
                                if (cropVideoViewModel.previewRequest != null) {
                                    break;
                                }
                                // Times other than end are already on the step grid. End is kept
                                // as is, so in the example 1000 is extracted after 900.
                                if (stepMs > 1 && time != end) {
                                    time = time / stepMs * stepMs;
                                }
                                // extractedTimes remembers times across requests, so overlapping
                                // ranges do not extract the same frame twice.
                                if (!cropVideoViewModel.extractedTimes.add(Long.valueOf(time))) {
                                    continue;
                                }
                                // Anything thrown in this block, including for a missing frame
                                // extractor, lands in the catch below, so one bad frame does not
                                // end the loop.
                                try {
                                    MutableLiveData frames = cropVideoViewModel.frames;
                                    FrameExtractor extractor = cropVideoViewModel.frameExtractor;
                                    if (extractor == null) {
                                        KotlinIntrinsics.throwUninitialized("frameExtractor");
                                        throw null;
                                    }
                                    CancelUtils.post(frames, FrameResults.wrap(extractor.extractAt(time).get()));
                                } catch (Throwable e) {
                                    // A frame that cannot be extracted is skipped for now and its
                                    // time is unmarked, so a later request can try it again.
                                    cropVideoViewModel.extractedTimes.remove(Long.valueOf(time));
                                    Log.w("CropVideoViewModel", "Frame extraction failed at " + time, e);
                                }
                                // Checked again after the extraction, so a request queued
                                // meanwhile is picked up before the next time is tried.
                                if (cropVideoViewModel.previewRequest != null) {
                                    break;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Cancellation from ensureActive and any other error end the loop here,
                        // are held as a Result failure and are rethrown just below.
                        outcome = new Result.Failure(e);
                    }
                    Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                    if (failure != null) {
                        throw failure;
                    }
                    return unit;
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    RequestBuilder request = Glide.with(((DesirePageFragment) this.value).requireContext()).asBitmap();
                    String icon = ((ProductResponse) this.arg).getIcon();
                    // A null icon is loaded as an empty string; the bitmap is requested at 120 by
                    // 120, and get blocks until it is ready or throws.
                    return request.load(icon == null ? "" : icon).submit(120, 120).get();
                }
                default:
                    // Kinds without a body here only check the resume result and return Unit.
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the file stream or a blocking get reach the caller as they
            // are, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same fields as the constructor that takes value first; only the parameter order differs.
     */
    public SuspendDispatchLambda(Continuation continuation, Object value, Object arg, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.arg = arg;
    }

    /**
     * Sets only arg; value stays null.
     */
    public SuspendDispatchLambda(Object arg, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * create uses this for every kind except 8 to carry value and arg into the new instance.
     */
    public SuspendDispatchLambda(Object value, Object arg, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.arg = arg;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

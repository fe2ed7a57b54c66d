/*
 * Handles clicks on the video crop screen, with the branch picked by a byte fixed at construction.
 * One branch asks the view model for a preview frame, one starts exporting the range set on the
 * timeline, and any other value closes the activity as cancelled. Both view model branches first
 * check that a video is loaded, then launch their work as coroutines in the view model's scope.
 * They store the jobs on the model, so later clicks can see or cancel them.
 */
package unnamed;

import kotlin.ranges.LongRange;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;
import android.net.Uri;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.databinding.ActivityCropVideoBinding;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoActivity;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoTimeline;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoViewModel;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CropVideoClickHandler implements Callback6 {
    public final byte action;
    public final CropVideoActivity activity;

    public CropVideoClickHandler(CropVideoActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        CoroutineStart startMode = CoroutineStart.DEFAULT;
        Unit unit = Unit.INSTANCE;
        CropVideoActivity cropVideoActivity = this.activity;
        switch (action) {
            case 0:
                {
                    FrameRequest request = (FrameRequest) p1;
                    CropVideoViewModel model = (CropVideoViewModel) cropVideoActivity.getViewModel();
                    // A preview needs a non-empty video uri, a frame extractor and a positive
                    // duration; if any is missing, the request is dropped silently.
                    if (!CommonUtils.areEqual(model.videoUri, Uri.EMPTY) && model.frameExtractor != null && model.durationMs > 0L) {
                        // The request is stored on the model rather than passed to the job. While
                        // a preview job is still active, a new request only replaces the stored
                        // one and no second job starts.
                        model.previewRequest = request;
                        Job previewJob = model.previewJob;
                        if (previewJob == null || !previewJob.isActive()) {
                            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                            CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                            TaggedExceptionHandler handler = new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 17);
                            model.previewJob = CoroutineLauncher.launch(scope, context.plus(handler), startMode, new SuspendDispatchLambda(null, model));
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    CropVideoViewModel model = (CropVideoViewModel) cropVideoActivity.getViewModel();
                    CropVideoTimeline timeline = ((ActivityCropVideoBinding) cropVideoActivity.getBinding()).timeline;
                    // The timeline's crop start and end become an inclusive range, so 1000 to 4000
                    // covers both 1000 and 4000.
                    LongRange range = new LongRange(timeline.cropStartMs, timeline.cropEndMs);
                    if (!CommonUtils.areEqual(model.videoUri, Uri.EMPTY) && model.mediaItem != null && model.durationMs > 0L) {
                        Job cropJob = model.cropJob;
                        if (cropJob != null) {
                            // A new click cancels any earlier export before the next one is
                            // launched.
                            cropJob.cancel(null);
                        }
                        MutableLiveDataCompat cropState = model.state;
                        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                        // Errors in the crop coroutine go to this handler, which is given the
                        // model's state holder to report into.
                        NetworkErrorHandler handler = new NetworkErrorHandler(new ViewModelErrorHandler(model, (byte) 0), cropState, (byte) 0);
                        model.cropJob = CoroutineLauncher.launch(scope, context.plus(handler), startMode, new CropTask(cropState, null, model, range));
                    } else {
                        // Without a loaded video no export is attempted, but exportState is still
                        // set, as a failure result carrying a fixed message.
                        MutableLiveData cropResult = model.exportState;
                        IllegalStateException e = new IllegalStateException("\u89c6\u9891\u5c1a\u672a\u51c6\u5907\u5b8c\u6210");
                        Object failure = ResultBoxes.failure(e);
                        cropResult.setValue(failure);
                    }
                    return unit;
                }
            default:
                {
                    // Result code 0 is Activity.RESULT_CANCELED, so the caller sees the crop as
                    // cancelled.
                    cropVideoActivity.setResult(0);
                    cropVideoActivity.finish();
                    return unit;
                }
        }
    }
}

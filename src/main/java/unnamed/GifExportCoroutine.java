/*
 * Exports a stretch of the view model's video as a GIF file inside a coroutine and returns a
 * content Uri for it. invokeSuspend clamps the requested range to the video, builds frame offsets
 * every 90 ms and pulls each frame as a bitmap through a frame extractor scaled to a 240-pixel
 * short side. Each bitmap goes to a GIF encoder opened on the first frame's size. Progress is
 * posted to exportResult before and after each frame. On any failure the encoder is closed, the
 * partial file deleted and the extractor closed before the error propagates.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.JobKt;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.effect.Presentation;

import com.teltezo.aircraft.ui.features.crop.video.CropVideoViewModel;
import com.caldazo.gif.GifEncoder;

import java.io.File;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ranges.LongRange;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class GifExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File outputFile;
    public final LongRange range;
    /**
     * Coroutine scope stored by create and read in invokeSuspend for cancellation checks and the
     * log tag.
     */
    public Object scope;
    public final CropVideoViewModel viewModel;

    public GifExportCoroutine(LongRange longRange, CropVideoViewModel cropVideoViewModel, File file, Continuation resumableCallback) {
        super(2, resumableCallback);
        this.range = longRange;
        this.viewModel = cropVideoViewModel;
        this.outputFile = file;
    }

    @Override
    public final Continuation create(Object scopeValue, Continuation resumableCallback) {
        // Each start gets a fresh instance carrying the same range, view model and output file,
        // with the scope stored on it.
        GifExportCoroutine gifExportCoroutine = new GifExportCoroutine(this.range, this.viewModel, this.outputFile, resumableCallback);
        gifExportCoroutine.scope = scopeValue;
        return gifExportCoroutine;
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuation) {
        // Builds a fresh instance for this scope and runs its body with Unit as the resume value.
        return ((GifExportCoroutine) create((CoroutineScope) scopeValue, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            List offsets;
            // Rethrows a failure delivered as the resume value before any work starts.
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            long startMs = this.range.getFirst();
            if (startMs < 0L) {
                startMs = 0L;
            }
            // range.last is inclusive, so one is added to get an exclusive end, which is then
            // capped at the video length; range 0..999 in a 5000 ms video gives start 0, end 1000,
            // span 1000.
            long endMs = this.range.getLast() + 1L;
            long durationMs = this.viewModel.durationMs;
            if (endMs > durationMs) {
                endMs = durationMs;
            }
            long spanMs = endMs - startMs;
            // A start at or past the end would give a zero or negative span; clamping to 1 keeps
            // at least one frame, at offset 0.
            if (spanMs < 1L) {
                spanMs = 1L;
            }
            if (spanMs <= 0) {
                offsets = CollectionsKt.emptyList();
            } else {
                long lastOffset = spanMs - 1;
                if (lastOffset < 0L) {
                    lastOffset = 0L;
                }
                // Frame offsets every 90 ms, always including the last one.
                List longListBuilder = CollectionsKt.createListBuilder();
                long offset = 0;
                // For a span of 1000 the last offset is 999; the loop lists 0, 90, ..., 990 (12
                // values) and the check below appends 999, giving 13 frames.
                while (offset <= lastOffset) {
                    longListBuilder.add(Long.valueOf(offset));
                    offset += 90;
                }
                Long lastListed = (Long) CollectionsKt.last(longListBuilder);
                if ((lastListed != null ? lastListed.longValue() : 0L) != lastOffset) {
                    longListBuilder.add(Long.valueOf(lastOffset));
                }
                offsets = CollectionsKt.build(longListBuilder);
            }
            List frameOffsets = offsets;
            // An empty offset list is reported and the method returns null instead of a Uri.
            if (((Collection) frameOffsets).isEmpty()) {
                ErrorReporter.report("GIF 导出失败：没有可用帧");
                return null;
            }
            MediaItem mediaItem = this.viewModel.mediaItem;
            if (mediaItem == null) {
                // An unset mediaItem is reported through throwUninitialized before any extractor
                // is built.
                KotlinIntrinsics.throwUninitialized("mediaItem");
                throw null;
            }
            FrameExtractor.Configuration extractorConfig = new FrameExtractor.Configuration(this.viewModel.application, mediaItem);
            extractorConfig.executor = ThrowingDispatcher.INSTANCE_5;
            extractorConfig.seekParameters = SeekTolerance.ZERO;
            // Each extracted frame is resized so its shorter side is 240 pixels, which sets the
            // GIF's dimensions.
            extractorConfig.effects = CollectionsKt.listOf(Presentation.createForShortSide(240));
            FrameExtractor frameExtractor = new FrameExtractor(extractorConfig);
            Uri uriForFile;
            // Stays null until the encoder is initialized and again after it is closed, so the
            // catch block closes it only while it is open.
            GifEncoder openEncoder = null;
            try {
                long startMark = Clock.now();
                GifEncoder gifEncoder = new GifEncoder();
                CropVideoViewModel cropVideoViewModel = this.viewModel;
                File file = this.outputFile;
                // Progress starts at 0 and becomes (index+1)/n after each frame, so it reaches 1.0 on
                // the last frame.
                CancelUtils.post(cropVideoViewModel.exportResult, new Float(0.0f));
                boolean encoderInitialized = false;
                int index = 0;
                for (Object item : (Iterable) frameOffsets) {
                    // nextIndex wrapping below zero after Integer.MAX_VALUE frames is caught by
                    // the overflow check on the next pass.
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    long offsetMs = ((Number) item).longValue();
                    // Throws CancellationException if the coroutine was cancelled, which sends
                    // control to the catch block and removes the partial file.
                    JobKt.ensureActive(coroutineScope.getCoroutineContext());
                    long frameTimeMs = startMs + offsetMs;
                    // Frame time is start plus offset, capped at end - 1, the last millisecond
                    // inside the range.
                    long lastFrameMs = endMs - 1L;
                    if (frameTimeMs <= lastFrameMs) {
                        lastFrameMs = frameTimeMs;
                    }
                    // Calling get() on the result of frameAt yields the frame whose bitmap is
                    // encoded.
                    Bitmap bitmap = ((Frame) frameExtractor.frameAt(lastFrameMs).get()).bitmap;
                    if (!encoderInitialized) {
                        // The encoder opens on the first frame's width and height and writes to
                        // the output file's absolute path.
                        gifEncoder.init(bitmap.getWidth(), bitmap.getHeight(), file.getAbsolutePath(), GifEncoder.EncodingType.ENCODING_TYPE_FAST);
                        openEncoder = gifEncoder;
                        gifEncoder.setThreadCount(1);
                        encoderInitialized = true;
                    }
                    // Frame delay is the gap to the next offset, at least 90 ms.
                    long delayMs;
                    // With offsets ..., 990, 999 the frame at 990 gets 90 ms instead of the 9 ms
                    // gap, and the final frame at 999 also gets 90 because no next offset exists.
                    if (index >= CollectionsKt.getLastIndex(frameOffsets) || (delayMs = ((Number) frameOffsets.get(nextIndex)).longValue() - offsetMs) < 90L) {
                        delayMs = 90L;
                    }
                    gifEncoder.encodeFrame(bitmap, (int) delayMs);
                    CancelUtils.post(cropVideoViewModel.exportResult, new Float((index + 1.0F) / frameOffsets.size()));
                    index = nextIndex;
                }
                // Closing finishes the file; clearing openEncoder afterwards stops the catch block
                // from closing it a second time if the Uri lookup fails.
                gifEncoder.close();
                openEncoder = null;
                long endMark = Clock.now();
                long elapsed;
                // The bit test matches only when startMark is Long.MAX_VALUE or Long.MIN_VALUE
                // (MIN - 1 wraps to MAX); those marks take the negated infinityOfSign path instead
                // of a subtraction.
                if ((startMark - 1L | 1L) == Long.MAX_VALUE) {
                    elapsed = Clock.negate(Clock.infinityOfSign(startMark));
                } else {
                    elapsed = Clock.minusDuration(endMark, startMark);
                }
                String simpleName = coroutineScope.getClass().getSimpleName();
                // Timing is logged at level 3 only when StringResources.isDebug() is true, tagged
                // with the scope's class name.
                if (StringResources.isDebug()) {
                    Object[] logArgs = new Object[1];
                    logArgs[0] = "gifFrameExtractor total = " + Clock.format(elapsed);
                    Logger3.log(3, simpleName, logArgs);
                }
                // The authority is the package name plus .fileprovider, which must match a
                // FileProvider declared for the output file's location or getUriForFile throws.
                uriForFile = FileProvider.getUriForFile(this.viewModel.application, this.viewModel.application.getPackageName() + ".fileprovider", this.outputFile);
            } catch (Throwable e) {
                try {
                    // Any failure, including cancellation, closes an open encoder, deletes the
                    // partial output and closes the extractor before rethrowing.
                    if (openEncoder != null) {
                        openEncoder.close();
                    }
                    this.outputFile.delete();
                    throw e;
                } finally {
                    frameExtractor.close();
                }
            }
            // On success the extractor is closed here, since the finally above runs only on the
            // failure path.
            frameExtractor.close();
            return uriForFile;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

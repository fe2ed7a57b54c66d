/*
 * Frame processor backed by EGL. processFrame first ensures that an EGL display exists and that a
 * GlProcessor is sized to the first frame, and it sends EGL or timeout failures to the executor as
 * an EglTask. Events go through the replaceable eventSink, which is drained after each push, flush
 * and listener change, and errors go to the replaceable errorSink. The callback and executor start
 * as a CueBundleConverter and DirectExecutor until setCallback replaces them. release frees the
 * processor and then the EGL state.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class EglSurfaceRenderer implements FrameProcessor {
    public final Context context;
    public GlProcessor glProcessor;
    public EGLDisplay eglDisplay;
    public final VideoFrameInfo outputSettings;
    public final MultiTypeHandler cameraConfig;
    public EventSink eventSink;
    public ModelLoader2 errorSink;
    public int height;

    public int width;
    public ResultListener callback;
    public Executor executor;

    /**
     * Only clears the error sink; GL resources are freed by release, not here.
     */
    @Override 
    public final void finish() {
        this.errorSink.clear();
    }

    @Override 
    public final void enqueue(Frame frame) {
        this.eventSink.push(frame);
        this.eventSink.drain();
    }

    @Override
    public final void processFrame(FrameQueue frameQueue, Frame frame, long j) {
        try {
            ensureSurface(frame.width, frame.height);
            this.glProcessor.getClass();
            throw null;
        } catch (TimedException | EglError e) {
            // Failures from ensureSurface are passed to the current executor as an EglTask
            // carrying the error and the frame time j.
            executor.execute(new EglTask(this, e, j, (byte) 2));
        }
    }

    @Override
    public final void setCallback(Executor executor, FrameCallback callback) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void setErrorHandler(MultiTypeHandler4Library multiTypeHandler4) {
        this.errorSink = multiTypeHandler4;
    }

    /**
     * Sets up GL state lazily. It fetches the EGL display once, fixes the output size from the
     * first frame it sees, and builds the GlProcessor once with that single output size.
     */
    public final void ensureSurface(int i, int i2) throws TimedException, EglError {
        if (this.eglDisplay == null) {
            this.eglDisplay = EglUtils.getDisplay();
        }
        EGL14.eglGetCurrentContext();
        // -1 is the unset marker from the constructor. For example, a first 1280x720 frame fixes
        // the size at 1280x720, and a later 640x480 frame does not change it.
        if (this.width == -1 || this.height == -1) {
            this.width = i;
            this.height = i2;
        }
        this.cameraConfig.getClass();
        if (this.glProcessor == null) {
            // Single-entry list holding the current output size.
            CollectionChecks.checkNonnegative(4, "initialCapacity");
            Object[] elements = new Object[4];
            FrameSize frameSize = FrameSize.create(this.width, this.height);
            int capacity = CollectionBuilder.expandedCapacity(4, 1);
            if (capacity > 4) {
                elements = Arrays.copyOf(elements, capacity);
            }
            elements[0] = frameSize;
            // Only the first array slot is filled, so the list is built with size 1.
            ImmutableArrayList sizes = ImmutableLists.fromArray(1, elements);
            this.glProcessor = GlProcessor.create(this.context, sizes, ImmutableArrayList.EMPTY, this.outputSettings, this.outputSettings.format == 1 ? 2 : 0);
        }
    }

    @Override 
    public final void flush() {
        // The processor is flushed only if one has been built, but the event sink is signalled and
        // drained either way, so a flush before the first frame still reaches the sink.
        FrameFlusher frameFlusher = this.glProcessor;
        if (frameFlusher != null) {
            frameFlusher.flush();
        }
        this.eventSink.onFlush();
        this.eventSink.drain();
    }

    @Override 
    public final void setListener(EventSink eventSink) {
        this.eventSink = eventSink;
        // The new sink is drained immediately, as enqueue and flush do after their own calls.
        eventSink.drain();
    }

    @Override 
    public final void release() throws TimedException {
        // Releases the processor if one exists, then the EGL state. An EglError from that step is
        // rethrown wrapped in TimedException, the only checked type this method declares.
        GlProcessor frameFlusher = this.glProcessor;
        if (frameFlusher != null) {
            frameFlusher.release();
        }
        try {
            EglUtils.release();
        } catch (EglError e) {
            throw new TimedException(e);
        }
    }

    /**
     * width and height start at -1 so that the first frame decides the output size.
     */
    public EglSurfaceRenderer(Context context, MultiTypeHandler multiTypeHandler, VideoFrameInfo videoFrameInfo) {
        this.context = context;
        this.cameraConfig = multiTypeHandler;
        this.outputSettings = videoFrameInfo;
        this.width = -1;
        this.height = -1;
        this.eventSink = new PlaybackState((byte) 15);
        this.errorSink = new LockHolder();
        this.callback = new CueBundleConverter((byte) 5);
        this.executor = DirectExecutor.INSTANCE;
    }
}

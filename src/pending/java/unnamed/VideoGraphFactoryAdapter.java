/*
 * Creates video sinks in one of two modes fixed by the constructor. Mode 0 wraps the supplied
 * VideoGraphFactory in a SinkHolder, together with the caller's context, frame info, callback,
 * executor and enabled flag. Mode 1 owns a DefaultVideoGraphFactory and passes creation on to a
 * single-input graph factory built from it.
 */
package unnamed;

import android.content.Context;

import androidx.media3.effect.SingleInputVideoGraph$Factory;

import java.util.concurrent.Executor;

public final class VideoGraphFactoryAdapter implements ServiceFactory2 {
    public final byte mode;
    public final VideoGraphFactory factory;

    public VideoGraphFactoryAdapter(VideoGraphFactory videoGraphFactory) {
        this.mode = (byte) 0;
        this.factory = videoGraphFactory;
    }

    public VideoGraphFactoryAdapter() {
        this.mode = (byte) 1;
        this.factory = new DefaultVideoGraphFactory();
    }

    @Override
    public final VideoSink2 create(Context context, VideoFrameInfo videoFrameInfo, RecordCallback2 recordCallback2, Executor executor, long offset, boolean enabled) {
        ServiceFactory2 singleInputVideoGraph$Factory;
        switch (this.mode) {
            case (byte) 0:
                return new SinkHolder(context, this.factory, videoFrameInfo, recordCallback2, executor, enabled);
            default:
                // Mode 1 builds the graph factory reflectively and delegates to it.
                try {
                    // The constructor looked up takes a VideoGraphFactory, and the owned
                    // DefaultVideoGraphFactory is passed to it; the cast holds because mode 1
                    // always constructs one.
                    singleInputVideoGraph$Factory = (ServiceFactory2) SingleInputVideoGraph$Factory.class.getConstructor(new Class[]{VideoGraphFactory.class}).newInstance(new Object[]{(DefaultVideoGraphFactory) this.factory});
                } catch (Exception e) {
                    // Any reflection failure, such as a missing constructor or one that throws,
                    // becomes an IllegalStateException that keeps the cause.
                    throw new IllegalStateException(e);
                }
                // A fresh graph factory is built on every call, and every argument, offset
                // included, is forwarded to it.
                return singleInputVideoGraph$Factory.create(context, videoFrameInfo, recordCallback2, executor, offset, enabled);
        }
    }
}

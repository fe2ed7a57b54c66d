package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Size;
import androidx.media3.effect.GlMatrixTransformation;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Stands in for media3-inspector's frame extractor (ExperimentalFrameExtractor), which no registry
 * serves. Frames are read with Android's MediaMetadataRetriever on the extractor's own thread, at
 * the closest frame to the asked position, and scaled to the size the configured effects give
 * (only size-changing matrix effects such as media3's Presentation are applied).
 */
public final class FrameExtractor {
    /** What to extract from and how: the app's copy of the extractor's configuration extends this. */
    public static class Configuration {
        public Context context;
        public MediaItem mediaItem;
        // Kept for the app's configuration; the retriever has no use for them and always seeks to
        // the closest frame, which is what the app's exact seek asks for.
        public Object executor;
        public Object seekParameters;
        public List<?> effects;

        public Configuration() {
        }

        public Configuration(Context context, MediaItem mediaItem) {
            this.context = context;
            this.mediaItem = mediaItem;
        }
    }

    private final Configuration configuration;
    private final ListeningExecutorService thread = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    private MediaMetadataRetriever retriever;

    public FrameExtractor(Configuration configuration) {
        this.configuration = configuration;
    }

    /** The frame at positionMs from the start of the (clipped) media item. */
    public ListenableFuture<Frame> frameAt(long positionMs) {
        return thread.submit(() -> new Frame(positionMs, extract(positionMs)));
    }

    public ListenableFuture<Frame> extractAt(long positionMs) {
        return frameAt(positionMs);
    }

    /** Releases the retriever after the frames already asked for, and stops the thread. */
    public void close() {
        thread.submit(() -> {
            if (retriever != null) {
                retriever.release();
                retriever = null;
            }
            return null;
        });
        thread.shutdown();
    }

    private Bitmap extract(long positionMs) throws Exception {
        MediaItem mediaItem = configuration.mediaItem;
        if (retriever == null) {
            Uri uri = mediaItem.localConfiguration.uri;
            MediaMetadataRetriever opened = new MediaMetadataRetriever();
            opened.setDataSource(configuration.context, uri);
            retriever = opened;
        }
        long timeUs = (mediaItem.clippingConfiguration.startPositionMs + positionMs) * 1000L;
        Bitmap bitmap = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
        if (bitmap == null) {
            throw new IllegalStateException("No frame at " + positionMs + " ms");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (configuration.effects != null) {
            for (Object effect : configuration.effects) {
                if (effect instanceof GlMatrixTransformation) {
                    Size size = ((GlMatrixTransformation) effect).configure(width, height);
                    width = size.getWidth();
                    height = size.getHeight();
                }
            }
        }
        if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return scaled;
    }
}

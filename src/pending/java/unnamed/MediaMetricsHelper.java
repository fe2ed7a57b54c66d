/*
 * Static wrappers around Android media metrics, loudness-control and picture-in-picture APIs. Each
 * method forwards its arguments to a single platform call.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.media.LoudnessCodecController;
import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;

import java.util.concurrent.Executor;

public abstract class MediaMetricsHelper {

    /**
     * Listener callbacks run on the shared executor from ExecutorHolder, not on a new executor per
     * controller.
     */
    public static LoudnessCodecController createLoudnessController(int sessionId, LoudnessListener listener) {
        Executor executor = ExecutorHolder.INSTANCE;
        LoudnessCodecController controller = LoudnessCodecController.create(sessionId, executor, listener);
        return controller;
    }

    /**
     * Sets the final progress to 100 percent and returns the builder that setFinalProgressPercent
     * returns, so calls can be chained.
     */
    public static EditingEndedEvent.Builder setFullProgress(EditingEndedEvent.Builder builder) {
        return builder.setFinalProgressPercent(100.0f);
    }

    public static void checkPipTransition(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }

    public static void addEditOperation(EditingEndedEvent.Builder builder) {
        builder.addOperationType(4L);
    }

    public static void addInputItem(EditingEndedEvent.Builder builder, MediaItemInfo item) {
        builder.addInputMediaItemInfo(item);
    }

    public static void setOutputItem(EditingEndedEvent.Builder builder, MediaItemInfo item) {
        builder.setOutputMediaItemInfo(item);
    }
}

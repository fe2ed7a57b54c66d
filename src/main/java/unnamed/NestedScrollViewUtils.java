package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollViewUtils {
    /**
     * Only LinkageError is swallowed; any other exception from the call propagates.
     */
    public static void setContentVelocity(NestedScrollView nestedScrollView, float contentVelocity) {
        try {
            nestedScrollView.setFrameContentVelocity(contentVelocity);
        } catch (LinkageError unused) {
            // Ignored when the method is not available at runtime.
        }
    }
}

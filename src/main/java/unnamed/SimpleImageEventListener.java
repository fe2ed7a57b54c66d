/*
 * Abstract adapter for SubsamplingScaleImageView image events that ignores load errors, preview
 * release and readiness. The five handlers here are final, so subclasses cannot react to them and
 * must supply any other interface methods themselves.
 */
package unnamed;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class SimpleImageEventListener implements SubsamplingScaleImageView.OnImageEventListener {
    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onImageLoadError(Exception e) {
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onPreviewLoadError(Exception e) {
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onPreviewReleased() {
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onReady() {
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public final void onTileLoadError(Exception e) {
    }
}

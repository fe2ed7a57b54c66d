/*
 * Wraps platform WindowInsets and answers bounding-rect queries by converting the compat type mask
 * with InsetsTypes.toPlatformType before asking the wrapped insets. onInsetsChanged does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class FoldingWindowInsets extends WindowInsetsImpl {
   public FoldingWindowInsets(InsetsCompat compat, WindowInsets insets) {
      super(compat, insets);
   }

   @Override
   public void onInsetsChanged() {
   }

   @Override
   public List<Rect> getBoundingRects(int typeMask) {
      // The mask must be converted first because the platform call expects its own type bits, not
      // the compat ones.
      return this.platformInsets.getBoundingRects(InsetsTypes.toPlatformType(typeMask));
   }

   @Override
   public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
      return this.platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask));
   }
}

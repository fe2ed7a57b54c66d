/*
 * Region provider bound to a PreviewTransform, holding a focus rectangle that stays null until
 * something assigns it.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class FocusRegionProvider extends RegionProviderBase{

    static {
        new PointF(2.0F, 2.0F);
    }

    public final PreviewTransform controller;
    public Rect focusArea;


    public FocusRegionProvider(PreviewTransform controller) {
        this.focusArea = null;
        this.controller = controller;
    }
}

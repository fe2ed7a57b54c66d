/*
 * BaseOverlay subclass that only passes its id to the superclass constructor.
 */
package unnamed;

import com.amap.api.maps.model.BaseOverlay;

public final class OverlayStub extends BaseOverlay {
    public OverlayStub(String id) {
        super(id);
    }
}

/*
 * Keeps per-flag rectangle arrays and per-flag layers for a WindowInsetsCompat configuration, and
 * pushes the chosen layers to subclass hooks. The constructor copies primary and secondary rects
 * from the config into arrays indexed through flagToIndex. setLayer fills layer slots from a bit
 * mask, and applyLayers later reads those slots. Slots 0 and 1 are combined and passed to
 * applyMain, and three flag slots go to overridable no-op hooks. applyLayers does nothing until
 * setLayer has been called.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.graphics.Rect;

import java.util.List;

public abstract class LayerRectHelper {
    public final WindowInsetsCompat config;
    /**
     * Ten slots match the ten single-bit flags 1 through 512 that the loops walk.
     */
    public final Rect[][] primaryRects = new Rect[10][];
    public final Rect[][] secondaryRects = new Rect[10][];
    /**
     * Stays null until the first setLayer call, which allocates all ten slots.
     */
    public Layer2[] items;

    public LayerRectHelper(WindowInsetsCompat config) {
        this.config = config;
        loadRects(config);
    }

    public LayerRectHelper() {
        this(new WindowInsetsCompat());
    }

    // Combines slots 0 and 1 (falling back to the config's own layers) and forwards the optional flag layers.
    public final void applyLayers() {
        Layer2[] layers = this.items;
        if (layers != null) {
            Layer2 startLayer = layers[0];
            Layer2 mainLayer = layers[1];
            WindowInsetsCompat config = this.config;
            if (mainLayer == null) {
                mainLayer = config.impl.getLayer(2);
            }

            if (startLayer == null) {
                startLayer = config.impl.getLayer(1);
            }

            this.applyMain(Layer2.combine(startLayer, mainLayer));
            // The slots for flags 16, 32 and 64 each reach their hook only when a layer was stored
            // there.
            Layer2 item = this.items[CommonUtils2.flagToIndex(16)];
            if (item != null) {
                this.onTopLayer(item);
            }

            item = this.items[CommonUtils2.flagToIndex(32)];
            if (item != null) {
                this.onBottomLayer(item);
            }

            item = this.items[CommonUtils2.flagToIndex(64)];
            if (item != null) {
                this.onEndLayer(item);
            }
        }
    }

    public void loadRects(WindowInsetsCompat source) {
        // The flag doubles each pass (1, 2, 4, … 512), so the loop runs exactly ten times.
        for(int flag = 1; flag <= 512; flag <<= 1) {
            List realRects = source.impl.getRects(flag);
            int index = CommonUtils2.flagToIndex(flag);
            this.primaryRects[index] = (Rect[])realRects.toArray(new Rect[realRects.size()]);
            // Flag 8 gets no secondary rects, so secondaryRects keeps null at that index.
            if (flag != 8) {
                List rects = source.impl.getSecondaryRects(flag);
                this.secondaryRects[index] = (Rect[])rects.toArray(new Rect[rects.size()]);
            }
        }

    }

    public void setLayer(int flags, Layer2 layer) {
        if (this.items == null) {
            this.items = new Layer2[10];
        }

        // A mask such as 3 writes the same layer into the slots for flags 1 and 2, while a mask of
        // 0 only allocates the array.
        for(int t = 1; t <= 512; t <<= 1) {
            if ((flags & t) != 0) {
                int index = CommonUtils2.flagToIndex(t);
                this.items[index] = layer;
            }
        }

    }

    /**
     * The default hooks do nothing, so subclasses override only the layers they handle.
     */
    public void onTopLayer(Layer2 layer) {
    }

    public void onBottomLayer(Layer2 layer) {
    }

    public void onEndLayer(Layer2 layer) {
    }

    public abstract void applyStart(Layer2 layer);

    public abstract void applyMain(Layer2 layer);

    public abstract WindowInsetsCompat getConfig();
}

/*
 * Holds a parsed animation: its frame range and rate, layers, images, precomps, fonts, characters
 * and markers. Warnings are logged on every call and collected once each. getImages rescales image
 * assets when the display density differs from the recorded dpScale.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class LottieComposition {

    public final Diagnostics diagnostics = new Diagnostics(); // final 修饰的 诊断类，保证每个实例都有独立的 诊断对象
    /**
     * Because this is a set, a repeated warning is stored once, although addWarning logs it every
     * time.
     */
    public final HashSet<String> warnings = new HashSet<>();
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate; // 动画的帧速率（单位：fps）
    public float dpScale; // 屏幕 DPI 缩放比例
    public boolean isTrackingEnabled;
    // 存放当前动画中的所有图片
    public HashMap<String, f93> images; // 图片名称 -> 图片
    public HashMap precomps;
    // 所有的图层
    public ArrayList<Layer> layers;
    public FontMap fontMap;
    public ArrayList<LabeledFloatPair> markers;
    public HashMap characters;
    public LayerIndex layerIndex;
    public int pendingAssetCount = 0;

    public final void addWarning(String warning) {
        Logger.warn(warning);
        warnings.add(warning);
    }

    public final float getDuration() {
        // Milliseconds from the frame span, so frames 0 to 60 at 30 fps give 2000; the long cast
        // drops any fraction before the value widens back to float.
        return (long) ((endFrame - startFrame) / frameRate * 1000.0F);
    }

    /**
     * 按当前屏幕密度缩放图片后返回。
     */
    public final Map<String, f93> getImages() {
        float dpScale = PathUtils.getDisplayDensity();
        // Rescaling runs only on a density change, and the new density is stored afterwards, so
        // the next call returns the map as it is.
        if (dpScale != this.dpScale) {
            for (Map.Entry<String, f93> entry : images.entrySet()) {
                f93 asset = entry.getValue();
                // The factor is the recorded density over the current one: recorded 2 and current
                // 4 give 0.5, so an asset 300 wide becomes 150.
                float scale = this.dpScale / dpScale;
                int width = (int) (asset.a * scale);
                int height = (int) (asset.b * scale);
                f93 scaled = new f93(width, height, asset.c, asset.d, asset.e);
                Bitmap bitmap = asset.f;
                // An asset without a bitmap gets only new dimensions.
                if (bitmap != null) {
                    scaled.f = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                // Putting under an existing key only replaces the value, so the ongoing entrySet
                // iteration is not disturbed.
                images.put(entry.getKey(), scaled);
            }
        }
        this.dpScale = dpScale;
        return images;
    }

    public final LabeledFloatPair findMarker(String markerName) {
        for (int i = 0, count = markers.size(); i < count; i++) {
            LabeledFloatPair marker = markers.get(i);
            String marker2 = marker.label;
            // Matching ignores case and also accepts a label with one trailing carriage return, so
            // "Intro\r" matches "intro"; the first match in list order wins, and null means none.
            if (marker2.equalsIgnoreCase(markerName) || (marker2.endsWith("\r") && marker2.substring(0, marker2.length() - 1).equalsIgnoreCase(markerName))) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : layers) {
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }
}

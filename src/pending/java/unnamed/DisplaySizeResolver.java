/*
 * Works out a landscape preview size from the device's displays. The constructor registers a
 * display listener on the main thread. selectDisplay caches the display list and picks the largest
 * display. getPreviewSize takes that display's real size and replaces it with a per-model quirk
 * size or 640x480 when it is too small. It then turns the size to landscape, caps it at 1920x1080,
 * and lets a larger cropping-quirk size win. getCachedPreviewSize computes this once under the
 * shared lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class DisplaySizeResolver {
    public static volatile DisplaySizeResolver instance;
    public static final EdgeTreatment taskHelper = new EdgeTreatment((byte) 18);
    /**
     * Bounds are compared by area. A size smaller than minPreviewSize is replaced outright, and
     * one larger than maxPreviewSize becomes maxPreviewSize itself rather than a scaled version.
     */
    public static final Size maxPreviewSize = new Size(1920, 1080);
    public static final Size minPreviewSize = new Size(320, 240);
    public static final Size fallbackSize = new Size(640, 480);
    /**
     * Filled lazily by getCachedPreviewSize while holding lock.
     */
    public volatile Size cachedPreviewSize;
    public final DisplayManager displayManager;
    public volatile Display[] displays;
    public final ClipBuilder31 extraCroppingQuirk = new ClipBuilder31((byte) 14);
    public final PreviewHolder smallDisplayQuirk = new PreviewHolder((byte) 10);
    /**
     * Guards the lazy filling of displays and cachedPreviewSize.
     */
    public final Object lock = new Object();

    public DisplaySizeResolver(Context context) {
        DisplayListener displayListener = new DisplayListener(this, (byte) 0);
        Object systemService = context.getSystemService("display");
        systemService.getClass();
        DisplayManager displayManager = (DisplayManager) systemService;
        // The listener is built with this resolver and receives display callbacks on the main
        // looper.
        displayManager.registerDisplayListener(displayListener, new Handler(Looper.getMainLooper()));
        this.displayManager = displayManager;
    }

    public final Size getPreviewSize() {
        Size quirkSize;
        Point point = new Point();
        // Real size is the full pixel size of the chosen display, including areas that system
        // decorations cover.
        selectDisplay(false).getRealSize(point);
        Size size = new Size(point.x, point.y);
        if (SizeUtil.area(size) < SizeUtil.area(minPreviewSize)) {
            SmallDisplaySizeQuirk smallDisplaySizeQuirk = (SmallDisplaySizeQuirk) this.smallDisplayQuirk.quirk;
            if (smallDisplaySizeQuirk != null) {
                Map map = SmallDisplaySizeQuirk.a;
                String str = Build.MODEL;
                str.getClass();
                String upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                Object obj = map.get(upperCase);
                obj.getClass();
                quirkSize = (Size) obj;
            } else {
                quirkSize = null;
            }
            size = quirkSize == null ? fallbackSize : quirkSize;
        }
        // Swaps to landscape so width is at least height. For example, 1080x2400 becomes
        // 2400x1080, whose area of 2,592,000 exceeds the 2,073,600 of 1920x1080, so the next step
        // caps it to 1920x1080.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        Size size2 = maxPreviewSize;
        if (SizeUtil.area(size2) < SizeUtil.area(size)) {
            size = size2;
        }
        ClipBuilder31 clipBuilder31 = this.extraCroppingQuirk;
        clipBuilder31.getClass();
        if (((ExtraCroppingQuirk) clipBuilder31.quirk) != null) {
            Size e = ExtraCroppingQuirk.e(ImageFormatType.PRIV);
            // The cropping quirk's PRIV size replaces the result only when its area is larger, and
            // it is returned without the cap.
            if (e != null && e.getWidth() * e.getHeight() > size.getWidth() * size.getHeight()) {
                return e;
            }
        }
        return size;
    }

    public final Display selectDisplay(boolean z) {
        Display[] displayArr;
        // The array is fetched once and stored under the lock. Selection below works on the local
        // reference.
        synchronized (this.lock) {
            Display[] displayArr2 = this.displays;
            if (displayArr2 == null) {
                displayArr = this.displayManager.getDisplays();
                this.displays = displayArr;
                displayArr.getClass();
            } else {
                displayArr = displayArr2;
            }
        }
        // A single display is returned without checking its state.
        if (displayArr.length == 1) {
            Display display = displayArr[0];
            return display;
        }
        Display display2 = null;
        Display display3 = null;
        int i = -1;
        int i2 = -1;
        for (Display display4 : displayArr) {
            Point point = new Point();
            display4.getRealSize(point);
            int i3 = point.x * point.y;
            // Tracks two winners: the largest display overall, and the largest one whose state is
            // not off. Because the comparisons are strict, ties keep the earlier display.
            if (i3 > i) {
                display2 = display4;
                i = i3;
            }
            // state 1 is Display.STATE_OFF
            if (display4.getState() != 1) {
                int i4 = point.x * point.y;
                if (i4 > i2) {
                    display3 = display4;
                    i2 = i4;
                }
            }
        }
        // Passing true prefers the largest display that is not off, and falls back to the largest
        // overall when every display is off.
        if (z && display3 != null) {
            display2 = display3;
        }
        if (display2 != null) {
            return display2;
        }
        String arrays = Arrays.toString(displayArr);
        arrays.getClass();
        // Reached only for an empty array, because any display's area of at least 0 beats the
        // starting -1.
        VariantHandler.throwCharMessage(33, "No displays found from ", arrays);
        return null;
    }

    public final Size getCachedPreviewSize() {
        Size size;
        synchronized (this.lock) {
            // getPreviewSize runs while lock is held, and selectDisplay locks it again. Java
            // monitors are reentrant, so the nested lock does not deadlock.
            if (this.cachedPreviewSize == null) {
                this.cachedPreviewSize = getPreviewSize();
                size = this.cachedPreviewSize;
                size.getClass();
            } else {
                size = this.cachedPreviewSize;
                size.getClass();
            }
        }
        return size;
    }
}

/*
 * Default implementation of window-inset queries. Every getter reports no insets, no cutout and no
 * bounding rects, every setter ignores its input, and isVisible is true for any type. The static
 * block picks a builder by SDK_INT, from 36 down to 29, with the plain builder below that. It
 * stores a value derived from that builder's result in IMPL, which inset returns for any amounts.
 * equals and hashCode go through roundness, consumed state, system and gesture insets and the
 * cutout. Subclasses that override those getters therefore change what counts as equal.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompat {
    public static final WindowInsetsCompat IMPL;
    /**
     * Insets object this implementation serves, returned unchanged by all three consumer getters.
     */
    public final WindowInsetsCompat consumer;

    static {
        int version = Build.VERSION.SDK_INT;
        InsetsBuilder impl;
        // Checked from the highest level down, so a device gets the newest builder its SDK allows.
        // For example, SDK 33 takes the 31 branch.
        if (version >= 36) {
            impl = new InsetsBuilderApi36();
        } else if (version >= 35) {
            impl = new InsetsBuilderApi35();
        } else if (version >= 34) {
            impl = new InsetsBuilderApi34();
        } else if (version >= 31) {
            impl = new InsetsBuilderApi31();
        } else if (version >= 30) {
            impl = new InsetsBuilderApi30();
        } else if (version >= 29) {
            impl = new InsetsBuilderApi29();
        } else {
            impl = new InsetsBuilder();
        }

        // Runs once per process. The built insets pass through getConsumer, getRootConsumer and
        // getConsumerCopy of each successive impl, and every instance shares the final value.
        IMPL = impl.build().impl.getConsumer().impl.getRootConsumer().impl.getConsumerCopy();
    }

    public InsetsCompat(WindowInsetsCompat consumer) {
        this.consumer = consumer;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public void setRootView(View view) {
    }

    public void setStableInsets(Layer2 insets) {
    }

    public void setTypeMask(int typeMask) {
    }

    public void setConsumer(WindowInsetsCompat consumer) {
    }

    public void setDisplayCutout(DisplayCutoutInfo cutout) {
    }

    public void setInsets(Layer2[] insets) {
    }

    public void setRootWindowInsets(View view) {
    }

    public void setBoundingRects(Rect[][] rects) {
    }

    public void setCutoutRects(Rect[][] rects) {
    }

    public void copyRootInsets() {
    }

    public WindowInsetsCompat getConsumer() {
        return this.consumer;
    }

    public WindowInsetsCompat getRootConsumer() {
        return this.consumer;
    }

    public WindowInsetsCompat getConsumerCopy() {
        return this.consumer;
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Ignores all four amounts and returns the shared IMPL.
        return IMPL;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public Layer2 getInsets(int typeMask) {
        return Layer2.NONE;
    }

    public Layer2 getMaxInsets(int typeMask) {
        // Only bit 8 matters here: mask 1 returns NONE, while mask 9 reaches the IME error.
        if ((typeMask & 8) == 0) {
            return Layer2.NONE;
        }

        // The IME type (8) has no maximum insets
        MultiTypeHandler.throwIllegalArgument("Unable to query the maximum insets for IME");
        return null;
    }

    /**
     * Delegates to getSystemInsets, as getMandatorySystemGestureInsets and
     * getTappableElementInsets do, so overriding that one method changes all three.
     */
    public Layer2 getStableInsets() {
        return this.getSystemInsets();
    }

    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.emptyList();
    }

    public List<Rect> getCutoutBoundingRects(int typeMask) {
        return Collections.emptyList();
    }

    public Layer2 getSystemInsets() {
        return Layer2.NONE;
    }

    public Layer2 getSystemGestureInsets() {
        return Layer2.NONE;
    }

    public Layer2 getMandatorySystemGestureInsets() {
        return this.getSystemInsets();
    }

    public Layer2 getTappableElementInsets() {
        return this.getSystemInsets();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InsetsCompat)) {
            return false;
        } else {
            InsetsCompat that = (InsetsCompat) other;
            // Compares through getters rather than fields, so subclass overrides take part, and
            // Objects.equals copes with a null cutout.
            return this.isRound() == that.isRound() && this.isConsumed() == that.isConsumed() && Objects.equals(this.getSystemInsets(), that.getSystemInsets()) && Objects.equals(this.getSystemGestureInsets(), that.getSystemGestureInsets()) && Objects.equals(this.getDisplayCutout(), that.getDisplayCutout());
        }
    }

    public int hashCode() {
        // Hashes the same five values that equals compares, which keeps the two consistent.
        return Objects.hash(this.isRound(), this.isConsumed(), this.getSystemInsets(), this.getSystemGestureInsets(), this.getDisplayCutout());
    }
}

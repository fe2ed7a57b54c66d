/*
 * Immutable pair of minimum and maximum zoom ratios with value equality; a fixed ratio of 1
 * appears in equals, hashCode and toString.
 */
package unnamed;

public final class ZoomRange {

    public final float minRatio;
    public final float maxRatio;

    public ZoomRange(float minRatio, float maxRatio) {
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof ZoomRange)) return false;
        ZoomRange otherZoom = (ZoomRange) other;
        // The first comparison checks 1 against itself and always holds, so equality rests on min
        // and max; Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Float.compare(1f, 1f) == 0
                && Float.compare(minRatio, otherZoom.minRatio) == 0
                && Float.compare(maxRatio, otherZoom.maxRatio) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(1f);
        result = 31 * result + Float.hashCode(minRatio);
        result = 31 * result + Float.hashCode(maxRatio);
        return result;
    }

    @Override
    public String toString() {
        // E.g. "ZoomValue(zoomRatio=1.0, minZoomRatio=0.5, maxZoomRatio=4.0)".
        return "ZoomValue(zoomRatio=" + 1f
                + ", minZoomRatio=" + minRatio
                + ", maxZoomRatio=" + maxRatio
                + ")";
    }
}

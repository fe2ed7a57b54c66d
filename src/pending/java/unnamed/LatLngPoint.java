/*
 * Immutable coordinate whose latitude and longitude are range-checked at construction and compared
 * by exact float values.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class LatLngPoint implements SpliceInfo {
    public final float latitude;
    public final float longitude;

    public LatLngPoint(float f, float f2) {
        boolean z = true;
        // Bounds are inclusive: 90 and -180 pass, 90.5 fails, and Guava then throws
        // IllegalArgumentException.
        if (f < -90.0f || f > 90.0f || f2 < -180.0f || f2 > 180.0f) {
            z = false;
        }
        Preconditions.checkArgument(z, "Invalid latitude or longitude");
        this.latitude = f;
        this.longitude = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LatLngPoint.class != obj.getClass()) {
            return false;
        }
        LatLngPoint latLngPoint = (LatLngPoint) obj;
        return this.latitude == latLngPoint.latitude && this.longitude == latLngPoint.longitude;
    }

    public final int hashCode() {
        int hashCode;
        // 527 is 17 * 31; a point at 0, 0 hashes to 527 * 31 = 16337.
        int hashCode2 = (Float.valueOf(this.latitude).hashCode() + 527) * 31;
        hashCode = Float.valueOf(this.longitude).hashCode();
        return hashCode2 + hashCode;
    }

    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }
}

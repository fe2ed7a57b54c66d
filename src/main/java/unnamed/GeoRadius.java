/*
 * Pairs a geographic point with a radius and tests whether this point lies inside another
 * instance's circle. The test turns both points into unit vectors, measures the chord between them
 * and converts it into a surface distance scaled by a fixed factor. That distance is then compared
 * against the other instance's radius.
 */
package unnamed;

import com.amap.api.services.core.LatLonPoint;

public final class GeoRadius {
    public final LatLonPoint point;
    public final double radius;

    public GeoRadius(double latitude, double longitude, double radius) {
        this.point = new LatLonPoint(latitude, longitude);
        this.radius = radius;
    }

    /**
     * Returns true for the same object or a shared point instance and false for null. Otherwise it
     * returns true only if the distance is at most other.radius, so a.isWithin(b) and
     * b.isWithin(a) can differ when the radii differ.
     */
    public final boolean isWithin(GeoRadius other) {
        boolean isInside = true;
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        LatLonPoint otherPoint = other.point;
        LatLonPoint thisPoint = this.point;
        if (thisPoint == otherPoint) {
            return true;
        }
        float distance = 0.0f;
        try {
            double alon = thisPoint.getLongitude();
            double alat = thisPoint.getLatitude();
            double blon = otherPoint.getLongitude();
            double blat = otherPoint.getLatitude();
            double a1 = alon * 0.01745329251994329d;
            double a2 = alat * 0.01745329251994329d;
            double b1 = blon * 0.01745329251994329d;
            double b2 = blat * 0.01745329251994329d;
            double cosA1 = Math.cos(a1);
            double sinA1 = Math.sin(a1);
            double cosA2 = Math.cos(a2);
            double sinA2 = Math.sin(a2);
            double cosB1 = Math.cos(b1);
            double sinB1 = Math.sin(b1);
            double cosB2 = Math.cos(b2);
            double sinB2 = Math.sin(b2);
            // c and d are the two positions as 3D unit vectors; the length of their difference is
            // the straight chord through the sphere.
            double[] c = {cosA1 * cosA2, cosA2 * sinA1, sinA2};
            double[] d = {cosB1 * cosB2, cosB2 * sinB1, sinB2};
            double dx = c[0] - d[0];
            double dy = c[1] - d[1];
            double dz = c[2] - d[2];
            // Half the chord is the sine of half the central angle, so its asin times the fixed
            // factor gives the distance along the surface.
            distance = (float) (Math.asin(Math.sqrt((dz * dz) + ((dy * dy) + (dx * dx))) / 2.0d) * 1.27420015798544E7d);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The test is written as a negated <=, so a NaN distance or NaN radius makes the result
        // false.
        if (!(distance <= other.radius)) {
            isInside = false;
        }
        return isInside;
    }
}

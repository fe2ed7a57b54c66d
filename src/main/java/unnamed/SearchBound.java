/*
 * Value object describing a circular search bound around a LatLonPoint, with value-based equals
 * and hashCode and a field-by-field clone.
 */
package unnamed;

import com.amap.api.services.core.LatLonPoint;

public final class SearchBound implements Cloneable {
    public boolean bounded;
    public LatLonPoint center;
    public short distance;
    public String type;

    /**
     * Defaults a new bound to type "Bound", a distance of 5000 and bounded true; 5000 fits within
     * short's maximum of 32767.
     */
    public SearchBound(LatLonPoint latLonPoint) {
        this.bounded = true;
        this.type = "Bound";
        this.distance = 5000;
        this.center = latLonPoint;
    }

    /**
     * Builds the copy through the no-arg constructor, then copies all four fields. center is
     * shared by reference, not duplicated.
     */
    @Override
    public final SearchBound clone() {
        try {
            super.clone();
        } catch (CloneNotSupportedException e) {
            ToastUtils2.logError("PoiSearch", "SearchBoundClone", e);
        }
        short s = this.distance;
        LatLonPoint latLonPoint = this.center;
        String str = this.type;
        boolean z = this.bounded;
        SearchBound searchBound = new SearchBound();
        searchBound.distance = s;
        searchBound.center = latLonPoint;
        searchBound.type = str;
        searchBound.bounded = z;
        return searchBound;
    }

    /**
     * Requires the exact same class, then compares center and type null-safely, plus bounded and
     * distance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SearchBound.class != obj.getClass()) {
            return false;
        }
        SearchBound searchBound = (SearchBound) obj;
        LatLonPoint latLonPoint = this.center;
        if ((latLonPoint == null ? searchBound.center != null : !latLonPoint.equals(searchBound.center)) || this.bounded != searchBound.bounded || this.distance != searchBound.distance) {
            return false;
        }
        String str = this.type;
        if (str == null) {
            return searchBound.type == null;
        }
        return str.equals(searchBound.type);
    }

    /**
     * Uses the same four fields as equals, so equal bounds hash alike. Example: center null,
     * bounded true, distance 5000, type null gives (31·31 + 1231)·923521 + 5000 = 2024363032;
     * multiplying by 31 wraps the int to -1669255448.
     */
    @Override
    public final int hashCode() {
        LatLonPoint latLonPoint = this.center;
        int hashCode = latLonPoint != null ? latLonPoint.hashCode() : 0;
        // 923521 == 31 * 31 * 31 * 31
        int i = ((((hashCode + 31) * 31) + (this.bounded ? 1231 : 1237)) * 923521 + this.distance) * 31;
        String str = this.type;
        return i + (str != null ? str.hashCode() : 0);
    }

    public SearchBound() {
    }
}

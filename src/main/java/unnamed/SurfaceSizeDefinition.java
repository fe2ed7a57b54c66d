/*
 * Immutable bundle of three surface sizes (analysis, preview, record) and six LinkedHashMaps of
 * sizes, compared, hashed and printed field by field. Only analysisSize is null-checked at
 * construction. equals and hashCode call methods on all nine fields, so they depend on every field
 * being non-null.
 */
package unnamed;

import android.util.Size;

import java.util.LinkedHashMap;

public final class SurfaceSizeDefinition {
    public final Size analysisSize;
    public final Size previewSize;
    public final Size recordSize;
    public final LinkedHashMap maximum16x9SizeMap;
    public final LinkedHashMap maximum4x3SizeMap;
    public final LinkedHashMap maximumSizeMap;
    public final LinkedHashMap s1440pSizeMap;
    public final LinkedHashMap s720pSizeMap;
    public final LinkedHashMap ultraMaximumSizeMap;

    public SurfaceSizeDefinition(Size analysisSize, LinkedHashMap s720pSizeMap, Size previewSize, LinkedHashMap s1440pSizeMap, Size recordSize, LinkedHashMap maximumSizeMap, LinkedHashMap maximum4x3SizeMap, LinkedHashMap maximum16x9SizeMap, LinkedHashMap ultraMaximumSizeMap) {
        // A null analysisSize is reported through ErrorReporter before throw null, which raises a
        // NullPointerException, so no instance is built without one.
        if (analysisSize == null) {
            ErrorReporter.report("Null analysisSize");
            throw null;
        }
        this.analysisSize = analysisSize;
        this.s720pSizeMap = s720pSizeMap;
        this.previewSize = previewSize;
        this.s1440pSizeMap = s1440pSizeMap;
        this.recordSize = recordSize;
        this.maximumSizeMap = maximumSizeMap;
        this.maximum4x3SizeMap = maximum4x3SizeMap;
        this.maximum16x9SizeMap = maximum16x9SizeMap;
        this.ultraMaximumSizeMap = ultraMaximumSizeMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof SurfaceSizeDefinition) {
                SurfaceSizeDefinition surfaceSizeDefinition = (SurfaceSizeDefinition) obj;
                // Fields are checked in constructor-parameter order and the first mismatch ends
                // the chain; the map fields use Map equality, which ignores the insertion order a
                // LinkedHashMap keeps.
                if (this.analysisSize.equals(surfaceSizeDefinition.analysisSize) && this.s720pSizeMap.equals(surfaceSizeDefinition.s720pSizeMap) && this.previewSize.equals(surfaceSizeDefinition.previewSize) && this.s1440pSizeMap.equals(surfaceSizeDefinition.s1440pSizeMap) && this.recordSize.equals(surfaceSizeDefinition.recordSize) && this.maximumSizeMap.equals(surfaceSizeDefinition.maximumSizeMap) && this.maximum4x3SizeMap.equals(surfaceSizeDefinition.maximum4x3SizeMap) && this.maximum16x9SizeMap.equals(surfaceSizeDefinition.maximum16x9SizeMap) && this.ultraMaximumSizeMap.equals(surfaceSizeDefinition.ultraMaximumSizeMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from analysisSize's hash XOR 1000003, then for each later field multiplies the
        // running value by 1000003 and XORs in that field's hash. For example, hashes 5 then 7
        // give ((5 ^ 1000003) * 1000003) ^ 7, and int overflow simply wraps. Reordering the fields
        // changes every hash.
        return ((((((((((((((((this.analysisSize.hashCode() ^ 1000003) * 1000003) ^ this.s720pSizeMap.hashCode()) * 1000003) ^ this.previewSize.hashCode()) * 1000003) ^ this.s1440pSizeMap.hashCode()) * 1000003) ^ this.recordSize.hashCode()) * 1000003) ^ this.maximumSizeMap.hashCode()) * 1000003) ^ this.maximum4x3SizeMap.hashCode()) * 1000003) ^ this.maximum16x9SizeMap.hashCode()) * 1000003) ^ this.ultraMaximumSizeMap.hashCode();
    }

    @Override
    public final String toString() {
        // String.valueOf prints "null" for a null map instead of throwing.
        return "SurfaceSizeDefinition{analysisSize=" + this.analysisSize + ", s720pSizeMap=" + String.valueOf(this.s720pSizeMap) + ", previewSize=" + this.previewSize + ", s1440pSizeMap=" + String.valueOf(this.s1440pSizeMap) + ", recordSize=" + this.recordSize + ", maximumSizeMap=" + String.valueOf(this.maximumSizeMap) + ", maximum4x3SizeMap=" + String.valueOf(this.maximum4x3SizeMap) + ", maximum16x9SizeMap=" + String.valueOf(this.maximum16x9SizeMap) + ", ultraMaximumSizeMap=" + String.valueOf(this.ultraMaximumSizeMap) + "}";
    }
}

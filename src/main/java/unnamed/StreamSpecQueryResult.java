/*
 * Value object holding two maps of stream specs and a maximum frame rate, with equality, hashing
 * and text all built from the three fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StreamSpecQueryResult {
    public final LinkedHashMap useCaseStreamSpecs;
    public final LinkedHashMap attachedSurfaceStreamSpecs;
    public final int maxSupportedFrameRate;

    public StreamSpecQueryResult(LinkedHashMap useCaseStreamSpecs, LinkedHashMap attachedSurfaceStreamSpecs, int maxSupportedFrameRate) {
        this.useCaseStreamSpecs = useCaseStreamSpecs;
        this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another StreamSpecQueryResult whose two maps are equal by Map.equals,
        // which ignores insertion order, and whose frame rate matches. Both maps must be non-null.
        return (obj instanceof StreamSpecQueryResult)
                && useCaseStreamSpecs.equals(((StreamSpecQueryResult) obj).useCaseStreamSpecs)
                && attachedSurfaceStreamSpecs.equals(
                        ((StreamSpecQueryResult) obj).attachedSurfaceStreamSpecs)
                && maxSupportedFrameRate
                        == ((StreamSpecQueryResult) obj).maxSupportedFrameRate;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order use-case map, attached map, frame rate.
        // For example, map hashes 1 and 2 with rate 30 give (1*31+2)*31+30 = 1053.
        return Integer.hashCode(maxSupportedFrameRate)
                + ((attachedSurfaceStreamSpecs.hashCode() + (useCaseStreamSpecs.hashCode() * 31))
                        * 31);
    }

    @Override
    public final String toString() {
        // Prints under the label SurfaceStreamSpecQueryResult rather than the class name, with
        // each map in its own toString form.
        StringBuilder sb = new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=");
        sb.append(useCaseStreamSpecs);
        sb.append(", attachedSurfaceStreamSpecs=");
        sb.append(attachedSurfaceStreamSpecs);
        sb.append(", maxSupportedFrameRate=");
        return TextConcat.appendBoth(String.valueOf(maxSupportedFrameRate), ")", sb);
    }
}

/*
 * Wraps one TypedHolder as a result value printed as Supported(...) whose equality tests the
 * holder by identity.
 */
package unnamed;

public final class ResolvedFeatureGroup implements FeatureGroupResult {
    public final TypedHolder resolvedFeatureGroup;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResolvedFeatureGroup)) {
            return false;
        }
        // Identity, not equals, so wrappers of two distinct equal holders differ; hashCode stays
        // consistent since one holder has one hash.
        return resolvedFeatureGroup == ((ResolvedFeatureGroup) o).resolvedFeatureGroup;
    }

    @Override
    public final int hashCode() {
        return resolvedFeatureGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "Supported(resolvedFeatureGroup=" + resolvedFeatureGroup + ")";
    }

    public ResolvedFeatureGroup(TypedHolder resolvedFeatureGroup) {
        this.resolvedFeatureGroup = resolvedFeatureGroup;
    }
}

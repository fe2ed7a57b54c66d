/*
 * A value result that records which use cases are required and which feature requires them.
 * Equality, hashing and toString all use both fields.
 */
package unnamed;

public final class UseCaseMissing implements FeatureGroupResult {
    public final String requiredUseCases;
    public final UseCaseFeature featureRequiring;

    public UseCaseMissing(String requiredCases, UseCaseFeature featureRequiring) {
        this.requiredUseCases = requiredCases;
        this.featureRequiring = featureRequiring;
    }

    @Override
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, since hashCode is called on each.
        return this.featureRequiring.hashCode() + (this.requiredUseCases.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof UseCaseMissing))
            return false;

        UseCaseMissing missing = (UseCaseMissing) other;
        if (!this.requiredUseCases.equals(missing.requiredUseCases)) {
            return false;
        }

        // The feature is compared with areEqual once the use-case strings match.
        return KotlinIntrinsics.areEqual(this.featureRequiring, missing.featureRequiring);
    }
}

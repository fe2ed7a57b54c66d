/*
 * Holds a navigation action as an int destination plus optional options and a default-argument
 * Bundle. equals and hashCode both cover all three fields, and they compare Bundles by content
 * through AppUtils3. toString shows only the id in hex and any options.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class NavAction {

    public final int destinationId;

    public NavOptionsData navOptions;

    public Bundle defaultArguments;

    /**
     * Only the id is required. navOptions and defaultArguments start null and are set afterwards
     * through the public fields.
     */
    public NavAction(int actionId) {
        this.destinationId = actionId;
        this.navOptions = null;
        this.defaultArguments = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavAction)) {
            return false;
        }
        NavAction navAction = (NavAction) obj;
        if (this.destinationId != navAction.destinationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navOptions, navAction.navOptions)) {
            return false;
        }
        Bundle bundle = this.defaultArguments;
        Bundle bundle2 = navAction.defaultArguments;
        // Bundle does not override equals, so this check passes only for the same instance or for
        // both null. Distinct instances fall through to a content comparison, which is attempted
        // only when neither side is null.
        if (Intrinsics.areEqual(bundle, bundle2)) {
            return true;
        }
        return bundle != null && bundle2 != null && AppUtils3.bundlesEqual(bundle, bundle2);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme: 31*id plus the options hash, then, if a Bundle is
        // present, 31 times that plus the bundle hash. Example: id 1 with no options and no Bundle
        // gives 31*1 + 0 = 31.
        int hashCode = Integer.hashCode(this.destinationId) * 31;
        NavOptionsData navOptionsData = this.navOptions;
        int i = 0;
        if (navOptionsData != null) {
            i = navOptionsData.hashCode();
        }
        int result = hashCode + i;
        Bundle bundle = this.defaultArguments;
        if (bundle != null) {
            return AppUtils3.bundleHashCode(bundle) + result * 31;
        }
        return result;
    }

    @Override
    public final String toString() {
        // defaultArguments are not printed. For example, id 255 with no options prints
        // NavAction(0xff).
        StringBuilder sb = new StringBuilder(NavAction.class.getSimpleName());
        sb.append("(0x");
        sb.append(Integer.toHexString(this.destinationId));
        sb.append(")");
        if (this.navOptions != null) {
            sb.append(" navOptions=");
            sb.append(this.navOptions);
        }
        return sb.toString();
    }
}

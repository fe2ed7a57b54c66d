/*
 * Key wrapper whose equality is the wrapped token's equals, while its hash comes from the token's
 * values.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class WrapperKey {
    public final SparseBooleanWrapper token;

    static {
        // Loading the class runs the initializer once, plus a radix conversion whose result is not
        // kept.
        new KeyInitializer().initialize();
        Util.intToStringMaxRadix(0);
    }

    public WrapperKey(SparseBooleanWrapper sparseBooleanWrapper) {
        this.token = sparseBooleanWrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrapperKey)) {
            return false;
        }
        return this.token.equals(((WrapperKey) obj).token);
    }

    @Override
    public final int hashCode() {
        return this.token.values.hashCode();
    }
}

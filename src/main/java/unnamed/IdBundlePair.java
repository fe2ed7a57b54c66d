/*
 * Pairs an integer id with an Android Bundle, both fixed at construction.
 */
package unnamed;

import android.os.Bundle;

public final class IdBundlePair {
    public final int id;
    public final Bundle data;

    public IdBundlePair(int i, Bundle bundle) {
        this.id = i;
        this.data = bundle;
    }
}

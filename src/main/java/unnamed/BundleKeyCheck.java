/*
 * Returns Boolean.TRUE when the bundle does not contain the given key, and FALSE when it does.
 * Both kinds compute the same negation, one by XOR with true and the other with "!", so kind never
 * changes the result.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class BundleKeyCheck implements Callback6 {
    public final byte kind;
    public final Bundle bundle;

    public BundleKeyCheck(Bundle bundle, byte b) {
        this.kind = b;
        this.bundle = bundle;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0: {
                String key = (String) obj;
                // XOR with true negates, so this gives the same value as the default branch.
                z = ((BaseBundle) this.bundle).containsKey(key) ^ true;
                break;
            }
            default: {
                String key = (String) obj;
                z = !((BaseBundle) this.bundle).containsKey(key);
                break;
            }
        }
        return Boolean.valueOf(z);
    }
}

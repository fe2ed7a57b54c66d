/*
 * Mutable pair of a payload and a ViewModelStore, both null until assigned.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public final class PendingRequest {
    public Object payload;
    public ViewModelStore target;
}

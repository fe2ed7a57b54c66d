/*
 * Pairs a lifecycle owner with its back-press dispatcher, so callers registering back handlers
 * need only one reference.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface BackPressedHost extends LifecycleOwner {
    androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}

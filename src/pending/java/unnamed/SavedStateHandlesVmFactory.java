/*
 * Ignores the requested class and the extras, and returns a new SavedStateHandlesVM on every call.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;

public final class SavedStateHandlesVmFactory implements ModelFactory {

    @Override
    public final ViewModel create(ModelClassRef modelClass, MapBackedOptions extras) {
        return new SavedStateHandlesVM();
    }
}

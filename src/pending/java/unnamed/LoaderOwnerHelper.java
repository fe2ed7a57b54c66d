/*
 * Creates a LoaderManagerImpl for an owner that must also implement ViewModelStoreProvider, or the
 * cast throws.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract class LoaderOwnerHelper {
  public static androidx.loader.app.LoaderManagerImpl createLoaderManager(LifecycleOwner lifecycleOwner) {
    return new androidx.loader.app.LoaderManagerImpl(lifecycleOwner, ((ViewModelStoreProvider)lifecycleOwner).getViewModelStore());
  }
}

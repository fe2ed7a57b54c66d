package unnamed;

/**
 * Implemented by owners that hand out a view-model store.
 */
public interface ViewModelStoreProvider {
    ModelStore getViewModelStore();
}

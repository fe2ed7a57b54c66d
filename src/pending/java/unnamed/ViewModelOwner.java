/*
 * Supplies the default view-model factory and creation extras for an owner.
 */
package unnamed;

public interface ViewModelOwner {
    ModelFactory getDefaultViewModelProviderFactory();

    BaseOptions getDefaultViewModelCreationExtras();
}

/*
 * Declares a ClassAdapter lookup per class and an exclusion test per class.
 */
package unnamed;

public interface TypeAdapterLookup {
    ClassAdapter getAdapter(Class cls);

    boolean isExcluded(Class cls);
}
